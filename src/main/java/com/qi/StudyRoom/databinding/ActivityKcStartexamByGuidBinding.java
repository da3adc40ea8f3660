/*
 * Binds the R.layout.activity_kc_startexam_by_guid layout to typed fields: three ImageViews, a
 * LinearLayout, two RelativeLayouts, six TextViews and a WebView. The inflate methods create the
 * tree and hand it to bind. bind walks twelve ids in fixed order, reuses the root as rlBg, and
 * builds the binding only when all twelve are found. A missing id ends the walk with a
 * NullPointerException naming that id. The fields are final, so the binding never changes after
 * construction.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityKcStartexamByGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llSubjectlist;

  /**
   * Holds the root view itself, not a child found by id, so it is identical to what getRoot
   * returns.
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

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, and only after every lookup passed, so each stored reference is
   * non-null.
   */
  private ActivityKcStartexamByGuidBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNum, @NonNull ImageView ivTime,
      @NonNull LinearLayout llSubjectlist, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDegree, @NonNull TextView tvMjname,
      @NonNull TextView tvNum, @NonNull TextView tvSjmc, @NonNull TextView tvTitle,
      @NonNull TextView tvUsetime, @NonNull WebView webview) {
    this.rootView = rootView;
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
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKcStartexamByGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout params without adding the view.
   * The optional addView afterwards requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityKcStartexamByGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kc_startexam_by_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKcStartexamByGuidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this labeled block. Control then skips the return and reaches
    // the throw, with id holding the id just tried.
    missingId: {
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

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after four lookups have passed.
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

      // The WebView is checked last, so a layout missing both a TextView id and webview reports
      // the TextView.
      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded and the earlier rlBg cast proved the root
      // is a RelativeLayout.
      return new ActivityKcStartexamByGuidBinding((RelativeLayout) rootView, ivBack, ivNum, ivTime,
          llSubjectlist, rlBg, rlTop, tvDegree, tvMjname, tvNum, tvSjmc, tvTitle, tvUsetime, webview);
    }
    // Converts the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
