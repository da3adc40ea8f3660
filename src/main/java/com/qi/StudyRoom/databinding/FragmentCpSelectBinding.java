/*
 * Binds fragment_cp_select: a RelativeLayout root with a LinearLayout, a RelativeLayout, a
 * RecyclerView and two TextViews. The inflate overloads build the tree and pass it to bind, which
 * finds the five views in a fixed order and throws on the first one absent. The result holds them
 * as public final fields next to the root.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentCpSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rlCpjl;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvCpjl;

  @NonNull
  public final TextView tvStartcp;

  private FragmentCpSelectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RelativeLayout rlCpjl, @NonNull RecyclerView rvSelect, @NonNull TextView tvCpjl,
      @NonNull TextView tvStartcp) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rlCpjl = rlCpjl;
    this.rvSelect = rvSelect;
    this.tvCpjl = tvCpjl;
    this.tvStartcp = tvStartcp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here; attaching is done only if asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cp_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the view that was not found. For
    // example, if rv_select is missing, ll_bg and rl_Cpjl were found, tv_Cpjl and tv_startcp are
    // skipped, and the message names rv_select.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      // The id is used exactly as declared in R, mixed case included; renaming it in the layout
      // requires the same change here.
      id = R.id.rl_Cpjl;
      RelativeLayout rlCpjl = rootView.findViewById(id);
      if (rlCpjl == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_Cpjl;
      TextView tvCpjl = rootView.findViewById(id);
      if (tvCpjl == null) {
        break missingId;
      }

      id = R.id.tv_startcp;
      TextView tvStartcp = rootView.findViewById(id);
      if (tvStartcp == null) {
        break missingId;
      }

      // Only reached after all five views were found; the root cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentCpSelectBinding((RelativeLayout) rootView, llBg, rlCpjl, rvSelect, tvCpjl,
          tvStartcp);
    }
    // Turns the failing numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
