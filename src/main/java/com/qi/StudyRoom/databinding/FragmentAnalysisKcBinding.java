/*
 * Binds the fragment_analysis_kc layout with the same shape as the fragment_analysis binding: the
 * EmptyLayout root doubles as ivEmpty, and bind looks up iv_close and rv_analysis. It returns a
 * binding only when both views exist and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class FragmentAnalysisKcBinding implements ViewBinding {
  @NonNull
  private final EmptyLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EmptyLayout ivEmpty;

  @NonNull
  public final RecyclerView rvAnalysis;

  private FragmentAnalysisKcBinding(@NonNull EmptyLayout rootView, @NonNull ImageView ivClose,
      @NonNull EmptyLayout ivEmpty, @NonNull RecyclerView rvAnalysis) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.rvAnalysis = rvAnalysis;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisKcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; when attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_analysis_kc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisKcBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast only after iv_close is found; if the root is not an EmptyLayout this throws
      // ClassCastException, and ivEmpty is otherwise the same object as the stored root.
      EmptyLayout ivEmpty = (EmptyLayout) rootView;

      id = R.id.rv_analysis;
      RecyclerView rvAnalysis = rootView.findViewById(id);
      if (rvAnalysis == null) {
        break missingId;
      }

      return new FragmentAnalysisKcBinding((EmptyLayout) rootView, ivClose, ivEmpty, rvAnalysis);
    }
    // id holds whichever of the two IDs failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
