/*
 * Binds the dialog_new_login layout, a LinearLayout root with one nested LinearLayout, to typed
 * fields. Either inflate overload reads the layout and passes the root to bind. bind resolves the
 * nested container by ID or throws with its resource name.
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

public final class DialogNewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located by the ID register_container inside the root, so it is a distinct view from rootView.
   */
  @NonNull
  public final LinearLayout registerContainer;

  private DialogNewLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout registerContainer) {
    this.rootView = rootView;
    this.registerContainer = registerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_login, parent, false);
    // Manual attach: the inflater was told false, so a true flag must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.register_container;
      // A null here breaks out of the block with id still set to R.id.register_container, which
      // the exception then names.
      LinearLayout registerContainer = (LinearLayout) rootView.findViewById(id);
      if (registerContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the view given to bind has
      // another type.
      return new DialogNewLoginBinding((LinearLayout) rootView, registerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
