/*
 * Inflates the item_play_class layout, or wraps an already inflated one, and exposes its
 * RelativeLayout root plus four child views as typed final fields. Both inflate overloads end in
 * bind, which resolves every child by id before the private constructor runs, so a binding
 * returned by bind has no null field.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemPlayClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvItemText;

  private ItemPlayClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llItem, @NonNull TextView tvFree, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llItem = llItem;
    this.tvFree = tvFree;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is left to the next step, so bind always receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_play_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayClassBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried; if
    // iv_line and ll_item resolve but tv_free does not, id is R.id.tv_free when the message is
    // built.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = rootView.findViewById(id);
      if (tvItemText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemPlayClassBinding((RelativeLayout) rootView, ivLine, llItem, tvFree,
          tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
