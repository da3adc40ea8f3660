/*
 * Inflates the layout_input layout and binds its LinearLayout root, the btn_fill_blank Button and
 * the et_answer EditText to final fields. Both inflate overloads delegate to bind, which resolves
 * the button first and then the text field, and throws if either is missing.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class LayoutInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFillBlank;

  @NonNull
  public final EditText etAnswer;

  private LayoutInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnFillBlank,
      @NonNull EditText etAnswer) {
    this.rootView = rootView;
    this.btnFillBlank = btnFillBlank;
    this.etAnswer = etAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root, which bind needs; the
    // optional attach to parent is done separately below.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If btn_fill_blank is found but et_answer is not, id is R.id.et_answer when this block is
    // left, and that name goes into the exception message.
    missingId: {
      id = R.id.btn_fill_blank;
      Button btnFillBlank = rootView.findViewById(id);
      if (btnFillBlank == null) {
        break missingId;
      }

      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      return new LayoutInputBinding((LinearLayout) rootView, btnFillBlank, etAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
