/*
 * Maps the R.layout.activity_kc_startexam layout to typed fields: a FrameLayout, three ImageViews,
 * a LinearLayout, two RelativeLayouts and six TextViews. An inflate overload creates the tree and
 * delegates to bind. bind performs twelve id lookups in a fixed order, treats the root itself as
 * rlBg, and constructs the binding only after all twelve are non-null. The private constructor
 * just copies references, so getRoot and rlBg always return the same view.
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

public final class ActivityKcStartexamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flKc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llSubjectlist;

  /**
   * Set from the root view itself, not from a findViewById call, so it shares identity with
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvMjname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSjmc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsetime;

  /**
   * Private and only called at the end of bind, once all twelve lookups and the root cast have
   * succeeded.
   */
  private ActivityKcStartexamBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flKc,
      @NonNull ImageView ivBack, @NonNull ImageView ivNum, @NonNull ImageView ivTime,
      @NonNull LinearLayout llSubjectlist, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDegree, @NonNull TextView tvMjname,
      @NonNull TextView tvNum, @NonNull TextView tvSjmc, @NonNull TextView tvTitle,
      @NonNull TextView tvUsetime) {
    this.rootView = rootView;
    this.flKc = flKc;
    this.ivBack = ivBack;
    this.ivNum = ivNum;
    this.ivTime = ivTime;
    this.llSubjectlist = llSubjectlist;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvDegree = tvDegree;
    this.tvMjname = tvMjname;
    this.tvNum = tvNum;
    this.tvSjmc = tvSjmc;
    this.tvTitle = tvTitle;
    this.tvUsetime = tvUsetime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKcStartexamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only consulted for layout params during inflation; attaching is a separate
   * addView step. That step dereferences parent, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityKcStartexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kc_startexam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKcStartexamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Failing lookups break out of this labeled block, so the return is skipped and the throw
    // below runs with id still set to the failing lookup.
    missingId: {
      id = R.id.fl_kc;
      FrameLayout flKc = (FrameLayout) rootView.findViewById(id);
      if (flKc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = (ImageView) rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_subjectlist;
      LinearLayout llSubjectlist = (LinearLayout) rootView.findViewById(id);
      if (llSubjectlist == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. If it is not, this cast throws ClassCastException after
      // the first five lookups, before any missing-view report for later ids.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = (TextView) rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_mjname;
      TextView tvMjname = (TextView) rootView.findViewById(id);
      if (tvMjname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Order decides the report. For example, if both tv_sjmc and tv_usetime are absent, the
      // break here fires first, so only tv_sjmc is named.
      id = R.id.tv_sjmc;
      TextView tvSjmc = (TextView) rootView.findViewById(id);
      if (tvSjmc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usetime;
      TextView tvUsetime = (TextView) rootView.findViewById(id);
      if (tvUsetime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityKcStartexamBinding((RelativeLayout) rootView, flKc, ivBack, ivNum, ivTime,
          llSubjectlist, rlBg, rlTop, tvDegree, tvMjname, tvNum, tvSjmc, tvTitle, tvUsetime);
    }
    // Resolves the recorded numeric id to its resource name, so the exception names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
