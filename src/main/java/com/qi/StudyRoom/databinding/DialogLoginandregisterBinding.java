/*
 * Binds the dialog_loginandregister layout, a LinearLayout root with one child LinearLayout
 * container, to typed fields. inflate builds the tree from the layout resource and delegates to
 * bind. bind is also the entry point for a view inflated elsewhere.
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

public final class DialogLoginandregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by ID and distinct from rootView, though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout registerContainer;

  private DialogLoginandregisterBinding(@NonNull LinearLayout rootView,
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
  public static DialogLoginandregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginandregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loginandregister, parent, false);
    // Attaching happens here rather than inside the inflater, so a true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginandregisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.register_container;
      // findViewById searches the root and its descendants. A null means the layout lacks
      // register_container, and the block is left with id holding that ID for the message.
      LinearLayout registerContainer = (LinearLayout) rootView.findViewById(id);
      if (registerContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new DialogLoginandregisterBinding((LinearLayout) rootView, registerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
