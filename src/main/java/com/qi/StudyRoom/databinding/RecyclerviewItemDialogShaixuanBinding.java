/*
 * Gives typed access to the views of the recyclerview_item_dialog_shaixuan layout, a LinearLayout
 * root holding one MarqueeTextView. inflate creates the tree and passes it to bind. bind checks
 * the single id it needs and throws a NullPointerException naming that id if the view is absent.
 * llItem and getRoot refer to the same root view.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.MarqueeTextView;

public final class RecyclerviewItemDialogShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MarqueeTextView tvItemScreen;

  private RecyclerviewItemDialogShaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull MarqueeTextView tvItemScreen) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvItemScreen = tvItemScreen;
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
  public static RecyclerviewItemDialogShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemDialogShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_dialog_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemDialogShaixuanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that isn't a LinearLayout fails with
      // ClassCastException even when tv_item_screen exists.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item_screen;
      MarqueeTextView tvItemScreen = (MarqueeTextView) rootView.findViewById(id);
      if (tvItemScreen == null) {
        break missingId;
      }

      return new RecyclerviewItemDialogShaixuanBinding((LinearLayout) rootView, llItem,
          tvItemScreen);
    }
    // Only tv_item_screen can leave id set here, because the root itself is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
