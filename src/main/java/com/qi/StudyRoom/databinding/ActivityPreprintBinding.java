/*
 * Wraps the activity_preprint layout's back image, top bar, tv_print text and WebView in typed
 * final fields. inflate builds the view tree and hands the root to bind, which checks the IDs in
 * order and throws on the first missing one. Only after all lookups succeed is the binding
 * constructed. The root RelativeLayout is also exposed as rlBg.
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

public final class ActivityPreprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final WebView webview;

  /**
   * Private, so every instance comes from bind with all views already null-checked.
   */
  private ActivityPreprintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop, @NonNull TextView tvPrint,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvPrint = tvPrint;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only; attaching is done by hand below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_preprint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreprintBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // For example, if tv_print is absent, iv_back and rl_top resolve, id becomes R.id.tv_print,
    // and the break leads to the throw naming it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // rlBg is the root cast to RelativeLayout and is never null-checked, because rootView is
      // already non-null.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_print;
      // A view under tv_print of a class other than TextView fails this cast with
      // ClassCastException, not with the missing-ID error.
      TextView tvPrint = (TextView) rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPreprintBinding((RelativeLayout) rootView, ivBack, rlBg, rlTop, tvPrint,
          webview);
    }
    // Resolves the numeric ID of the first missing view into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
