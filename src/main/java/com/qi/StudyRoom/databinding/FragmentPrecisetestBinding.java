/*
 * Binds a layout with a RelativeLayout root to an ImageView, a nested RelativeLayout, a TextView
 * and a WebView, and exposes the root again as rlBg. The inflate overloads build the tree and call
 * bind. bind checks the four children in order and throws with the first missing ID. Otherwise it
 * returns a binding whose getRoot and rlBg are the same view.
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

public final class FragmentPrecisetestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView empty;

  /**
   * Same object as rootView and getRoot; never looked up by ID.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlZhedan;

  @NonNull
  public final TextView tvStartCp;

  @NonNull
  public final WebView webview;

  private FragmentPrecisetestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView empty,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlZhedan, @NonNull TextView tvStartCp,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.empty = empty;
    this.rlBg = rlBg;
    this.rlZhedan = rlZhedan;
    this.tvStartCp = tvStartCp;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecisetestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecisetestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_precisetest, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecisetestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      ImageView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      // Taken straight from the root, so it never triggers the missing-view path. For a root of
      // any other type the cast throws ClassCastException, before rl_zhedan is looked up.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_zhedan;
      RelativeLayout rlZhedan = rootView.findViewById(R.id.rl_zhedan);
      if (rlZhedan == null) {
        break missingId;
      }

      id = R.id.tv_start_cp;
      TextView tvStartCp = rootView.findViewById(R.id.tv_start_cp);
      if (tvStartCp == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new FragmentPrecisetestBinding((RelativeLayout) rootView, empty, rlBg, rlZhedan,
          tvStartCp, webview);
    }
    // id holds the last ID tried, which is the missing one. For example, it is
    // package:id/tv_start_cp if the lookups of empty and rl_zhedan succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
