/*
 * Binds the code_view layout, whose root is itself a CodeView and which has no child-view fields.
 * The inflate methods build the layout detached, optionally add it to a parent, and pass it to
 * bind, which checks it for null and casts it.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

import io.github.kbiakov.codeview.CodeView;

/**
 * A view binding class for the layout {@code code_view.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class CodeViewBinding implements ViewBinding {
  @NonNull
  private final CodeView rootView;

  private CodeViewBinding(@NonNull CodeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CodeView fails here with ClassCastException.
    return new CodeViewBinding((CodeView) rootView);
  }
}
