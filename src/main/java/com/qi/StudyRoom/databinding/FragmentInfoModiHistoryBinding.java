/*
 * Binds the fragment_info_modi_history layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up four child views by id and stores them,
 * with the root, in a new instance whose fields are all final. Whether a caller inflates a fresh
 * tree or binds one it already has, a lookup that returns null ends binding with a
 * NullPointerException naming that id, so no instance is ever built with a null field.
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

public final class FragmentInfoModiHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout elState;

  @NonNull
  public final RecyclerView rvModiHistory;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvStartmd;

  private FragmentInfoModiHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout elState, @NonNull RecyclerView rvModiHistory,
      @NonNull TextView tvLoading, @NonNull TextView tvStartmd) {
    this.rootView = rootView;
    this.elState = elState;
    this.rvModiHistory = rvModiHistory;
    this.tvLoading = tvLoading;
    this.tvStartmd = tvStartmd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoModiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoModiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater therefore returns the new root
    // rather than the parent, while a non-null parent still supplies layout params; addView then
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_info_modi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoModiHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If both tv_loading and tv_startmd are absent, the message
      // names tv_loading, because the block is left at the first null.
      id = R.id.el_state;
      RelativeLayout elState = (RelativeLayout) rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.rv_modi_history;
      RecyclerView rvModiHistory = (RecyclerView) rootView.findViewById(id);
      if (rvModiHistory == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_startmd;
      TextView tvStartmd = (TextView) rootView.findViewById(id);
      if (tvStartmd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentInfoModiHistoryBinding((RelativeLayout) rootView, elState, rvModiHistory,
          tvLoading, tvStartmd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
