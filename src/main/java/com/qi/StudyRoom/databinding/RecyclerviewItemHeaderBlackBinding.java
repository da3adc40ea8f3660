/*
 * Gives typed access to the recyclerview_item_header_black layout, a LinearLayout root containing
 * a RelativeLayout with id ll_item. inflate builds the tree and hands it to bind, which finds that
 * child by id and pairs it with the root. A missing child ends in a NullPointerException carrying
 * the id's resource name.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemHeaderBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  private RecyclerviewItemHeaderBlackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemHeaderBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. With attachToParent true, the root is
   * added via addView, so parent must be non-null.
   */
  @NonNull
  public static RecyclerviewItemHeaderBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_header_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemHeaderBlackBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // llItem is a child found by id, not the root, so getRoot and llItem are distinct views.
      id = R.id.ll_item;
      RelativeLayout llItem = (RelativeLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      return new RecyclerviewItemHeaderBlackBinding((LinearLayout) rootView, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
