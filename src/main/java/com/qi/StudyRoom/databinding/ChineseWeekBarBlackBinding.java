/*
 * Wraps the chinese_week_bar_black layout behind the ViewBinding interface with no child-view
 * fields. Its inflate adds the layout into a required parent and binds that parent, so the parent
 * becomes the root.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

import java.util.Objects;

/**
 * A view binding class for the layout {@code chinese_week_bar_black.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class ChineseWeekBarBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChineseWeekBarBlackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChineseWeekBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate call attaches the new views to it directly.
    inflater.inflate(R.layout.chinese_week_bar_black, parent);
    return bind(parent);
  }

  @NonNull
  public static ChineseWeekBarBlackBinding bind(@NonNull View rootView) {
    // bind rejects a null root on its own with a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChineseWeekBarBlackBinding(rootView);
  }
}
