/*
 * Binds a row whose LinearLayout root also serves as llItem, with one required child text view,
 * tv_item_press. bind casts the root for llItem without a lookup. It then finds the text view by
 * id and throws a NullPointerException naming tv_item_press when it is missing.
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

public final class ItemListPressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemPress;

  private ItemListPressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvItemPress) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvItemPress = tvItemPress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llItem is the root itself, cast rather than looked up, so llItem and getRoot return the
      // same object. A root that is not a LinearLayout fails here with ClassCastException before
      // any id check.
      LinearLayout llItem = (LinearLayout) rootView;

      // This is the only id lookup, so the exception after the block can only name tv_item_press.
      id = R.id.tv_item_press;
      TextView tvItemPress = rootView.findViewById(id);
      if (tvItemPress == null) {
        break missingId;
      }

      // The root is cast again for the constructor and is the same object as llItem.
      return new ItemListPressBinding((LinearLayout) rootView, llItem, tvItemPress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
