/*
 * Wraps yinbiao_item_layout, a RelativeLayout root with one required TextView. inflate builds the
 * view and hands it to bind. bind checks for that TextView and throws if it is absent, so a
 * returned binding always has tvYinbiao.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class YinbiaoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvYinbiao;

  private YinbiaoItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tvYinbiao) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvYinbiao = tvYinbiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YinbiaoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YinbiaoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params and added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.yinbiao_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YinbiaoItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout rl = (RelativeLayout) rootView;

    int id;
    // If the TextView is absent, control leaves the block with id still set, and the resource name
    // of that ID goes into the exception message.
    missingId: {
      id = R.id.tv_Yinbiao;
      TextView tvYinbiao = (TextView) rootView.findViewById(id);
      if (tvYinbiao == null) {
        break missingId;
      }

      return new YinbiaoItemLayoutBinding((RelativeLayout) rootView, rl, tvYinbiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
