/*
 * Binds recyclerview_item_aiwrongtopic, a RelativeLayout root that is also exposed as llItem, with
 * an image ivRight and a text view tvItemLisview. inflate delegates to bind, which checks both
 * children before building the binding.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemAiwrongtopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Refers to the same object as rootView; it is taken by casting the root rather than by a
   * search.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvItemLisview;

  private RecyclerviewItemAiwrongtopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRight, @NonNull RelativeLayout llItem,
      @NonNull TextView tvItemLisview) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llItem = llItem;
    this.tvItemLisview = tvItemLisview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemAiwrongtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAiwrongtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself, so bind receives the RelativeLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.recyclerview_item_aiwrongtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemAiwrongtopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_Right, the root cast, then tv_item_lisview. A missing iv_Right exits
    // before the cast, so that case always reports the missing ID, never a ClassCastException.
    missingId: {
      id = R.id.iv_Right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_item_lisview;
      TextView tvItemLisview = rootView.findViewById(id);
      if (tvItemLisview == null) {
        break missingId;
      }

      return new RecyclerviewItemAiwrongtopicBinding((RelativeLayout) rootView, ivRight, llItem,
          tvItemLisview);
    }
    // The stored id is turned into a resource name such as package:id/tv_item_lisview and appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
