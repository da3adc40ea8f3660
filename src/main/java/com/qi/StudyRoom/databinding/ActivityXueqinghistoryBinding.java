/*
 * Binds the views of the activity_xueqinghistory layout, rooted at a RelativeLayout, to typed
 * final fields. The inflate overloads turn the layout resource into a view tree and hand its root
 * to bind. bind looks up twelve required ids in order and throws a NullPointerException naming the
 * first one it cannot find; otherwise it passes every view to the private constructor. Besides
 * ordinary widgets, the layout must hold an EmptyLayout under el_state and a RecyclerView under
 * rv_history.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class ActivityXueqinghistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's EmptyLayout; an el_state id on any other view class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llText;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * tvScore1 through tvTime2 are six separately required ids, checked in the order score1, score2,
   * subject1, subject2, time1, time2.
   */
  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvSubject1;

  @NonNull
  public final TextView tvSubject2;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  private ActivityXueqinghistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout elState, @NonNull ImageView ivBackMain, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llText, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvScore1, @NonNull TextView tvScore2,
      @NonNull TextView tvSubject1, @NonNull TextView tvSubject2, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivBackMain = ivBackMain;
    this.llBg = llBg;
    this.llText = llText;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.rvHistory = rvHistory;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvSubject1 = tvSubject1;
    this.tvSubject2 = tvSubject2;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXueqinghistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXueqinghistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // LayoutParams; adding happens on the next line when requested.
    View root = inflater.inflate(R.layout.activity_xueqinghistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXueqinghistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: a layout lacking tv_subject2 passes the first nine checks and breaks with id equal
    // to R.id.tv_subject2, leaving tv_time1 and tv_time2 unchecked.
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_back_main;
      ImageView ivBackMain = rootView.findViewById(id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a RelativeLayout throws ClassCastException
      // here instead of the missing-view error.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_score1;
      TextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_subject1;
      TextView tvSubject1 = rootView.findViewById(id);
      if (tvSubject1 == null) {
        break missingId;
      }

      id = R.id.tv_subject2;
      TextView tvSubject2 = rootView.findViewById(id);
      if (tvSubject2 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new ActivityXueqinghistoryBinding((RelativeLayout) rootView, elState, ivBackMain, llBg,
          llText, rlBg, rlTop, rvHistory, tvScore1, tvScore2, tvSubject1, tvSubject2, tvTime1,
          tvTime2);
    }
    // getResourceName maps the integer id to its package:type/entry name, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
