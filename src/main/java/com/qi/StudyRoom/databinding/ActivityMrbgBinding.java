/*
 * Binds the activity_mrbg layout to typed references, including an EmptyLayout, a WebView and
 * title-bar views. The root itself is exposed as rlBg. inflate builds the view tree and calls
 * bind. bind looks up each required child by id and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class ActivityMrbgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EmptyLayout; its lookup assigns the found view as that class, so the view at el_state
   * must be one.
   */
  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final ImageView ivBackCeping;

  /**
   * Typed as WebView; the lookup below assigns it as one, so any other class at mrng_Webview fails
   * with ClassCastException.
   */
  @NonNull
  public final WebView mrngWebview;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Private; bind calls it only after checking every child, so all fields are non-null and rlBg is
   * the same view as rootView.
   */
  private ActivityMrbgBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elState,
      @NonNull ImageView ivBackCeping, @NonNull WebView mrngWebview, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivBackCeping = ivBackCeping;
    this.mrngWebview = mrngWebview;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMrbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMrbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; a
    // supplied parent still turns the root's layout attributes into parameters for it.
    View root = inflater.inflate(R.layout.activity_mrbg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMrbgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a null result breaks out with id naming that missing view.
    // For example, if rl_top is absent, id holds rl_top's id.
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.mrng_Webview;
      WebView mrngWebview = rootView.findViewById(id);
      if (mrngWebview == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // The root stands in as rlBg without a lookup or id change; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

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

      return new ActivityMrbgBinding((RelativeLayout) rootView, elState, ivBackCeping, mrngWebview,
          rlBack, rlBg, rlTop, tvMainTitle);
    }
    // Resolves the failing id to its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
