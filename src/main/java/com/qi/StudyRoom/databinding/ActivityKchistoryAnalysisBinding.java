/*
 * Binds the R.layout.activity_kchistory_analysis layout, whose root is a LinearLayout, to a single
 * WebView field. inflate builds the tree and calls bind, which looks up webview and either returns
 * the binding or throws a NullPointerException naming the id.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityKchistoryAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityKchistoryAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKchistoryAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating. Attaching is a separate addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityKchistoryAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kchistory_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKchistoryAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other root type throws ClassCastException
      // here, even though webview was found.
      return new ActivityKchistoryAnalysisBinding((LinearLayout) rootView, webview);
    }
    // Reached only when the webview lookup returned null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
