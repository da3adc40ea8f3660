/*
 * Wraps a layout whose LinearLayout root has no children the binding needs, so it holds only the
 * root. inflate passes the built view to bind, which checks for null and casts it; there is
 * nothing to look up by id.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemExpagerlistadditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemExpagerlistadditemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpagerlistadditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpagerlistadditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so one path serves both values of attachToParent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expagerlistadditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpagerlistadditemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout ends in a ClassCastException here.
    return new ItemExpagerlistadditemBinding((LinearLayout) rootView);
  }
}
