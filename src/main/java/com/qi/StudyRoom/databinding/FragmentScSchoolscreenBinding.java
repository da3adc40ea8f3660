/*
 * Binds the fragment_sc_schoolscreen layout, whose root is a NestedScrollView, to the three
 * RecyclerViews found under rv_subject, rv_term and rv_time. inflate creates the tree unattached,
 * adds it to the parent on request, and hands the root to bind. bind checks each id in order and
 * throws with the resource name of the first one missing.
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

public final class FragmentScSchoolscreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RecyclerView rvTerm;

  @NonNull
  public final RecyclerView rvTime;

  private FragmentScSchoolscreenBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvSubject, @NonNull RecyclerView rvTerm, @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.rvSubject = rvSubject;
    this.rvTerm = rvTerm;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScSchoolscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScSchoolscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sc_schoolscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScSchoolscreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.rv_term;
      RecyclerView rvTerm = rootView.findViewById(id);
      if (rvTerm == null) {
        break missingId;
      }

      // Checked last, so if both rv_term and rv_time are absent the message names rv_term.
      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a view of another type throws ClassCastException
      // even though all three lists were found.
      return new FragmentScSchoolscreenBinding((NestedScrollView) rootView, rvSubject, rvTerm,
          rvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
