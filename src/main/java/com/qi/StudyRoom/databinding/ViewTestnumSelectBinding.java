/*
 * Wraps the view_testnum_select layout, a LinearLayout root holding a nested LinearLayout, a
 * RecyclerView and a confirm TextView. Both inflate overloads end in bind. bind finds the three
 * children by id, exposes the root also as llWindow, and returns the holder only when every lookup
 * succeeds. Callers then use the list and the text view through the public fields.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewTestnumSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSecond;

  /**
   * Same object as rootView, because bind casts the root itself instead of finding it by id.
   */
  @NonNull
  public final LinearLayout llWindow;

  @NonNull
  public final RecyclerView rvTestnum;

  @NonNull
  public final TextView tvSure;

  private ViewTestnumSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llWindow, @NonNull RecyclerView rvTestnum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llSecond = llSecond;
    this.llWindow = llWindow;
    this.rvTestnum = rvTestnum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestnumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestnumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and false keeps the view detached. The view is
    // attached below on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_testnum_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestnumSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      // The cast runs after ll_second is found. A root that is not a LinearLayout throws
      // ClassCastException at this point, before rv_testnum is looked up.
      LinearLayout llWindow = (LinearLayout) rootView;

      id = R.id.rv_testnum;
      RecyclerView rvTestnum = rootView.findViewById(id);
      if (rvTestnum == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means ll_second, rv_testnum and
      // tv_sure all exist.
      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llWindow, so both references point at the
      // same view.
      return new ViewTestnumSelectBinding((LinearLayout) rootView, llSecond, llWindow, rvTestnum,
          tvSure);
    }
    // id holds the lookup that failed. For example, if rv_testnum is absent, the message names
    // rv_testnum because ll_second passed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
