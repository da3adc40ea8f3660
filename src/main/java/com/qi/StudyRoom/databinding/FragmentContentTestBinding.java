/*
 * Wraps fragment_content_test, whose RelativeLayout root holds a single RecyclerView. inflate
 * creates the tree and passes it to bind, which finds the RecyclerView by id and throws if it is
 * absent. The binding keeps both views, so callers reach the list through rvAnswer and the whole
 * layout through getRoot.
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

public final class FragmentContentTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAnswer;

  private FragmentContentTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAnswer) {
    this.rootView = rootView;
    this.rvAnswer = rvAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_content_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentTestBinding bind(@NonNull View rootView) {
    RecyclerView rvAnswer = rootView.findViewById(R.id.rv_answer);
    // With only one required view there is no labeled block; the id is named directly in the
    // error.
    if (rvAnswer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_answer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
    return new FragmentContentTestBinding((RelativeLayout) rootView, rvAnswer);
  }
}
