/*
 * Binds a layout with a RelativeLayout root to four TextViews and a RecyclerView. The inflate
 * overloads inflate the layout and hand the root to bind, which finds the children by ID one after
 * another. All five must exist for the binding to be built. The first one missing stops the search
 * and is reported by resource name in a NullPointerException; otherwise getRoot returns the
 * RelativeLayout.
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

public final class FragmentResultModiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSavemodi;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RecyclerView vpResultModi;

  private FragmentResultModiBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvSavemodi, @NonNull TextView tvScore, @NonNull TextView tvTotal,
      @NonNull RecyclerView vpResultModi) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvSavemodi = tvSavemodi;
    this.tvScore = tvScore;
    this.tvTotal = tvTotal;
    this.vpResultModi = vpResultModi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultModiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultModiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view itself. If attachToParent is true, the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_modi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultModiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each step records the ID it is about to look up, so a null result breaks out with that ID
    // still in place.
    missingId: {
      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_savemodi;
      TextView tvSavemodi = rootView.findViewById(R.id.tv_savemodi);
      if (tvSavemodi == null) {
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

      id = R.id.vp_result_modi;
      RecyclerView vpResultModi = rootView.findViewById(R.id.vp_result_modi);
      if (vpResultModi == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new FragmentResultModiBinding((RelativeLayout) rootView, tvExit, tvSavemodi, tvScore,
          tvTotal, vpResultModi);
    }
    // Runs only after a break, for example with id = R.id.tv_savemodi when tv_exit was found but
    // tv_savemodi was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
