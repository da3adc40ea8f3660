/*
 * Gives typed access to the recyclerview_item_header_zj layout, a LinearLayout root holding a
 * RelativeLayout with id ll_item. inflate creates the view tree and passes it to bind, which looks
 * up that child and stores it with the root. If the child is absent, a NullPointerException names
 * the id.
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

public final class RecyclerviewItemHeaderZjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  private RecyclerviewItemHeaderZjBinding(@NonNull LinearLayout rootView,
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
   * Inflates without a parent, leaving the root detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static RecyclerviewItemHeaderZjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemHeaderZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_header_zj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemHeaderZjBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // The one required child is ll_item, and it is a descendant rather than the root itself, so
      // a layout without it fails here.
      id = R.id.ll_item;
      RelativeLayout llItem = (RelativeLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      return new RecyclerviewItemHeaderZjBinding((LinearLayout) rootView, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
