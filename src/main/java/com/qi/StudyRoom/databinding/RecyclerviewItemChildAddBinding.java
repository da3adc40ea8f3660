/*
 * Binds the recyclerview_item_child_add layout, whose only bound view is its LinearLayout root;
 * inflate builds it and bind wraps that root as both rootView and llItem.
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

public final class RecyclerviewItemChildAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  private RecyclerviewItemChildAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemChildAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemChildAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_child_add, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemChildAddBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit check is the only guard against a null root;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as llItem; a root that is not a LinearLayout fails with ClassCastException.
    LinearLayout llItem = (LinearLayout) rootView;

    return new RecyclerviewItemChildAddBinding((LinearLayout) rootView, llItem);
  }
}
