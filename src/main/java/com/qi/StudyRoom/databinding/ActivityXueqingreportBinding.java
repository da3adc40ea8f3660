/*
 * Binds the views of the activity_xueqingreport layout, rooted at a RelativeLayout, to typed final
 * fields. inflate turns the resource into a view tree, adds it to a parent only on request, and
 * calls bind. bind looks up five ids in order and either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityXueqingreportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * As with every field, it is set once in the constructor and never reassigned; a view of another
   * class under fl_content_xueqing makes bind fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout flContentXueqing;

  @NonNull
  public final ImageView ivBackMain;

  /**
   * Not a child: bind sets it to the root view, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvReport;

  private ActivityXueqingreportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContentXueqing, @NonNull ImageView ivBackMain,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop, @NonNull TextView tvHistory,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.flContentXueqing = flContentXueqing;
    this.ivBackMain = ivBackMain;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvHistory = tvHistory;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXueqingreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXueqingreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xueqingreport, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXueqingreportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: a layout with fl_content_xueqing and iv_back_main but no rl_top breaks with id
    // equal to R.id.rl_top, after rlBg has already been cast from the root.
    missingId: {
      id = R.id.fl_content_xueqing;
      FrameLayout flContentXueqing = rootView.findViewById(id);
      if (flContentXueqing == null) {
        break missingId;
      }

      id = R.id.iv_back_main;
      ImageView ivBackMain = rootView.findViewById(id);
      if (ivBackMain == null) {
        break missingId;
      }

      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      return new ActivityXueqingreportBinding((RelativeLayout) rootView, flContentXueqing,
          ivBackMain, rlBg, rlTop, tvHistory, tvReport);
    }
    // The resource name rather than the raw integer makes the missing id readable in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
