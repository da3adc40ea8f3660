/*
 * Binds the activity_beikao layout: it looks up nine required child views by id under a
 * RelativeLayout root and keeps them, together with the root under the extra name rlBg, as final
 * public fields. The inflate overloads only inflate and attach, then pass the tree to bind, which
 * is the single caller of the private constructor, so any instance has every field set. Lookups
 * follow a fixed order and the first missing view ends binding with a NullPointerException that
 * names its resource.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityBeikaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBeikao;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Same object as the root; it is not found through findViewById.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvQm;

  @NonNull
  public final TextView tvQz;

  @NonNull
  public final TextView tvSubject;

  private ActivityBeikaoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBeikao,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBook, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop, @NonNull TextView tvBook,
      @NonNull TextView tvQm, @NonNull TextView tvQz, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.flBeikao = flBeikao;
    this.ivBack = ivBack;
    this.llBook = llBook;
    this.llSelect = llSelect;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvBook = tvBook;
    this.tvQm = tvQm;
    this.tvQz = tvQz;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeikaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeikaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the inflated root rather than the parent, which
    // bind requires; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_beikao, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeikaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_beikao;
      FrameLayout flBeikao = rootView.findViewById(id);
      if (flBeikao == null) {
        break missingId;
      }

      // This layout uses iv_back, not the iv_back_ceping id used by the other bindings, so a tree
      // carrying only that other id fails here.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = rootView.findViewById(id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id stays at R.id.ll_select; a root of another type
      // throws ClassCastException instead.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_qm;
      TextView tvQm = rootView.findViewById(id);
      if (tvQm == null) {
        break missingId;
      }

      id = R.id.tv_qz;
      TextView tvQz = rootView.findViewById(id);
      if (tvQz == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast repeats the one made for rlBg, so it cannot fail at this point.
      return new ActivityBeikaoBinding((RelativeLayout) rootView, flBeikao, ivBack, llBook,
          llSelect, rlBg, rlTop, tvBook, tvQm, tvQz, tvSubject);
    }
    // Reached only through a break, with id at the first absent view; for example, if every view
    // up to tv_book exists but tv_qm does not, the message names R.id.tv_qm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
