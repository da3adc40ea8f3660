/*
 * Binds the fragment_info_press layout. inflate builds the tree and passes its root to bind, which
 * finds the RecyclerView rv_info_press and the TextView tv_startmd and wraps them with the root.
 * bind fails with a NullPointerException naming the first id it cannot find, checking
 * rv_info_press before tv_startmd.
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

public final class FragmentInfoPressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvInfoPress;

  @NonNull
  public final TextView tvStartmd;

  private FragmentInfoPressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvInfoPress, @NonNull TextView tvStartmd) {
    this.rootView = rootView;
    this.rvInfoPress = rvInfoPress;
    this.tvStartmd = tvStartmd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView, so the view handed to
    // bind is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_info_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_info_press;
      RecyclerView rvInfoPress = (RecyclerView) rootView.findViewById(id);
      if (rvInfoPress == null) {
        break missingId;
      }

      // tv_startmd is the same R.id constant used by the modi-history binding. Each lookup
      // searches only under its own rootView, so the two layouts do not collide.
      id = R.id.tv_startmd;
      TextView tvStartmd = (TextView) rootView.findViewById(id);
      if (tvStartmd == null) {
        break missingId;
      }

      return new FragmentInfoPressBinding((RelativeLayout) rootView, rvInfoPress, tvStartmd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
