/*
 * Binds the fragment_section layout, which has a RelativeLayout root, to its single RecyclerView
 * under the id rv_Section. inflate creates the tree and hands its root to bind. bind throws
 * NullPointerException naming rv_Section if the lookup fails, and otherwise wraps both views.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSection;

  private FragmentSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSection) {
    this.rootView = rootView;
    this.rvSection = rvSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The id is spelled with a capital S, and resource ids are case-sensitive, so the layout
      // must use exactly rv_Section.
      id = R.id.rv_Section;
      RecyclerView rvSection = rootView.findViewById(id);
      if (rvSection == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout, whether it came from
      // inflate or from the caller.
      return new FragmentSectionBinding((RelativeLayout) rootView, rvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
