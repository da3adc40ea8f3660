/*
 * Binds the views of the fragment_ttl_starttest layout to typed final fields so callers reach them
 * without doing their own lookups. Either inflate overload produces the layout's root and hands it
 * to bind. bind finds every required child by id, casts each one to its declared widget type and
 * passes them all to the private constructor. A binding therefore exists only when all sixteen
 * child views were found, and the first missing id aborts with a NullPointerException that names
 * it. getRoot returns the outer LinearLayout that bind received.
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
import com.qi.TFSystem.widget.SingleLineZoomTextView;

/**
 * Holds one reference per required view. Each is final and is set only by the constructor, which
 * only bind calls with views found under a single root, so one binding never mixes views from two
 * inflations.
 */
public final class FragmentTtlStarttestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  /**
   * Typed as RelativeLayout, not ImageView. The cast in bind uses this type, so the element with
   * id iv_empty must stay a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout ivEmpty;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llDifficulty;

  @NonNull
  public final LinearLayout llEwm;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Typed as SingleLineZoomTextView rather than a plain TextView, so the element with id
   * tv_chapter must be that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SingleLineZoomTextView tvChapter;

  @NonNull
  public final TextView tvDonenum;

  @NonNull
  public final TextView tvFinishnum;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPjscore;

  @NonNull
  public final TextView tvPreQuestion;

  @NonNull
  public final TextView tvTestday;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private so that bind is the only way to build an instance, which means every argument was
   * already checked non-null when it was looked up.
   */
  private FragmentTtlStarttestBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout elState,
      @NonNull RelativeLayout ivEmpty, @NonNull ImageView ivFb, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivQr, @NonNull LinearLayout llDifficulty, @NonNull LinearLayout llEwm,
      @NonNull LinearLayout llScore, @NonNull SingleLineZoomTextView tvChapter,
      @NonNull TextView tvDonenum, @NonNull TextView tvFinishnum, @NonNull TextView tvNextQuestion,
      @NonNull TextView tvPjscore, @NonNull TextView tvPreQuestion, @NonNull TextView tvTestday,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivEmpty = ivEmpty;
    this.ivFb = ivFb;
    this.ivFeedback = ivFeedback;
    this.ivQr = ivQr;
    this.llDifficulty = llDifficulty;
    this.llEwm = llEwm;
    this.llScore = llScore;
    this.tvChapter = tvChapter;
    this.tvDonenum = tvDonenum;
    this.tvFinishnum = tvFinishnum;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPjscore = tvPjscore;
    this.tvPreQuestion = tvPreQuestion;
    this.tvTestday = tvTestday;
    this.vpContent = vpContent;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which Java's covariant returns allow, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached, and the layout_* attributes of the root are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentTtlStarttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlStarttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterward, so the value handed to
    // bind is the layout root itself and never the parent. Passing parent still lets the inflater
    // build the root's layout params from it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_ttl_starttest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from el_state to vp_content. For example, if both iv_fb and
   * tv_testday are absent, the lookup stops at iv_fb and only iv_fb is reported.
   */
  @NonNull
  public static FragmentTtlStarttestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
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

      id = R.id.iv_fb;
      ImageView ivFb = (ImageView) rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = (ImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_difficulty;
      LinearLayout llDifficulty = (LinearLayout) rootView.findViewById(id);
      if (llDifficulty == null) {
        break missingId;
      }

      id = R.id.ll_ewm;
      LinearLayout llEwm = (LinearLayout) rootView.findViewById(id);
      if (llEwm == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      SingleLineZoomTextView tvChapter = (SingleLineZoomTextView) rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_donenum;
      TextView tvDonenum = (TextView) rootView.findViewById(id);
      if (tvDonenum == null) {
        break missingId;
      }

      id = R.id.tv_finishnum;
      TextView tvFinishnum = (TextView) rootView.findViewById(id);
      if (tvFinishnum == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = (TextView) rootView.findViewById(id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_pjscore;
      TextView tvPjscore = (TextView) rootView.findViewById(id);
      if (tvPjscore == null) {
        break missingId;
      }

      id = R.id.tv_pre_question;
      TextView tvPreQuestion = (TextView) rootView.findViewById(id);
      if (tvPreQuestion == null) {
        break missingId;
      }

      id = R.id.tv_testday;
      TextView tvTestday = (TextView) rootView.findViewById(id);
      if (tvTestday == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast here, after the checks,
      // so a root that is not a LinearLayout fails with ClassCastException rather than with the
      // missing-view message.
      return new FragmentTtlStarttestBinding((LinearLayout) rootView, elState, ivEmpty, ivFb,
          ivFeedback, ivQr, llDifficulty, llEwm, llScore, tvChapter, tvDonenum, tvFinishnum,
          tvNextQuestion, tvPjscore, tvPreQuestion, tvTestday, vpContent);
    }
    // getResourceName turns the numeric id still held in id into its package-qualified resource
    // name. The message therefore names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
