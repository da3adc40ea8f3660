/*
 * Binds a layout with a RelativeLayout root to typed references for six of its child views. The
 * two inflate overloads turn the layout resource into a view tree and hand it to bind. bind looks
 * up each child by ID and builds the binding only if every one is found. Callers either inflate a
 * fresh tree or call bind on a tree they already hold. Either way the fields are final, and
 * getRoot returns the top view.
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
import com.qi.TFSystem.widget.EmptyLayout;

public final class FragmentKcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final RelativeLayout ivEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvTopiclist;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvSubmit;

  private FragmentKcBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elState,
      @NonNull RelativeLayout ivEmpty, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvTopiclist, @NonNull TextView tvCollection,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.rvTopiclist = rvTopiclist;
    this.tvCollection = tvCollection;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the view is added by hand below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A labeled block: any break leaves it with id set to the view that was not found, and the
    // remaining lookups are skipped. Only falling through to the return means all six views exist.
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(R.id.el_state);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      RelativeLayout ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_topiclist;
      RecyclerView rvTopiclist = rootView.findViewById(R.id.rv_topiclist);
      if (rvTopiclist == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(R.id.tv_collection);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a RelativeLayout.
      return new FragmentKcBinding((RelativeLayout) rootView, elState, ivEmpty, llBottom,
          rvTopiclist, tvCollection, tvSubmit);
    }
    // getResourceName gives the full name in the form package:id/entry, for example
    // package:id/el_state when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
