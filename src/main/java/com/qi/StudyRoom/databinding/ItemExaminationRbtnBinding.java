/*
 * Wraps a layout whose root is itself a single RadioButton, so the binding exposes that one view
 * twice, as the root and as chooseRb. inflate builds the view and passes it to bind, which does no
 * id lookup and only casts the root.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemExaminationRbtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton chooseRb;

  private ItemExaminationRbtnBinding(@NonNull RadioButton rootView, @NonNull RadioButton chooseRb) {
    this.rootView = rootView;
    this.chooseRb = chooseRb;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationRbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationRbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examination_rbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationRbtnBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException naming rootView, before the cast below can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chooseRb is the same object as the root, so changing its checked state or text changes the
    // view getRoot returns.
    RadioButton chooseRb = (RadioButton) rootView;

    return new ItemExaminationRbtnBinding((RadioButton) rootView, chooseRb);
  }
}
