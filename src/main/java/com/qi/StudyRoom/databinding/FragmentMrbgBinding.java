/*
 * Binds a layout with a RelativeLayout root that contains an EmptyLayout and a WebView, and
 * exposes the root a second time as rlBg. inflate builds the view tree and bind resolves the two
 * children by ID. The binding is built only when both are found.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class FragmentMrbgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  /**
   * Holds the same object as rootView, set by bind without a lookup.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final WebView webview;

  private FragmentMrbgBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elState,
      @NonNull RelativeLayout rlBg, @NonNull WebView webview) {
    this.rootView = rootView;
    this.elState = elState;
    this.rlBg = rlBg;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMrbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMrbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.fragment_mrbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMrbgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(R.id.el_state);
      if (elState == null) {
        break missingId;
      }

      // No ID lookup here: rlBg is the root itself, so it cannot be missing, and id is not
      // updated. A root that is not a RelativeLayout throws ClassCastException at this point,
      // before the WebView is looked up.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new FragmentMrbgBinding((RelativeLayout) rootView, elState, rlBg, webview);
    }
    // id names whichever of el_state or webview was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
