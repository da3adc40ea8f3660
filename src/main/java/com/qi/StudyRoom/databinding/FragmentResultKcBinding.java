/*
 * Binds a layout with a LinearLayout root to four TextViews and a RecyclerView, using the same
 * view IDs as FragmentResultBinding but inflating the fragment_result_kc layout. inflate builds
 * the tree and calls bind. bind finds each view by ID in order. It then either returns a binding
 * with final fields or throws a NullPointerException naming the first ID it could not find.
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

public final class FragmentResultKcBinding implements ViewBinding {
  /**
   * Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvKeepstudy;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RecyclerView vpResult;

  private FragmentResultKcBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnalysis,
      @NonNull TextView tvKeepstudy, @NonNull TextView tvScore, @NonNull TextView tvTotal,
      @NonNull RecyclerView vpResult) {
    this.rootView = rootView;
    this.tvAnalysis = tvAnalysis;
    this.tvKeepstudy = tvKeepstudy;
    this.tvScore = tvScore;
    this.tvTotal = tvTotal;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultKcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching waits for addView so that root
    // is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.fragment_result_kc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultKcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is set before each lookup so that, when a break leaves this block, it names the view that
    // failed.
    missingId: {
      id = R.id.tv_analysis;
      // Searches rootView and all its descendants, so tv_analysis may sit at any depth.
      TextView tvAnalysis = rootView.findViewById(R.id.tv_analysis);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_keepstudy;
      TextView tvKeepstudy = rootView.findViewById(R.id.tv_keepstudy);
      if (tvKeepstudy == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vp_result;
      RecyclerView vpResult = rootView.findViewById(R.id.vp_result);
      if (vpResult == null) {
        break missingId;
      }

      // Casting a root of any other type throws ClassCastException.
      return new FragmentResultKcBinding((LinearLayout) rootView, tvAnalysis, tvKeepstudy, tvScore,
          tvTotal, vpResult);
    }
    // Names the missing view in the form package:id/entry, for example package:id/vp_result when
    // only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
