/*
 * Binds a layout with a RelativeLayout root to six children: an EmptyLayout, a RelativeLayout, an
 * ImageView, two TextViews and a ViewPager. The inflate overloads build the view tree and pass it
 * to bind. bind looks the children up by ID in a fixed order and builds the binding only if each
 * is found. The first missing one ends the search and is reported by resource name; the resulting
 * binding returns the root through getRoot.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class FragmentPsStarttestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final RelativeLayout ivEmpty;

  /**
   * 试题反馈
   */
  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPreQuestion;

  /**
   * Only references the ViewPager found by vp_content; nothing here sets its adapter.
   */
  @NonNull
  public final ViewPager vpContent;

  private FragmentPsStarttestBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout elState, @NonNull RelativeLayout ivEmpty, @NonNull ImageView ivFeedback,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvPreQuestion,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivEmpty = ivEmpty;
    this.ivFeedback = ivFeedback;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreQuestion = tvPreQuestion;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsStarttestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsStarttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // Attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_ps_starttest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsStarttestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the constructor and falls to the throw below, with id
    // naming the view that was not found.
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

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(R.id.iv_feedback);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = rootView.findViewById(R.id.tv_next_question);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_pre_question;
      TextView tvPreQuestion = rootView.findViewById(R.id.tv_pre_question);
      if (tvPreQuestion == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentPsStarttestBinding((RelativeLayout) rootView, elState, ivEmpty, ivFeedback,
          tvNextQuestion, tvPreQuestion, vpContent);
    }
    // getResourceName would throw Resources.NotFoundException for an unknown ID, but here id
    // always comes from an R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
