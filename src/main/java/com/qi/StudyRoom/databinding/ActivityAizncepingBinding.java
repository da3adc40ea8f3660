/*
 * Binds the activity_aiznceping layout: it finds five required child views by id under a
 * RelativeLayout root, then builds an instance that holds them plus the root, stored both as
 * rootView and as rlBg. Inflation always ends in bind, and bind is the sole caller of the private
 * constructor, so every instance has all fields set. The first absent view stops binding with a
 * NullPointerException that names its resource.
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

public final class ActivityAizncepingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContentCeping;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * The same object as the root, not a separate view found by id.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  private ActivityAizncepingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContentCeping, @NonNull ImageView ivBackCeping,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContentCeping = flContentCeping;
    this.ivBackCeping = ivBackCeping;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAizncepingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAizncepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root rather than the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_aiznceping, parent, false);
    if (attachToParent) {
      // Precondition: with attachToParent true a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAizncepingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_content_ceping;
      FrameLayout flContentCeping = rootView.findViewById(id);
      if (flContentCeping == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id keeps the previous value and a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAizncepingBinding((RelativeLayout) rootView, flContentCeping,
          ivBackCeping, rlBack, rlBg, rlTop, tvTitle);
    }
    // id names the first view that was not found; for example, if fl_content_ceping is absent, the
    // message names that resource and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
