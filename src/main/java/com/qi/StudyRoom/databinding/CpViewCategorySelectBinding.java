/*
 * Gives typed access to the cp_view_category_select layout, whose NestedScrollView root holds a
 * RecyclerView and two TextViews. bind casts the root first, then looks up the three children by
 * id in order. If one is missing, it throws a NullPointerException naming the first id it cannot
 * find. The root is stored twice, as the private rootView and as the public llWindow, so both
 * fields refer to the same object.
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

/**
 * A view binding class for the layout {@code cp_view_category_select.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class CpViewCategorySelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView: bind assigns the cast root to this field rather than looking up a
   * child.
   */
  @NonNull
  public final NestedScrollView llWindow;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleCategory;

  private CpViewCategorySelectBinding(@NonNull NestedScrollView rootView,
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
  public static CpViewCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_view_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewCategorySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all children are present. No id is assigned here, so a
      // missing-view error can only name one of the three ids below.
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

      return new CpViewCategorySelectBinding((NestedScrollView) rootView, llWindow, rvCategory,
          tvSure, tvTitleCategory);
    }
    // id holds the value set just before the break. For example, it is R.id.tv_sure when
    // rv_category was found but tv_sure was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
