/*
 * Inflates the layout_choosesubject layout and binds its LinearLayout root and the rv_title
 * RecyclerView as final fields. Callers either inflate fresh, optionally adding the root to a
 * parent, or pass an inflated root to bind, which resolves rv_title or throws NullPointerException
 * naming it.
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

public final class LayoutChoosesubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTitle;

  private LayoutChoosesubjectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosesubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params for the root; attachToRoot
    // stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_choosesubject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosesubjectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutChoosesubjectBinding((LinearLayout) rootView, rvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
