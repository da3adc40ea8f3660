/*
 * Binds fragment_cp_starttest, a RelativeLayout root holding nine views: an EmptyLayout, a
 * RelativeLayout, an ImageView, a LinearLayout, four TextViews and a ViewPager. Both inflate
 * overloads build the tree and call bind. bind searches the nine ids in a fixed order and stops at
 * the first one missing, so the layout must contain every one of them or binding fails. Callers
 * then work through the public final fields and getRoot.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class FragmentCpStarttestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final RelativeLayout ivEmpty;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPreQuestion;

  @NonNull
  public final TextView tvTesttitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager vpContent;

  private FragmentCpStarttestBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout elState, @NonNull RelativeLayout ivEmpty,
      @NonNull ImageView ivFeedback, @NonNull LinearLayout llTop,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvPreQuestion,
      @NonNull TextView tvTesttitle, @NonNull TextView tvTotal, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivEmpty = ivEmpty;
    this.ivFeedback = ivFeedback;
    this.llTop = llTop;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreQuestion = tvPreQuestion;
    this.tvTesttitle = tvTesttitle;
    this.tvTotal = tvTotal;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpStarttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpStarttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point; attachToParent true adds the
    // root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cp_starttest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpStarttestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the nine lookups, and a failed lookup breaks straight to the error
    // path with id unchanged. For example, with tv_total missing, the first seven views are found,
    // id is R.id.tv_total, vp_content is never searched, and the exception names tv_total. Adding
    // a view means adding one more set, find and check step inside this block before the return.
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      // iv_empty is looked up as a RelativeLayout; a layout that declares another view type under
      // this id fails on the assignment with ClassCastException.
      id = R.id.iv_empty;
      RelativeLayout ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = rootView.findViewById(id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_pre_question;
      TextView tvPreQuestion = rootView.findViewById(id);
      if (tvPreQuestion == null) {
        break missingId;
      }

      id = R.id.tv_testtitle;
      TextView tvTesttitle = rootView.findViewById(id);
      if (tvTesttitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new FragmentCpStarttestBinding((RelativeLayout) rootView, elState, ivEmpty, ivFeedback,
          llTop, tvNextQuestion, tvPreQuestion, tvTesttitle, tvTotal, vpContent);
    }
    // getResourceName gives the full name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
