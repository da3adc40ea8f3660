/*
 * Gives typed access to the views of the recyclerview_item_cp_select layout, a LinearLayout root
 * holding two ImageViews. inflate builds the tree and passes it to bind, which looks up ivBiaozhi
 * first and ivSelect second by id. Whichever is absent first is named in the thrown
 * NullPointerException. llItem and getRoot refer to the same LinearLayout.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemCpSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBiaozhi;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llItem;

  private RecyclerviewItemCpSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBiaozhi, @NonNull ImageView ivSelect, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.ivBiaozhi = ivBiaozhi;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemCpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. When attachToParent is true, the
   * root is added with addView, which then needs a non-null parent.
   */
  @NonNull
  public static RecyclerviewItemCpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_cp_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemCpSelectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_Biaozhi;
      ImageView ivBiaozhi = (ImageView) rootView.findViewById(id);
      if (ivBiaozhi == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // llItem is the root cast to LinearLayout, so rootView must be one. Because it is never
      // searched for, it cannot trigger the missing-view error.
      LinearLayout llItem = (LinearLayout) rootView;

      return new RecyclerviewItemCpSelectBinding((LinearLayout) rootView, ivBiaozhi, ivSelect,
          llItem);
    }
    // Maps the numeric id left by the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
