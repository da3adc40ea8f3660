/*
 * Inflates the item_seacheresult_rbtn layout, whose root view is itself the RadioButton, and wraps
 * it so the same button is reachable through getRoot and chooseRb. There are no child lookups, so
 * bind cannot fail on a missing id, only on a null or non-RadioButton root.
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

public final class ItemSeacheresultRbtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton chooseRb;

  private ItemSeacheresultRbtnBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton chooseRb) {
    this.rootView = rootView;
    this.chooseRb = chooseRb;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeacheresultRbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeacheresultRbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seacheresult_rbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeacheresultRbtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root carries the chooseRb role itself, so no findViewById lookup is done; both fields
    // end up referring to one object.
    RadioButton chooseRb = (RadioButton) rootView;

    return new ItemSeacheresultRbtnBinding((RadioButton) rootView, chooseRb);
  }
}
