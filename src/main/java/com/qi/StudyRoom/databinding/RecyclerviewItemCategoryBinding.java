/*
 * Binds the recyclerview_item_category layout, whose LinearLayout root holds an image and a text,
 * to typed fields. inflate passes the new root to bind, which finds the two child views by id,
 * reuses the root itself as llItem, and builds the binding. A missing child id leads to a
 * NullPointerException naming it.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCategory;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemCategory;

  private RecyclerviewItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCategory, @NonNull LinearLayout llItem,
      @NonNull TextView tvItemCategory) {
    this.rootView = rootView;
    this.ivItemCategory = ivItemCategory;
    this.llItem = llItem;
    this.tvItemCategory = tvItemCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed, which the
    // code after the block turns into the message.
    missingId: {
      id = R.id.iv_item_category;
      ImageView ivItemCategory = rootView.findViewById(id);
      if (ivItemCategory == null) {
        break missingId;
      }

      // llItem is the root view itself, not a lookup, so llItem and getRoot() return the same
      // object. The cast runs before the tv_item_category lookup, so a root that is not a
      // LinearLayout throws ClassCastException even when that text view is also absent.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item_category;
      TextView tvItemCategory = rootView.findViewById(id);
      if (tvItemCategory == null) {
        break missingId;
      }

      return new RecyclerviewItemCategoryBinding((LinearLayout) rootView, ivItemCategory, llItem,
          tvItemCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
