/*
 * Binds the fragment_wt_aiscreen_old layout, rooted in a NestedScrollView, to typed fields for
 * three RecyclerViews and two TextViews. The inflate overloads produce the root and pass it to
 * bind. bind looks up each view by id in a fixed order and builds the binding only when all five
 * are present. Unlike FragmentWtAiscreenBinding, this class has no separate field for the root and
 * also requires an rv_time list.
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

public final class FragmentWtAiscreenOldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvSource;

  @NonNull
  public final RecyclerView rvSubject;

  /**
   * Required like the other lists: a layout without rv_time makes bind throw even when every other
   * view exists.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only path that creates an instance, and only after all five lookups
   * succeed.
   */
  private FragmentWtAiscreenOldBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvSource, @NonNull RecyclerView rvSubject,
      @NonNull RecyclerView rvTime, @NonNull TextView tvSource, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvSource = rvSource;
    this.rvSubject = rvSubject;
    this.rvTime = rvTime;
    this.tvSource = tvSource;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWtAiscreenOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtAiscreenOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually, so bind receives the root
    // rather than parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wt_aiscreen_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWtAiscreenOldBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_time;
      RecyclerView rvTime = (RecyclerView) rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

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

      // The root is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentWtAiscreenOldBinding((NestedScrollView) rootView, rvSource, rvSubject,
          rvTime, tvSource, tvSure);
    }
    // For example, if rv_time and tv_sure are both absent, the block broke with id set to rv_time,
    // so only rv_time is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
