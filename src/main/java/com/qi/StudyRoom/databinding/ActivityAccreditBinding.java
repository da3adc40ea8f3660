/*
 * Binds the activity_accredit layout: it either inflates the layout or takes an already inflated
 * tree, finds five required child views by id, and keeps them as final public fields next to the
 * RelativeLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only after every lookup has succeeded. A missing view
 * stops construction with a NullPointerException that names its resource.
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

public final class ActivityAccreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final WebView webview;

  private ActivityAccreditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackCeping,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTop, @NonNull TextView tvMainTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBackCeping = ivBackCeping;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.tvMainTitle = tvMainTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_accredit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityAccreditBinding((RelativeLayout) rootView, ivBackCeping, rlBack, rlTop,
          tvMainTitle, webview);
    }
    // Runs only after a break, when id still holds the first id not found; for example, if both
    // back views exist but rl_top does not, id is R.id.rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
