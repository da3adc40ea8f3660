/*
 * Collects typed references to the children of the activity_info layout, including the info frame,
 * the two images, the container and several text labels. Both inflate overloads end in bind. bind
 * checks ten child ids in declaration order and creates the holder only if all of them are
 * present; otherwise it reports the first missing id by its resource name. The root serves as both
 * rootView and rlBg and must be a RelativeLayout.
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

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same object as rlBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llEwm;

  /**
   * bind casts the view found for ll_select to RelativeLayout, so the layout must declare that
   * view with this type, or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSelect;

  /**
   * Assigned the root itself rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvChangeTheme;

  @NonNull
  public final TextView tvModi;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called only from bind once all ten lookups have succeeded.
   */
  private ActivityInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull ImageView ivBack, @NonNull ImageView ivQr, @NonNull LinearLayout llEwm,
      @NonNull RelativeLayout llSelect, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvBook, @NonNull TextView tvChangeTheme, @NonNull TextView tvModi,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.ivBack = ivBack;
    this.ivQr = ivQr;
    this.llEwm = llEwm;
    this.llSelect = llSelect;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvBook = tvBook;
    this.tvChangeTheme = tvChangeTheme;
    this.tvModi = tvModi;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it. The optional addView below then attaches it, and bind still receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its resource name can be reported.
    int id;
    // id is rewritten before every lookup, so after a break it still holds the id that failed. If
    // fl_info and iv_back exist but iv_qr does not, only iv_qr is reported and the remaining ids
    // are not checked.
    missingId: {
      id = R.id.fl_info;
      FrameLayout flInfo = (FrameLayout) rootView.findViewById(id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_ewm;
      LinearLayout llEwm = (LinearLayout) rootView.findViewById(id);
      if (llEwm == null) {
        break missingId;
      }

      id = R.id.ll_select;
      RelativeLayout llSelect = (RelativeLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      // The root is reused as rlBg with no lookup or null check. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = (TextView) rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_change_theme;
      TextView tvChangeTheme = (TextView) rootView.findViewById(id);
      if (tvChangeTheme == null) {
        break missingId;
      }

      id = R.id.tv_modi;
      TextView tvModi = (TextView) rootView.findViewById(id);
      if (tvModi == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityInfoBinding((RelativeLayout) rootView, flInfo, ivBack, ivQr, llEwm,
          llSelect, rlBg, rlTop, tvBook, tvChangeTheme, tvModi, tvPhone);
    }
    // Converts the failing id into its package:type/entry name so the exception states which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
