/*
 * Wraps the view_empty layout, a LinearLayout holding a Button and a TextView, in a holder with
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEmpty;

  @NonNull
  public final TextView textViewMessage;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEmpty,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.buttonEmpty = buttonEmpty;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since false keeps the view detached. The
    // addView call below attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The button is checked first, so if both children are missing only buttonEmpty is named in
      // the exception.
      id = R.id.buttonEmpty;
      Button buttonEmpty = rootView.findViewById(id);
      if (buttonEmpty == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewEmptyBinding((LinearLayout) rootView, buttonEmpty, textViewMessage);
    }
    // id is the value set just before the failed lookup, so the message names the resource that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
