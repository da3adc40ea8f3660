/*
 * Binds the views of the activity_h5_play_video layout to typed fields: a RelativeLayout root
 * containing a WebView, a FrameLayout, images, TextViews and several RelativeLayouts. inflate
 * builds the view tree and hands it to bind, which finds each required id in order and constructs
 * the object only after all are found. bind works just as well on a tree inflated by other means.
 * After construction the fields are fixed and non-null, and the object holds no other state.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityH5PlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final RelativeLayout lvVideoTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as plain View, so any view class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView webview;

  private ActivityH5PlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fLayout, @NonNull ImageView img, @NonNull ImageView ivBackCeping,
      @NonNull RelativeLayout lvVideoTitle, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvMainTitle, @NonNull TextView tvVideoTitle,
      @NonNull View view, @NonNull WebView webview) {
    this.rootView = rootView;
    this.fLayout = fLayout;
    this.img = img;
    this.ivBackCeping = ivBackCeping;
    this.lvVideoTitle = lvVideoTitle;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.tvMainTitle = tvMainTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.view = view;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5PlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5PlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root bind expects rather than
    // the parent; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_h5_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5PlayVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in a fixed order and each assigns id first, so on the first null the break
    // leaves id holding that view's id; later ones are not searched.
    missingId: {
      id = R.id.fLayout;
      FrameLayout fLayout = rootView.findViewById(id);
      if (fLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.lv_VideoTitle;
      RelativeLayout lvVideoTitle = rootView.findViewById(id);
      if (lvVideoTitle == null) {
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

      id = R.id.tv_VideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; any other root throws ClassCastException here, after
      // the child lookups have already passed.
      return new ActivityH5PlayVideoBinding((RelativeLayout) rootView, fLayout, img, ivBackCeping,
          lvVideoTitle, rlBack, rlTop, tvMainTitle, tvVideoTitle, view, webview);
    }
    // getResourceName renders the failing id as its resource name for the message, for example
    // that of R.id.webview when no WebView is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
