/*
 * Binds the views of the recyclerview_item_analysis layout, whose root is a RelativeLayout, to
 * typed final fields so callers can reach them without their own lookups. The inflate overloads
 * build the view tree from the layout and hand its root to bind. bind looks up each of the
 * thirteen child views by id and passes them, with the root, to the private constructor. bind
 * throws an exception naming the first missing id, so a returned instance has every field set.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;

public final class RecyclerviewItemAnalysisBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; the public fields below are
   * all views found under it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMyself;

  @NonNull
  public final RadioButton rbCorrect;

  @NonNull
  public final RadioButton rbWrong;

  @NonNull
  public final RadioGroup rgMyself;

  @NonNull
  public final RecyclerView rvItemAnalysis;

  @NonNull
  public final FlexibleRichTextView tvAnalysis;

  @NonNull
  public final FlexibleRichTextView tvAnswer;

  @NonNull
  public final TextView tvIsanswer;

  @NonNull
  public final TextView tvShow;

  private RecyclerviewItemAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFeedback, @NonNull LinearLayout llAnalysis,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llItem, @NonNull LinearLayout llMyself,
      @NonNull RadioButton rbCorrect, @NonNull RadioButton rbWrong, @NonNull RadioGroup rgMyself,
      @NonNull RecyclerView rvItemAnalysis, @NonNull FlexibleRichTextView tvAnalysis,
      @NonNull FlexibleRichTextView tvAnswer, @NonNull TextView tvIsanswer,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.llAnalysis = llAnalysis;
    this.llAnswer = llAnswer;
    this.llItem = llItem;
    this.llMyself = llMyself;
    this.rbCorrect = rbCorrect;
    this.rbWrong = rbWrong;
    this.rgMyself = rgMyself;
    this.rvItemAnalysis = rvItemAnalysis;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvIsanswer = tvIsanswer;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied; use the three-argument form when the row is
    // meant for a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, and any
    // attaching is done by the addView below. This keeps the returned root the item view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.recyclerview_item_analysis, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // break leaves the labeled block as soon as a lookup returns null, and id keeps the value set
    // just before that lookup. Lookups run in a fixed order, so with both iv_feedback and tv_show
    // absent only iv_feedback is reported.
    missingId: {
      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      LinearLayout llAnalysis = rootView.findViewById(id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_myself;
      LinearLayout llMyself = rootView.findViewById(id);
      if (llMyself == null) {
        break missingId;
      }

      id = R.id.rb_correct;
      RadioButton rbCorrect = rootView.findViewById(id);
      if (rbCorrect == null) {
        break missingId;
      }

      id = R.id.rb_wrong;
      RadioButton rbWrong = rootView.findViewById(id);
      if (rbWrong == null) {
        break missingId;
      }

      id = R.id.rg_myself;
      RadioGroup rgMyself = rootView.findViewById(id);
      if (rgMyself == null) {
        break missingId;
      }

      id = R.id.rv_item_analysis;
      RecyclerView rvItemAnalysis = rootView.findViewById(id);
      if (rvItemAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      FlexibleRichTextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      FlexibleRichTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_isanswer;
      TextView tvIsanswer = rootView.findViewById(id);
      if (tvIsanswer == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type with all ids present fails here
      // with a ClassCastException rather than the missing-view error.
      return new RecyclerviewItemAnalysisBinding((RelativeLayout) rootView, ivFeedback, llAnalysis,
          llAnswer, llItem, llMyself, rbCorrect, rbWrong, rgMyself, rvItemAnalysis, tvAnalysis,
          tvAnswer, tvIsanswer, tvShow);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
