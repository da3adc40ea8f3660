/*
 * Holds typed references to the views of the view_category_select layout: a NestedScrollView root
 * with a RecyclerView and two TextViews inside it. Both inflate overloads end in bind, which finds
 * every child once and returns the holder. Callers can also pass an existing view straight to
 * bind. Either way, later code reads the public fields instead of searching the view tree again.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewCategorySelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking it up by id.
   */
  @NonNull
  public final NestedScrollView llWindow;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleCategory;

  private ViewCategorySelectBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView llWindow, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvSure, @NonNull TextView tvTitleCategory) {
    this.rootView = rootView;
    this.llWindow = llWindow;
    this.rvCategory = rvCategory;
    this.tvSure = tvSure;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and false keeps
    // the view detached. The view is attached below only when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.view_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategorySelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Assumes the layout root is a NestedScrollView, so a root of any other type throws
      // ClassCastException before any child lookup.
      NestedScrollView llWindow = (NestedScrollView) rootView;

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title_category;
      TextView tvTitleCategory = rootView.findViewById(id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      return new ViewCategorySelectBinding((NestedScrollView) rootView, llWindow, rvCategory,
          tvSure, tvTitleCategory);
    }
    // id still holds the lookup that failed. For example, if rv_category is found but tv_sure is
    // not, the message names tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
