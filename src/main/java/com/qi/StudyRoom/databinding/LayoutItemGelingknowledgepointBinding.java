/*
 * Wraps the layout_item_gelingknowledgepoint layout so callers reach its root LinearLayoutCompat
 * and its one RecyclerView through typed fields instead of repeated lookups. Both inflate
 * overloads funnel into bind, which finds the RecyclerView by id and throws if it is absent, so
 * every instance holds non-null views.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class LayoutItemGelingknowledgepointBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvGelingknowledgepoint;

  private LayoutItemGelingknowledgepointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvGelingknowledgepoint) {
    this.rootView = rootView;
    this.rvGelingknowledgepoint = rvGelingknowledgepoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGelingknowledgepointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGelingknowledgepointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is left to the next step, and attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_gelingknowledgepoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGelingknowledgepointBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_gelingknowledgepoint;
      RecyclerView rvGelingknowledgepoint = rootView.findViewById(id);
      if (rvGelingknowledgepoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new LayoutItemGelingknowledgepointBinding((LinearLayoutCompat) rootView,
          rvGelingknowledgepoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
