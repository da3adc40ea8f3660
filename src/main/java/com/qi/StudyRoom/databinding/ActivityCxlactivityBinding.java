/*
 * Keeps typed references to the views of the activity_cxlactivity layout, including a WebView, an
 * EmptyLayout and several RelativeLayouts. inflate builds the tree from that layout and passes it
 * to bind, which finds each required child by id and hands them to the private constructor; bind
 * can also be called alone on a tree inflated elsewhere. Either path ends in an object whose
 * fields are never null, or in a NullPointerException naming the first missing id.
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
import com.qi.TFSystem.widget.EmptyLayout;

public final class ActivityCxlactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView cxlWebview;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final FrameLayout fLayout;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityCxlactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView cxlWebview, @NonNull EmptyLayout elState, @NonNull FrameLayout fLayout,
      @NonNull ImageView ivBackCeping, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.cxlWebview = cxlWebview;
    this.elState = elState;
    this.fLayout = fLayout;
    this.ivBackCeping = ivBackCeping;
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
  public static ActivityCxlactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCxlactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; parent, when
    // given, still supplies layout params. Attaching happens below, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cxlactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCxlactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before every lookup, so after a break it still holds the view that failed; only
    // the first missing one in this order is reported.
    missingId: {
      id = R.id.cxl_Webview;
      WebView cxlWebview = rootView.findViewById(id);
      if (cxlWebview == null) {
        break missingId;
      }

      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.fLayout;
      FrameLayout fLayout = rootView.findViewById(id);
      if (fLayout == null) {
        break missingId;
      }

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

      // rlBg is the root itself, not a looked-up child, so it is the same view getRoot() returns;
      // a root that is not a RelativeLayout fails here with ClassCastException.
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

      return new ActivityCxlactivityBinding((RelativeLayout) rootView, cxlWebview, elState,
          fLayout, ivBackCeping, rlBack, rlBg, rlTop, tvMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
