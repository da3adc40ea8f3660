/*
 * Wraps the view_loading2222 layout, a LinearLayout holding a Button, an ImageView and a TextView,
 * in a holder with typed fields. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order and builds the holder only once all three are found. Callers can also
 * pass an existing view straight to bind.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewLoading2222Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLoading;

  @NonNull
  public final ImageView imageViewLoading;

  @NonNull
  public final TextView textViewMessage;

  private ViewLoading2222Binding(@NonNull LinearLayout rootView, @NonNull Button buttonLoading,
      @NonNull ImageView imageViewLoading, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.buttonLoading = buttonLoading;
    this.imageViewLoading = imageViewLoading;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoading2222Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoading2222Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach the view. Attachment
    // happens below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_loading2222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoading2222Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is button, image, then text. For example, if the button exists but the
      // image does not, the image's id is the one reported.
      id = R.id.buttonLoading;
      Button buttonLoading = rootView.findViewById(id);
      if (buttonLoading == null) {
        break missingId;
      }

      id = R.id.imageViewLoading;
      ImageView imageViewLoading = rootView.findViewById(id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so any other root type throws
      // ClassCastException at this point.
      return new ViewLoading2222Binding((LinearLayout) rootView, buttonLoading, imageViewLoading,
          textViewMessage);
    }
    // Because id is reassigned before each lookup, it still holds the id that failed when control
    // leaves the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
