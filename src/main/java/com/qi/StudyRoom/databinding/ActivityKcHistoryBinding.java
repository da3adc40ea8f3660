/*
 * Gives typed access to the views of the R.layout.activity_kc_history screen, starting with an
 * EmptyLayout. Callers reach bind through either inflate method or call it on an existing tree. It
 * checks eight id lookups in turn, takes the root itself as rlBg, and builds the binding only when
 * every lookup succeeded. Otherwise it throws a NullPointerException naming the first id that was
 * not found. The fields are final and never reassigned.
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
import com.qi.TFSystem.widget.EmptyLayout;

public final class ActivityKcHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final LinearLayout ivReturn;

  @NonNull
  public final LinearLayout llSubjectlist;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvKcHistory;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which guarantees every argument is non-null and that rootView and
   * rlBg are one object.
   */
  private ActivityKcHistoryBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elState,
      @NonNull LinearLayout ivReturn, @NonNull LinearLayout llSubjectlist,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvKcHistory, @NonNull RecyclerView rvSubject,
      @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivReturn = ivReturn;
    this.llSubjectlist = llSubjectlist;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.rvKcHistory = rvKcHistory;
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
  public static ActivityKcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate needs parent for layout params even when not attaching, so the view is inflated
   * detached and added afterwards. This means attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityKcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kc_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKcHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in the order shown. The first null jumps past the return to the throw, so
    // later ids are never checked.
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = (EmptyLayout) rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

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

      // This cast comes before the rl_top lookup. A root that is not a RelativeLayout fails here
      // with ClassCastException, even if later ids would also be missing.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_kc_history;
      RecyclerView rvKcHistory = (RecyclerView) rootView.findViewById(id);
      if (rvKcHistory == null) {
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

      // The root is cast again for the rootView field; by this point the cast on the rlBg line has
      // already succeeded.
      return new ActivityKcHistoryBinding((RelativeLayout) rootView, elState, ivReturn,
          llSubjectlist, rlBg, rlTop, rvKcHistory, rvSubject, tvDelete, tvTitle);
    }
    // id is the last value assigned before the break. For example, a missing rv_kc_history leaves
    // R.id.rv_kc_history here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
