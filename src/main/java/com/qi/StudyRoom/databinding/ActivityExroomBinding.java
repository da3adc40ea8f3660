/*
 * Collects typed references to the activity_exroom layout's views under a RelativeLayout root,
 * mostly ImageViews plus an AppCompatSpinner. inflate and bind share one path: inflate builds the
 * tree, optionally adds it to a parent, then calls bind, which does the id lookups. bind is also
 * usable on its own, and either way the fields are set once and stay non-null. The first id not
 * found aborts binding with an exception naming it.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityExroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivMxmj;

  @NonNull
  public final ImageView ivMybook;

  @NonNull
  public final ImageView ivWrongtopic;

  @NonNull
  public final ImageView ivZnzj;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final AppCompatSpinner spSubject;

  @NonNull
  public final TextView tvSubject;

  /**
   * Only reached from bind, after every argument has been found non-null.
   */
  private ActivityExroomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull ImageView ivMxmj, @NonNull ImageView ivMybook,
      @NonNull ImageView ivWrongtopic, @NonNull ImageView ivZnzj,
      @NonNull RelativeLayout rlSubject, @NonNull AppCompatSpinner spSubject,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivMxmj = ivMxmj;
    this.ivMybook = ivMybook;
    this.ivWrongtopic = ivWrongtopic;
    this.ivZnzj = ivZnzj;
    this.rlSubject = rlSubject;
    this.spSubject = spSubject;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, yielding a root not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is wanted, so the returned view is the layout's root and
    // not the parent; parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_exroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExroomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_mxmj;
      ImageView ivMxmj = rootView.findViewById(id);
      if (ivMxmj == null) {
        break missingId;
      }

      id = R.id.iv_mybook;
      ImageView ivMybook = rootView.findViewById(id);
      if (ivMybook == null) {
        break missingId;
      }

      id = R.id.iv_wrongtopic;
      ImageView ivWrongtopic = rootView.findViewById(id);
      if (ivWrongtopic == null) {
        break missingId;
      }

      id = R.id.iv_znzj;
      ImageView ivZnzj = rootView.findViewById(id);
      if (ivZnzj == null) {
        break missingId;
      }

      id = R.id.rl_subject;
      RelativeLayout rlSubject = rootView.findViewById(id);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.sp_subject;
      // findViewById's result is cast to AppCompatSpinner on assignment, so a view of a different
      // class under sp_subject throws ClassCastException rather than reaching the null check.
      AppCompatSpinner spSubject = rootView.findViewById(id);
      if (spSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ActivityExroomBinding((RelativeLayout) rootView, ivBack, ivHistory, ivMxmj,
          ivMybook, ivWrongtopic, ivZnzj, rlSubject, spSubject, tvSubject);
    }
    // Reached only by a break; id still holds the value whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
