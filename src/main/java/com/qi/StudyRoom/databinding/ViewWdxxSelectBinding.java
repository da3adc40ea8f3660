/*
 * Wraps the view_wdxx_select layout, whose root LinearLayout holds two required TextViews. A
 * binding comes from inflate, or from bind on an existing view. bind looks up each child by ID and
 * fails fast if one is absent, so the public fields are never null once built.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewWdxxSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llWindow;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvWdxx;

  private ViewWdxxSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWindow,
      @NonNull TextView tvLogout, @NonNull TextView tvWdxx) {
    this.rootView = rootView;
    this.llWindow = llWindow;
    this.tvLogout = tvLogout;
    this.tvWdxx = tvWdxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWdxxSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWdxxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wdxx_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWdxxSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout llWindow = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before it is checked, so breaking out leaves the ID of the first absent
    // view. The exception below names that view, for example tv_Wdxx when only tv_Logout was
    // found.
    missingId: {
      id = R.id.tv_Logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_Wdxx;
      TextView tvWdxx = (TextView) rootView.findViewById(id);
      if (tvWdxx == null) {
        break missingId;
      }

      return new ViewWdxxSelectBinding((LinearLayout) rootView, llWindow, tvLogout, tvWdxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
