/*
 * Binds fragment_wt_startwrongtopic_new, a RelativeLayout root that must contain a WebView with id
 * webview. inflate creates the root and bind looks up that WebView, throwing a
 * NullPointerException with its resource name when it is absent. getRoot returns the
 * RelativeLayout.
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

public final class FragmentWtStartwrongtopicNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentWtStartwrongtopicNewBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentWtStartwrongtopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtStartwrongtopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so bind always gets
    // the root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wt_startwrongtopic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWtStartwrongtopicNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentWtStartwrongtopicNewBinding((RelativeLayout) rootView, webview);
    }
    // id can only be R.id.webview here, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
