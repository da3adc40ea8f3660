/*
 * Gives typed access to the views of the recyclerview_item_fb_error layout, a LinearLayout root
 * with one TextView. inflate builds the tree and hands it to bind. bind looks up tv_item_error and
 * throws a NullPointerException naming it when the view is absent. The llItem field is the root
 * itself, the same object getRoot returns.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemFbErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemError;

  private RecyclerviewItemFbErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvItemError) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvItemError = tvItemError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemFbErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added by addView after inflation, so parent must be
   * non-null. Otherwise parent only sets up the root's layout parameters.
   */
  @NonNull
  public static RecyclerviewItemFbErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_fb_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemFbErrorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // The root serves as llItem, so it must be a LinearLayout or this cast throws
      // ClassCastException before any lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item_error;
      TextView tvItemError = (TextView) rootView.findViewById(id);
      if (tvItemError == null) {
        break missingId;
      }

      return new RecyclerviewItemFbErrorBinding((LinearLayout) rootView, llItem, tvItemError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
