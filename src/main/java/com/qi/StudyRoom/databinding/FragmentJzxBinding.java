/*
 * Binds the fragment_jzx layout, whose tree must contain three ImageView children under a
 * RelativeLayout root. inflate builds the tree and forwards the root to bind. bind fetches
 * iv_Bulouxue, iv_Cxl and iv_Mrbg in that order. It throws a NullPointerException with the first
 * missing id's resource name, or returns an instance holding all three.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentJzxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBulouxue;

  @NonNull
  public final ImageView ivCxl;

  @NonNull
  public final ImageView ivMrbg;

  private FragmentJzxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBulouxue,
      @NonNull ImageView ivCxl, @NonNull ImageView ivMrbg) {
    this.rootView = rootView;
    this.ivBulouxue = ivBulouxue;
    this.ivCxl = ivCxl;
    this.ivMrbg = ivMrbg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJzxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, addView attaches it, so bind
    // always gets the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_jzx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJzxBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // These ids use capitals after the prefix, and resource ids are case-sensitive, so the
      // layout must spell them exactly the same way.
      id = R.id.iv_Bulouxue;
      ImageView ivBulouxue = (ImageView) rootView.findViewById(id);
      if (ivBulouxue == null) {
        break missingId;
      }

      id = R.id.iv_Cxl;
      ImageView ivCxl = (ImageView) rootView.findViewById(id);
      if (ivCxl == null) {
        break missingId;
      }

      id = R.id.iv_Mrbg;
      ImageView ivMrbg = (ImageView) rootView.findViewById(id);
      if (ivMrbg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentJzxBinding((RelativeLayout) rootView, ivBulouxue, ivCxl, ivMrbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
