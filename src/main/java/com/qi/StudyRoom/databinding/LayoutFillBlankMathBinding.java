/*
 * Inflates the layout_fill_blank_math layout and binds its ScrollView root, a tv_content TextView
 * and a tv_text FlexibleRichTextView. Both inflate overloads delegate to bind, which resolves the
 * two children in order and throws if either is missing.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;

public final class LayoutFillBlankMathBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FlexibleRichTextView tvText;

  private LayoutFillBlankMathBinding(@NonNull ScrollView rootView, @NonNull TextView tvContent,
      @NonNull FlexibleRichTextView tvText) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillBlankMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillBlankMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fill_blank_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillBlankMathBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run tv_content first, then tv_text; if tv_content resolves but tv_text does not, id
    // is R.id.tv_text when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // The generic lookup casts to FlexibleRichTextView on assignment, so a view with this id of
      // another class throws ClassCastException rather than yielding null.
      FlexibleRichTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutFillBlankMathBinding((ScrollView) rootView, tvContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
