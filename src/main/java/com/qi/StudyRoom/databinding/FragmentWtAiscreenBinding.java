/*
 * Binds the fragment_wt_aiscreen layout, whose root is a NestedScrollView, to typed fields. The
 * inflate overloads produce the root, and bind looks up two RecyclerViews and two TextViews by id,
 * throwing a NullPointerException that names the first one missing. scrollView is not looked up:
 * it is the root itself, so scrollView and getRoot() return the same object.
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

public final class FragmentWtAiscreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvSource;

  @NonNull
  public final RecyclerView rvSubject;

  /**
   * Holds the same instance as rootView. bind assigns it by casting the root rather than by an id
   * lookup, so it has no missing-id check.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind after every looked-up view has proved non-null.
   */
  private FragmentWtAiscreenBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvSource, @NonNull RecyclerView rvSubject,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvSource, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvSource = rvSource;
    this.rvSubject = rvSubject;
    this.scrollView = scrollView;
    this.tvSource = tvSource;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWtAiscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtAiscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent when asked, so bind always
    // receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wt_aiscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWtAiscreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rv_source;
      RecyclerView rvSource = (RecyclerView) rootView.findViewById(id);
      if (rvSource == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = (RecyclerView) rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      // No findViewById call here. If the root is not a NestedScrollView, this cast throws
      // ClassCastException before tv_source or tv_sure is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new FragmentWtAiscreenBinding((NestedScrollView) rootView, rvSource, rvSubject,
          scrollView, tvSource, tvSure);
    }
    // id still holds the last id tried, so the message names whichever of rv_source, rv_subject,
    // tv_source or tv_sure was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
