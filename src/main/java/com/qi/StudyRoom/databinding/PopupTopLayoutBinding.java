/*
 * Binds popup_top_layout, exposing the close and message text views of a RelativeLayout root.
 * Inflate calls pass through bind, which checks that both children exist before building the
 * binding. An instance therefore never holds a null view.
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

public final class PopupTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  private PopupTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching, when asked, happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.popup_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run tv_Close then tv_Message; if both are missing, the exception names only
      // tv_Close because the block exits at the first null.
      id = R.id.tv_Close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_Message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root of another type throws
      // ClassCastException here.
      return new PopupTopLayoutBinding((RelativeLayout) rootView, tvClose, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
