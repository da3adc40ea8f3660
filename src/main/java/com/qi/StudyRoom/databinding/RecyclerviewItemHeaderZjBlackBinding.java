/*
 * Gives typed access to the recyclerview_item_header_zj_black layout, a LinearLayout root holding
 * a RelativeLayout with id ll_item. inflate builds the tree and passes it to bind, which resolves
 * that child by id and returns it together with the root. A missing child ends in a
 * NullPointerException naming the id.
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

public final class RecyclerviewItemHeaderZjBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  private RecyclerviewItemHeaderZjBlackBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerviewItemHeaderZjBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters. Attaching is done afterwards with
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static RecyclerviewItemHeaderZjBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_header_zj_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemHeaderZjBlackBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // ll_item is looked up as a descendant and cast to RelativeLayout, while the root is cast to
      // LinearLayout. A mismatch in either throws ClassCastException.
      id = R.id.ll_item;
      RelativeLayout llItem = (RelativeLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      return new RecyclerviewItemHeaderZjBlackBinding((LinearLayout) rootView, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
