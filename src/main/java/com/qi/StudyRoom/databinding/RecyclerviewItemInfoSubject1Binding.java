/*
 * Gives typed access to the views of the recyclerview_item_info_subject1 layout, a LinearLayout
 * root with one TextView. inflate builds the tree and hands it to bind. bind looks up
 * tv_item_screen and throws a NullPointerException naming it when the view is absent. llItem is
 * the root itself, the same object getRoot returns.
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

public final class RecyclerviewItemInfoSubject1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemScreen;

  private RecyclerviewItemInfoSubject1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvItemScreen) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvItemScreen = tvItemScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemInfoSubject1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added by addView after inflation, so parent must be
   * non-null. Otherwise parent only shapes layout parameters.
   */
  @NonNull
  public static RecyclerviewItemInfoSubject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_info_subject1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemInfoSubject1Binding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // The root doubles as llItem and is cast before the lookup, so a root that isn't a
      // LinearLayout fails with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item_screen;
      TextView tvItemScreen = (TextView) rootView.findViewById(id);
      if (tvItemScreen == null) {
        break missingId;
      }

      return new RecyclerviewItemInfoSubject1Binding((LinearLayout) rootView, llItem, tvItemScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
