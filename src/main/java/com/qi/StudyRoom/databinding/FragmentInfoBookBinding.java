/*
 * Binds fragment_info_book, a RelativeLayout root holding a RelativeLayout, a RecyclerView and a
 * TextView, to typed fields. Either inflate overload creates the tree and calls bind. bind checks
 * the three ids in order and throws on the first one absent, so callers either get every field set
 * or no binding at all.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentInfoBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout elState;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvFinish;

  private FragmentInfoBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout elState, @NonNull RecyclerView rvSubject,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.elState = elState;
    this.rvSubject = rvSubject;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached here; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_info_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBookBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being tried, so a break leaves it on the missing view. For example, if
    // rv_subject is absent, el_state has been found, tv_finish is skipped, and the message names
    // rv_subject.
    missingId: {
      id = R.id.el_state;
      RelativeLayout elState = rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only with all three views found; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentInfoBookBinding((RelativeLayout) rootView, elState, rvSubject, tvFinish);
    }
    // Looks up the full resource name of the failing id so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
