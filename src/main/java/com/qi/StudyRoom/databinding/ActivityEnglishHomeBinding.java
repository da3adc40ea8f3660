/*
 * Maps the activity_english_home layout's views to typed fields on a RelativeLayout root; most are
 * ImageViews, alongside two RelativeLayouts and a TextView. inflate creates the tree and forwards
 * it to bind, which resolves each id in turn. Only when none is missing does bind pass the results
 * and the cast root to the private constructor. The resulting object just holds references and
 * keeps no other state. A failed lookup ends binding with a NullPointerException naming the id.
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
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityEnglishHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final ImageView ivBeidanci;

  @NonNull
  public final ImageView ivPindu;

  @NonNull
  public final ImageView ivTingli;

  @NonNull
  public final ImageView ivWanxing;

  @NonNull
  public final ImageView ivYflx;

  @NonNull
  public final ImageView ivYinbiao;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Argument order must match the call in bind; several parameters share the ImageView type, so a
   * swap would still compile but bind views to the wrong fields.
   */
  private ActivityEnglishHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackCeping, @NonNull ImageView ivBeidanci, @NonNull ImageView ivPindu,
      @NonNull ImageView ivTingli, @NonNull ImageView ivWanxing, @NonNull ImageView ivYflx,
      @NonNull ImageView ivYinbiao, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.ivBackCeping = ivBackCeping;
    this.ivBeidanci = ivBeidanci;
    this.ivPindu = ivPindu;
    this.ivTingli = ivTingli;
    this.ivWanxing = ivWanxing;
    this.ivYflx = ivYflx;
    this.ivYinbiao = ivYinbiao;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns this layout's root, which bind
    // needs; with attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_english_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // A lookup that comes back null leaves id holding its value and jumps past the return to the
    // throw below; views after it in the sequence are never searched.
    missingId: {
      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.iv_Beidanci;
      ImageView ivBeidanci = rootView.findViewById(id);
      if (ivBeidanci == null) {
        break missingId;
      }

      id = R.id.iv_Pindu;
      ImageView ivPindu = rootView.findViewById(id);
      if (ivPindu == null) {
        break missingId;
      }

      id = R.id.iv_Tingli;
      ImageView ivTingli = rootView.findViewById(id);
      if (ivTingli == null) {
        break missingId;
      }

      id = R.id.iv_Wanxing;
      ImageView ivWanxing = rootView.findViewById(id);
      if (ivWanxing == null) {
        break missingId;
      }

      id = R.id.iv_Yflx;
      ImageView ivYflx = rootView.findViewById(id);
      if (ivYflx == null) {
        break missingId;
      }

      id = R.id.iv_Yinbiao;
      ImageView ivYinbiao = rootView.findViewById(id);
      if (ivYinbiao == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException only here, after all child lookups succeeded.
      return new ActivityEnglishHomeBinding((RelativeLayout) rootView, ivBackCeping, ivBeidanci,
          ivPindu, ivTingli, ivWanxing, ivYflx, ivYinbiao, rlBack, rlTop, tvMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
