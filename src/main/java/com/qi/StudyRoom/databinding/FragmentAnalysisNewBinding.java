/*
 * Wraps the fragment_analysis_new layout in a typed holder: inflate builds the view tree and hands
 * it to bind, which looks up the one WebView and keeps it beside the RelativeLayout root. Callers
 * then reach both through fields and getRoot instead of repeating the lookups.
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

public final class FragmentAnalysisNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentAnalysisNewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while
    // attaching is left to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analysis_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisNewBinding bind(@NonNull View rootView) {
    WebView webview = rootView.findViewById(R.id.webview);
    // A missing webview id fails right away, with its resource name in the message, instead of
    // leaving a null field.
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentAnalysisNewBinding((RelativeLayout) rootView, webview);
  }
}
