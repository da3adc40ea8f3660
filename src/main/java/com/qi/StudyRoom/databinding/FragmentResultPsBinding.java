/*
 * Holds typed references to the five views of the fragment_result_ps layout, checked once so
 * callers need no further lookups. Both inflate overloads build the tree from that layout and pass
 * its root to bind, which looks up each required id in a fixed order. It either builds the holder
 * or throws, naming the first id it could not find. Every field is final and non-null after
 * construction, and getRoot returns the LinearLayout at the top of the layout.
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

public final class FragmentResultPsBinding implements ViewBinding {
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

  private FragmentResultPsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnalysis,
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
  public static FragmentResultPsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; the parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_result_ps, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultPsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_keepstudy;
      TextView tvKeepstudy = rootView.findViewById(id);
      if (tvKeepstudy == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vp_result;
      RecyclerView vpResult = rootView.findViewById(id);
      if (vpResult == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other root type throws
      // ClassCastException even when all five views were found.
      return new FragmentResultPsBinding((LinearLayout) rootView, tvAnalysis, tvKeepstudy, tvScore,
          tvTotal, vpResult);
    }
    // Only a break reaches this point, so id still holds the failed lookup: with tv_score absent,
    // tv_analysis and tv_keepstudy were found and id is the tv_score id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
