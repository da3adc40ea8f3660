/*
 * Binds the views of the activity_wrongtopic layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind looks up each required id, takes rlBg from the root itself and
 * passes every view to the private constructor. Each instance therefore reflects one inflated
 * tree. A layout lacking any id, or a root that is not a RelativeLayout, ends in an exception
 * instead of an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.PrintStateView;

public final class ActivityWrongtopicBinding implements ViewBinding {
  /**
   * Same object as rlBg, since both come from the view handed to bind, so getRoot() and rlBg refer
   * to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flWtcontent;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final ImageView ivCuotiInput;

  @NonNull
  public final ImageView ivZwrongtopic;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RelativeLayout llTop;

  /**
   * Typed as the app's PrintStateView, so if the printView id sits on a view of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PrintStateView printView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvWrongtopicTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubject;

  /**
   * Typed only as View, so any widget class carrying the view id satisfies the lookup; the same
   * holds for view1.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ActivityWrongtopicBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flWtcontent, @NonNull ImageView ivBackCeping,
      @NonNull ImageView ivCuotiInput, @NonNull ImageView ivZwrongtopic,
      @NonNull RelativeLayout llSelect, @NonNull RelativeLayout llTop,
      @NonNull PrintStateView printView, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvWrongtopicTitle,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubject, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.flWtcontent = flWtcontent;
    this.ivBackCeping = ivBackCeping;
    this.ivCuotiInput = ivCuotiInput;
    this.ivZwrongtopic = ivZwrongtopic;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.printView = printView;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.rvWrongtopicTitle = rvWrongtopicTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvSubject = tvSubject;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached and gets no LayoutParams from a parent until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityWrongtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it build
    // matching LayoutParams for the root; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_wrongtopic, parent, false);
    if (attachToParent) {
      // parent must be non-null here: attachToParent true with a null parent throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongtopicBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so after a break out of this labeled block it still holds
    // the id of the view that was not found.
    missingId: {
      id = R.id.fl_wtcontent;
      FrameLayout flWtcontent = rootView.findViewById(id);
      if (flWtcontent == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      // Example: a layout with fl_wtcontent but no iv_back_ceping passes the first check, breaks
      // here with id equal to R.id.iv_back_ceping, and no later id is looked up.
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.iv_Cuoti_Input;
      ImageView ivCuotiInput = rootView.findViewById(id);
      if (ivCuotiInput == null) {
        break missingId;
      }

      id = R.id.iv_Zwrongtopic;
      ImageView ivZwrongtopic = rootView.findViewById(id);
      if (ivZwrongtopic == null) {
        break missingId;
      }

      id = R.id.ll_select;
      RelativeLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.printView;
      PrintStateView printView = rootView.findViewById(id);
      if (printView == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // rlBg needs no lookup because it is the root itself; a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_wrongtopic_title;
      RecyclerView rvWrongtopicTitle = rootView.findViewById(id);
      if (rvWrongtopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the private
      // rootView field.
      return new ActivityWrongtopicBinding((RelativeLayout) rootView, flWtcontent, ivBackCeping,
          ivCuotiInput, ivZwrongtopic, llSelect, llTop, printView, rlBack, rlBg, rlTop,
          rvWrongtopicTitle, tvMainTitle, tvSubject, view, view1);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout id rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
