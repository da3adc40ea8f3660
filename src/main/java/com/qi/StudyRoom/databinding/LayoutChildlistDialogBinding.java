/*
 * Inflates the layout_childlist_dialog layout and binds its LinearLayout root and the RecyclerView
 * with id child_Rv. The one-argument inflate uses no parent and no attaching; the three-argument
 * one can add the root to a parent, and both end in bind, which throws instead of returning a
 * binding with a null child.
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

public final class LayoutChildlistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRv;

  private LayoutChildlistDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRv) {
    this.rootView = rootView;
    this.childRv = childRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_childlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildlistDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.child_Rv;
      // findViewById is generic, so the result is typed as RecyclerView by assignment; a view with
      // this id of another type would throw ClassCastException rather than give null.
      RecyclerView childRv = rootView.findViewById(id);
      if (childRv == null) {
        break missingId;
      }

      return new LayoutChildlistDialogBinding((LinearLayout) rootView, childRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
