/*
 * Binds a layout with a LinearLayout root to four TextViews and a RecyclerView. inflate creates
 * the view tree and passes it to bind. bind resolves each child by ID and either returns the
 * binding or throws, naming the first missing ID. The view IDs match those used by
 * FragmentResultKcBinding, but each class inflates its own layout resource.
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

public final class FragmentResultBinding implements ViewBinding {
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

  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnalysis,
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
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own view. When attachToParent is
    // true it is added to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw, so no later IDs are
    // searched once one is missing.
    missingId: {
      id = R.id.tv_analysis;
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentResultBinding((LinearLayout) rootView, tvAnalysis, tvKeepstudy, tvScore,
          tvTotal, vpResult);
    }
    // For example, if tv_score is absent, id holds R.id.tv_score and the message ends with its
    // full name, package:id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
