/*
 * Wraps fragment_cp_starttest_new, a RelativeLayout root holding one WebView. inflate builds the
 * tree and bind finds the WebView, throwing if it is absent. The resulting holder exposes the
 * WebView as a field and the root through getRoot, so callers skip later lookups.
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

public final class FragmentCpStarttestNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentCpStarttestNewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpStarttestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpStarttestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; attachToParent true then adds the root
    // by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cp_starttest_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpStarttestNewBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single lookup and check replace the labeled block used by
    // larger bindings.
    WebView webview = rootView.findViewById(R.id.webview);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the view given to bind is not a RelativeLayout.
    return new FragmentCpStarttestNewBinding((RelativeLayout) rootView, webview);
  }
}
