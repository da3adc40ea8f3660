/*
 * Wraps the view_tsjj_subject_select layout, a NestedScrollView root with a single RecyclerView,
 * in a holder with typed fields. Both inflate overloads end in bind, which checks the one child
 * and builds the holder. Callers can also pass an existing view straight to bind.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewTsjjSubjectSelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root rather than looking up an id.
   */
  @NonNull
  public final NestedScrollView llWindow;

  @NonNull
  public final RecyclerView rvCategory;

  private ViewTsjjSubjectSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView llWindow, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.llWindow = llWindow;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTsjjSubjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTsjjSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, and false keeps the view detached.
    // Attachment happens below when requested, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_tsjj_subject_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTsjjSubjectSelectBinding bind(@NonNull View rootView) {
    // The root view doubles as llWindow; only the list has to be looked up.
    NestedScrollView llWindow = (NestedScrollView) rootView;
    // The root cast above runs first, so a root that is not a NestedScrollView throws
    // ClassCastException even if rv_category exists.
    int id = R.id.rv_category;
    RecyclerView rvCategory = rootView.findViewById(id);
    if (rvCategory == null) {
      // With a single lookup there is no labelled block, and the error is built directly from
      // rv_category's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed twice, as rootView and as llWindow, so both fields refer to the same
    // view.
    return new ViewTsjjSubjectSelectBinding((NestedScrollView) rootView, llWindow, rvCategory);
  }
}
