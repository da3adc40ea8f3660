/*
 * Binds the default_quote_view layout, whose root is a QuoteView with a single required Button
 * child. inflate creates the tree detached, optionally adds it to a parent, and hands it to bind.
 * bind finds the button by id and casts the root, throwing a NullPointerException that names the
 * id if the button is absent.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.FlexibleRichText.QuoteView;

/**
 * A view binding class for the layout {@code default_quote_view.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class DefaultQuoteViewBinding implements ViewBinding {
  @NonNull
  private final QuoteView rootView;

  @NonNull
  public final Button button;

  private DefaultQuoteViewBinding(@NonNull QuoteView rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public QuoteView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultQuoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultQuoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_quote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultQuoteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one lookup can fail, so a missing-view error from this method always names
      // R.id.button.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a QuoteView but does contain the
      // button fails here with ClassCastException.
      return new DefaultQuoteViewBinding((QuoteView) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
