/*
 * Wraps the view_error layout, a LinearLayout holding a Button and a TextView, in a holder with
 * typed fields. Both inflate overloads end in bind, which checks that both children exist before
 * it builds the holder. Callers can also hand an existing view straight to bind.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonError;

  @NonNull
  public final TextView textViewMessage;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull Button buttonError,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.buttonError = buttonError;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and false keeps the view detached. The view is
    // attached below only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The button is looked up before the message, so when both are absent the error names
      // buttonError.
      id = R.id.buttonError;
      Button buttonError = rootView.findViewById(id);
      if (buttonError == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewErrorBinding((LinearLayout) rootView, buttonError, textViewMessage);
    }
    // id still holds the identifier whose lookup returned null, which turns into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
