/*
 * Gives typed access to the views of the activity_yinbiao_detials layout in place of findViewById
 * calls. Both inflate methods build the layout and pass its root to bind. bind looks up twelve
 * child views by id in a fixed order and stops at the first one it cannot find. If all twelve are
 * present, they and the root, cast to RelativeLayout, go into final fields through the private
 * constructor. Otherwise bind throws a NullPointerException that names the missing id.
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

/**
 * A view binding class for the layout {@code activity_yinbiao_detials.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class ActivityYinbiaoDetialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final ImageView ivFyjq;

  @NonNull
  public final ImageView ivKq;

  @NonNull
  public final ImageView ivZx;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFyjq;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlYinbiao;

  @NonNull
  public final TextView tvFyjq;

  @NonNull
  public final TextView tvFyjqtitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvYinbiao;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private ActivityYinbiaoDetialsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackCeping, @NonNull ImageView ivFyjq, @NonNull ImageView ivKq,
      @NonNull ImageView ivZx, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlFyjq,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlYinbiao, @NonNull TextView tvFyjq,
      @NonNull TextView tvFyjqtitle, @NonNull TextView tvMainTitle, @NonNull TextView tvYinbiao) {
    this.rootView = rootView;
    this.ivBackCeping = ivBackCeping;
    this.ivFyjq = ivFyjq;
    this.ivKq = ivKq;
    this.ivZx = ivZx;
    this.rlBack = rlBack;
    this.rlFyjq = rlFyjq;
    this.rlTop = rlTop;
    this.rlYinbiao = rlYinbiao;
    this.tvFyjq = tvFyjq;
    this.tvFyjqtitle = tvFyjqtitle;
    this.tvMainTitle = tvMainTitle;
    this.tvYinbiao = tvYinbiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinbiaoDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinbiaoDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and the
    // explicit addView below does the attaching when asked. With attachToParent true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_yinbiao_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinbiaoDetialsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id, looks the view up, and breaks out of this block on null, which skips the
    // constructor. The checks run in field order, so only the first missing view is reported. For
    // example, if iv_Kq is absent, id is left at R.id.iv_Kq and the nine later lookups never run.
    missingId: {
      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.iv_Fyjq;
      ImageView ivFyjq = rootView.findViewById(id);
      if (ivFyjq == null) {
        break missingId;
      }

      id = R.id.iv_Kq;
      ImageView ivKq = rootView.findViewById(id);
      if (ivKq == null) {
        break missingId;
      }

      id = R.id.iv_Zx;
      ImageView ivZx = rootView.findViewById(id);
      if (ivZx == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_fyjq;
      RelativeLayout rlFyjq = rootView.findViewById(id);
      if (rlFyjq == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_Yinbiao;
      RelativeLayout rlYinbiao = rootView.findViewById(id);
      if (rlYinbiao == null) {
        break missingId;
      }

      id = R.id.tv_Fyjq;
      TextView tvFyjq = rootView.findViewById(id);
      if (tvFyjq == null) {
        break missingId;
      }

      id = R.id.tv_Fyjqtitle;
      TextView tvFyjqtitle = rootView.findViewById(id);
      if (tvFyjqtitle == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_Yinbiao;
      TextView tvYinbiao = rootView.findViewById(id);
      if (tvYinbiao == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Any other type fails this cast with
      // ClassCastException, not with the missing-view error.
      return new ActivityYinbiaoDetialsBinding((RelativeLayout) rootView, ivBackCeping, ivFyjq,
          ivKq, ivZx, rlBack, rlFyjq, rlTop, rlYinbiao, tvFyjq, tvFyjqtitle, tvMainTitle,
          tvYinbiao);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
