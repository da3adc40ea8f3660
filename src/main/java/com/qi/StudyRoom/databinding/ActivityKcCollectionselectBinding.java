/*
 * Gives typed access to the views of the R.layout.activity_kc_collectionselect screen, so callers
 * avoid repeated findViewById calls. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up seven views by id, reuses the root itself as rlBg, and only then calls the
 * private constructor. Every public field is final and set once, so a binding either holds all
 * eight views or is never created.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityKcCollectionselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivReturn;

  @NonNull
  public final LinearLayout llSubjectlist;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not found by id: bind stores the root here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ActivityKcCollectionselectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivReturn, @NonNull LinearLayout llSubjectlist,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvSubject, @NonNull TextView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.llSubjectlist = llSubjectlist;
    this.recyclerview = recyclerview;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.rvSubject = rvSubject;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKcCollectionselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so it only supplies layout params; attaching
   * happens by hand below. With attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static ActivityKcCollectionselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kc_collectionselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKcCollectionselectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw. A view that exists but has a different class than its cast throws ClassCastException
    // instead.
    missingId: {
      id = R.id.iv_return;
      LinearLayout ivReturn = (LinearLayout) rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_subjectlist;
      LinearLayout llSubjectlist = (LinearLayout) rootView.findViewById(id);
      if (llSubjectlist == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast, not searched, so bind requires a RelativeLayout root. Any other root
      // type throws ClassCastException here, after the first three lookups have passed.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = (RecyclerView) rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityKcCollectionselectBinding((RelativeLayout) rootView, ivReturn,
          llSubjectlist, recyclerview, rlBg, rlTop, rvSubject, tvDelete, tvTitle);
    }
    // Reached only through a break. For example, if only tv_delete is missing, id still holds
    // R.id.tv_delete, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
