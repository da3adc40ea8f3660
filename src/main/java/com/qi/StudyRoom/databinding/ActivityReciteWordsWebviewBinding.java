/*
 * Binds the activity_recite_words_webview layout to seven final references: its RelativeLayout
 * root plus six child views looked up by id. The inflate overloads build the tree and pass its
 * root to bind. bind checks each id in turn and either constructs the binding or throws an
 * exception naming the first missing id.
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

public final class ActivityReciteWordsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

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

  private ActivityReciteWordsWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout elState, @NonNull ImageView ivBackCeping, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvMainTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.elState = elState;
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
  public static ActivityReciteWordsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityReciteWordsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root even when a parent is given;
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_recite_words_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReciteWordsWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The six lookups run in the order el_state, iv_back_ceping, rl_Back, rl_top, tv_MainTitle,
      // webview. id is set before each one, so a break leaves it naming the first absent view.
      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(R.id.el_state);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(R.id.iv_back_ceping);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_Back);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = rootView.findViewById(R.id.tv_MainTitle);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-id error.
      return new ActivityReciteWordsWebviewBinding((RelativeLayout) rootView, elState, ivBackCeping,
          rlBack, rlTop, tvMainTitle, webview);
    }
    // Converts the saved id to its resource name for the message; at most one missing view is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
