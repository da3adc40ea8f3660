/*
 * Binds the chinese_week_bar layout without exposing any child views. inflate requires a parent,
 * inflates the layout into it, and then binds the parent itself. As a result getRoot returns that
 * parent rather than a view created from the layout.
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
 * A view binding class for the layout {@code chinese_week_bar.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class ChineseWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChineseWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChineseWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is why no addView call
    // follows.
    inflater.inflate(R.layout.chinese_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ChineseWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChineseWeekBarBinding(rootView);
  }
}
