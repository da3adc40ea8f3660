/*
 * Binds fragment_wt_wrongtopic, a LinearLayout root, to an EmptyLayout, a RelativeLayout, a
 * RecyclerView, a SpringView and a TextView. The inflate overloads hand the root to bind. bind
 * checks the five ids in order, from el_state to tv_shaixuan, and constructs the binding only when
 * all of them are found. A missing id ends in a NullPointerException that carries that id's
 * resource name.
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

import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class FragmentWtWrongtopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final RecyclerView rvWrongtopic;

  /**
   * Typed as com.liaoinstan.springview.widget.SpringView, so the element with id springview must
   * be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SpringView springview;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * Private, so bind is the only way in, and it runs only after all five views were found.
   */
  private FragmentWtWrongtopicBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout elState, @NonNull RelativeLayout rlScreen,
      @NonNull RecyclerView rvWrongtopic, @NonNull SpringView springview,
      @NonNull TextView tvShaixuan) {
    this.rootView = rootView;
    this.elState = elState;
    this.rlScreen = rlScreen;
    this.rvWrongtopic = rvWrongtopic;
    this.springview = springview;
    this.tvShaixuan = tvShaixuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWtWrongtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtWrongtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually, so bind receives the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wt_wrongtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWtWrongtopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = (EmptyLayout) rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      RelativeLayout rlScreen = (RelativeLayout) rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.rv_wrongtopic;
      RecyclerView rvWrongtopic = (RecyclerView) rootView.findViewById(id);
      if (rvWrongtopic == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = (SpringView) rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = (TextView) rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after every lookup, so a root of another type
      // fails with ClassCastException.
      return new FragmentWtWrongtopicBinding((LinearLayout) rootView, elState, rlScreen,
          rvWrongtopic, springview, tvShaixuan);
    }
    // For example, if rv_wrongtopic and tv_shaixuan are both missing, id was left at
    // rv_wrongtopic, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
