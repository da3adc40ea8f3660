/*
 * Wraps the activity_precisetest layout's back image, top bar and WebView in typed final fields.
 * inflate builds the view tree and hands its root to bind, which checks each ID in order and
 * throws on the first one missing. The root RelativeLayout doubles as rlBg.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityPrecisetestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind, after every view has been found, so no field is ever null.
   */
  private ActivityPrecisetestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrecisetestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecisetestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens below,
    // so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_precisetest, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecisetestBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // A missing view breaks out with id set to that view's ID; a full success returns inside the
    // block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself is rlBg, with no lookup; it must be a RelativeLayout or this cast throws
      // ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPrecisetestBinding((RelativeLayout) rootView, ivBack, rlBg, rlTop,
          webview);
    }
    // The numeric ID is turned into its package:id/name form so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
