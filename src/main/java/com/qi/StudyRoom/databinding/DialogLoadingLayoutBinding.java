/*
 * Wraps the dialog_loading_layout tree, a RelativeLayout root holding one ImageView, in a holder
 * with a typed field for that image. Both inflate overloads build the tree and hand it to bind,
 * which finds the image by ID or throws with its resource name.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  private DialogLoadingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. The view is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.img;
      // If the ImageView is absent, the break skips the return and the exception names R.id.img.
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout.
      return new DialogLoadingLayoutBinding((RelativeLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
