/*
 * Binds the activity_advance layout: it looks up ten required child views by id under a
 * RelativeLayout root and exposes them as final public fields, with the root exposed a second time
 * as rlBg. Both inflate overloads funnel into bind, which alone calls the private constructor, so
 * an instance exists only once every lookup has succeeded. Lookups run in a fixed order and stop
 * at the first missing view, which is reported in a NullPointerException message built from its
 * resource name.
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

public final class ActivityAdvanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdvance;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Holds the root view itself rather than a looked-up child, so it is always the same object as
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCeping;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  private ActivityAdvanceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdvance, @NonNull ImageView ivBackCeping,
      @NonNull LinearLayout llBook, @NonNull LinearLayout llSelect, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop, @NonNull TextView tvBook,
      @NonNull TextView tvCeping, @NonNull TextView tvSubject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAdvance = flAdvance;
    this.ivBackCeping = ivBackCeping;
    this.llBook = llBook;
    this.llSelect = llSelect;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvBook = tvBook;
    this.tvCeping = tvCeping;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so it returns the layout's root instead of the
    // parent, while a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_advance, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_advance;
      FrameLayout flAdvance = rootView.findViewById(id);
      if (flAdvance == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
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

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast and reused, so id is left unchanged, and a failed
      // cast throws ClassCastException instead of reaching the missing-view report.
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

      id = R.id.tv_ceping;
      TextView tvCeping = rootView.findViewById(id);
      if (tvCeping == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root was already cast to RelativeLayout for rlBg, so this second cast cannot fail.
      return new ActivityAdvanceBinding((RelativeLayout) rootView, flAdvance, ivBackCeping, llBook,
          llSelect, rlBack, rlBg, rlTop, tvBook, tvCeping, tvSubject, tvTitle);
    }
    // Reached only through a break; for example, if every view up to rl_Back exists but rl_top
    // does not, id is R.id.rl_top and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
