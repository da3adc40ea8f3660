/*
 * Binds the recyclerview_item_childitem layout: a LinearLayout root, reused as llItem, around a
 * single nested RecyclerView. inflate creates the tree and calls bind, which looks up
 * rv_item_childitem and returns the binding or throws a NullPointerException with the id's
 * resource name.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemChilditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvItemChilditem;

  private RecyclerviewItemChilditemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull RecyclerView rvItemChilditem) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rvItemChilditem = rvItemChilditem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemChilditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemChilditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it. The root is
    // added to the parent only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_childitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemChilditemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed for llItem: it is the root cast to LinearLayout, so a different root
      // type fails here before the RecyclerView lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rv_item_childitem;
      RecyclerView rvItemChilditem = rootView.findViewById(id);
      if (rvItemChilditem == null) {
        break missingId;
      }

      return new RecyclerviewItemChilditemBinding((LinearLayout) rootView, llItem,
          rvItemChilditem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
