/*
 * Gives typed access to the recyclerview_item_header layout, whose LinearLayout root contains a
 * RelativeLayout with id ll_item. inflate creates the tree and passes it to bind, which looks up
 * that child and returns a binding holding both the root and the child. If the child is absent, a
 * NullPointerException names its id.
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

public final class RecyclerviewItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  private RecyclerviewItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static RecyclerviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // ll_item is searched for here instead of being the root, so llItem is a separate view from
      // getRoot and can be missing.
      id = R.id.ll_item;
      RelativeLayout llItem = (RelativeLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      return new RecyclerviewItemHeaderBinding((LinearLayout) rootView, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
