/*
 * Wraps the inflated layout_shoot_bg tree, whose root is a RelativeLayout and whose children are
 * not referenced. Both inflate overloads end in bind, and bind can also take an existing view
 * directly. getRoot returns that same root.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class LayoutShootBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutShootBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShootBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShootBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies layout parameters. Attaching is then done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shoot_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShootBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShootBgBinding((RelativeLayout) rootView);
  }
}
