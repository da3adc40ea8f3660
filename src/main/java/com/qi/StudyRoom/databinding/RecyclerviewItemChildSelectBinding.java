/*
 * Binds the recyclerview_item_child_select layout to typed fields: two images and a name text,
 * found by id under a LinearLayout root that also serves as llItem. inflate creates the tree and
 * defers to bind. bind either returns a binding with all four views set or throws an exception
 * naming the first absent id.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemChildSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItmeHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItmeName;

  private RecyclerviewItemChildSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItmeHead, @NonNull ImageView ivSelect, @NonNull LinearLayout llItem,
      @NonNull TextView tvItmeName) {
    this.rootView = rootView;
    this.ivItmeHead = ivItmeHead;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.tvItmeName = tvItmeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemChildSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemChildSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_child_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemChildSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is iv_itme_head, iv_select, then tv_itme_name; id holds the last id tried, so
    // after a break it names the absent one.
    missingId: {
      id = R.id.iv_itme_head;
      ImageView ivItmeHead = rootView.findViewById(id);
      if (ivItmeHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is reused as llItem rather than looked up. Because this cast sits between the
      // lookups, a root that is not a LinearLayout, with both images present, fails here with
      // ClassCastException before tv_itme_name is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_itme_name;
      TextView tvItmeName = rootView.findViewById(id);
      if (tvItmeName == null) {
        break missingId;
      }

      return new RecyclerviewItemChildSelectBinding((LinearLayout) rootView, ivItmeHead, ivSelect,
          llItem, tvItmeName);
    }
    // getResourceName maps the integer id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
