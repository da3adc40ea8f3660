/*
 * Binds fragment_wt_startwrongtopic, rooted in a RelativeLayout, to six typed fields: an
 * EmptyLayout, a RelativeLayout, an ImageView, two TextViews and a ViewPager. Either inflate
 * overload inflates the layout and calls bind. bind resolves each id in order and then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first missing id. Because the fields are final, a binding keeps the views of one inflation for
 * its whole life.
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

public final class FragmentWtStartwrongtopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  /**
   * Typed as RelativeLayout, not ImageView. The element with id iv_empty must match this type, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivEmpty;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPreQuestion;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, with every view already checked non-null.
   */
  private FragmentWtStartwrongtopicBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentWtStartwrongtopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout_* attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtStartwrongtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's layout params, and attaches
    // separately so the returned view is the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wt_startwrongtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWtStartwrongtopicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookup order runs from el_state to vp_content. If iv_feedback and vp_content are both
    // missing, only iv_feedback is reported.
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = (EmptyLayout) rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      RelativeLayout ivEmpty = (RelativeLayout) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = (ImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = (TextView) rootView.findViewById(id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_pre_question;
      TextView tvPreQuestion = (TextView) rootView.findViewById(id);
      if (tvPreQuestion == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view message.
      return new FragmentWtStartwrongtopicBinding((RelativeLayout) rootView, elState, ivEmpty,
          ivFeedback, tvNextQuestion, tvPreQuestion, vpContent);
    }
    // Turns the failing numeric id into its package-qualified name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
