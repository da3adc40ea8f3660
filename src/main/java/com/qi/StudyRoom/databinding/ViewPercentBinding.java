/*
 * Wraps the view_percent layout, a LinearLayout root holding three coloured ImageViews in their
 * own LinearLayouts, a colour bar layout, three TextViews and a pointer ImageView. Both inflate
 * overloads end in bind. bind finds eleven children by id, uses the root itself for one more
 * field, and fails on the first missing child. The resulting holder exposes every view as a final
 * public field.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGreen;

  @NonNull
  public final ImageView ivOrange;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llGreen;

  @NonNull
  public final LinearLayout llOrange;

  /**
   * Same object as rootView, because bind casts the root itself instead of finding it by id.
   */
  @NonNull
  public final LinearLayout llPrecentview;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tv70;

  /**
   * Declared as an ImageView despite its tv prefix, and bind expects an ImageView under tv_point.
   */
  @NonNull
  public final ImageView tvPoint;

  /**
   * Private constructor with thirteen arguments, the root plus twelve fields. bind supplies them
   * in the same order as the fields are declared.
   */
  private ViewPercentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGreen,
      @NonNull ImageView ivOrange, @NonNull ImageView ivRed, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llGreen, @NonNull LinearLayout llOrange,
      @NonNull LinearLayout llPrecentview, @NonNull LinearLayout llRed, @NonNull TextView tv100,
      @NonNull TextView tv50, @NonNull TextView tv70, @NonNull ImageView tvPoint) {
    this.rootView = rootView;
    this.ivGreen = ivGreen;
    this.ivOrange = ivOrange;
    this.ivRed = ivRed;
    this.llColor = llColor;
    this.llGreen = llGreen;
    this.llOrange = llOrange;
    this.llPrecentview = llPrecentview;
    this.llRed = llRed;
    this.tv100 = tv100;
    this.tv50 = tv50;
    this.tv70 = tv70;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and false keeps the view detached. The view is
    // attached below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPercentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order: the three images, the colour and colour-group layouts, the
      // red layout, the three texts, then the pointer. The first null stops the chain.
      id = R.id.iv_green;
      ImageView ivGreen = rootView.findViewById(id);
      if (ivGreen == null) {
        break missingId;
      }

      id = R.id.iv_orange;
      ImageView ivOrange = rootView.findViewById(id);
      if (ivOrange == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_green;
      LinearLayout llGreen = rootView.findViewById(id);
      if (llGreen == null) {
        break missingId;
      }

      id = R.id.ll_orange;
      LinearLayout llOrange = rootView.findViewById(id);
      if (llOrange == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException after ll_orange is found and before ll_red is looked up.
      LinearLayout llPrecentview = (LinearLayout) rootView;

      id = R.id.ll_red;
      LinearLayout llRed = rootView.findViewById(id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.tv_100;
      TextView tv100 = rootView.findViewById(id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv_50;
      TextView tv50 = rootView.findViewById(id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tv_70;
      TextView tv70 = rootView.findViewById(id);
      if (tv70 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      // findViewById returns its result as an ImageView by inference, so a view of another type
      // under tv_point throws ClassCastException here.
      ImageView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // Reaching this point means all eleven lookups returned non-null views. The root is passed
      // twice, once as rootView and once as llPrecentview.
      return new ViewPercentBinding((LinearLayout) rootView, ivGreen, ivOrange, ivRed, llColor,
          llGreen, llOrange, llPrecentview, llRed, tv100, tv50, tv70, tvPoint);
    }
    // id is left at the failed lookup. For example, if only tv_70 is absent, the earlier nine
    // lookups succeed and tv_70 is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
