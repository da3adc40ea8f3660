/*
 * Binds a layout whose RelativeLayout root holds a WebView. inflate turns the layout into a view
 * tree and passes it to bind, which finds the WebView by ID and wraps both views, or throws naming
 * the missing ID.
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

public final class FragmentKcNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentKcNewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKcNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKcNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a given parent only shapes layout parameters. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_kc_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKcNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, id can only be the WebView's ID when the block is left early.
    missingId: {
      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes a ClassCastException here.
      return new FragmentKcNewBinding((RelativeLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
