/*
 * Binds the fragment_aireport layout, whose root is an EmptyLayout, to typed fields. bind casts
 * the root itself to serve as elState, then looks up nineteen descendants by ID, including the
 * custom PrecentView and MyScrollView, and passes all of them to the private constructor. Any
 * lookup that returns null ends binding with a NullPointerException naming that ID, so an instance
 * exists only when every view was found. inflate is the usual entry point and always ends by
 * calling bind on the freshly inflated root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.MyScrollView;
import com.qi.TFSystem.widget.PrecentView;

public final class FragmentAireportBinding implements ViewBinding {
  /**
   * The layout root as an EmptyLayout; this is the same object as elState, so changes made through
   * either field affect the same view.
   */
  @NonNull
  private final EmptyLayout rootView;

  /**
   * Not found by lookup: bind takes it from the root view, so it is always identical to getRoot().
   */
  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  /**
   * bind stores the precentview lookup under this custom type, so the layout element must be a
   * PrecentView or subclass or a ClassCastException is thrown.
   */
  @NonNull
  public final PrecentView precentview;

  @NonNull
  public final RelativeLayout rlScTop;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The scrollView element must likewise be a MyScrollView for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCpjg;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvKeepstudy;

  @NonNull
  public final TextView tvKnowledgeNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubject2;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalnum;

  /**
   * Typed as RecyclerView; the vp_result element must be a RecyclerView or subclass.
   */
  @NonNull
  public final RecyclerView vpResult;

  /**
   * Called only from bind, after every lookup returned non-null.
   */
  private FragmentAireportBinding(@NonNull EmptyLayout rootView, @NonNull EmptyLayout elState,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose1, @NonNull PrecentView precentview,
      @NonNull RelativeLayout rlScTop, @NonNull RelativeLayout rlTop,
      @NonNull MyScrollView scrollView, @NonNull TextView tvAnalysis, @NonNull TextView tvCpjg,
      @NonNull TextView tvDays, @NonNull TextView tvKeepstudy, @NonNull TextView tvKnowledgeNum,
      @NonNull TextView tvScore, @NonNull TextView tvScore2, @NonNull TextView tvSubject,
      @NonNull TextView tvSubject2, @NonNull TextView tvTimes, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalnum, @NonNull RecyclerView vpResult) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.precentview = precentview;
    this.rlScTop = rlScTop;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tvAnalysis = tvAnalysis;
    this.tvCpjg = tvCpjg;
    this.tvDays = tvDays;
    this.tvKeepstudy = tvKeepstudy;
    this.tvKnowledgeNum = tvKnowledgeNum;
    this.tvScore = tvScore;
    this.tvScore2 = tvScore2;
    this.tvSubject = tvSubject;
    this.tvSubject2 = tvSubject2;
    this.tvTimes = tvTimes;
    this.tvTotal = tvTotal;
    this.tvTotalnum = tvTotalnum;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until it
   * is added to a container.
   */
  @NonNull
  public static FragmentAireportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAireportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the EmptyLayout root itself, which bind requires; when
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_aireport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAireportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view, in this
    // order, that findViewById could not find.
    missingId: {
      // This cast runs before any lookup, so a layout whose root is not an EmptyLayout throws
      // ClassCastException at once, never reaching the missing-view report.
      EmptyLayout elState = (EmptyLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = rootView.findViewById(id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.precentview;
      PrecentView precentview = rootView.findViewById(id);
      if (precentview == null) {
        break missingId;
      }

      id = R.id.rl_sc_top;
      RelativeLayout rlScTop = rootView.findViewById(id);
      if (rlScTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_cpjg;
      TextView tvCpjg = rootView.findViewById(id);
      if (tvCpjg == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_keepstudy;
      TextView tvKeepstudy = rootView.findViewById(id);
      if (tvKeepstudy == null) {
        break missingId;
      }

      id = R.id.tv_knowledgeNum;
      TextView tvKnowledgeNum = rootView.findViewById(id);
      if (tvKnowledgeNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject2;
      TextView tvSubject2 = rootView.findViewById(id);
      if (tvSubject2 == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalnum;
      TextView tvTotalnum = rootView.findViewById(id);
      if (tvTotalnum == null) {
        break missingId;
      }

      id = R.id.vp_result;
      RecyclerView vpResult = rootView.findViewById(id);
      if (vpResult == null) {
        break missingId;
      }

      // The root is passed twice, once as the stored root and once as elState, both the same
      // EmptyLayout.
      return new FragmentAireportBinding((EmptyLayout) rootView, elState, ivClose, ivClose1,
          precentview, rlScTop, rlTop, scrollView, tvAnalysis, tvCpjg, tvDays, tvKeepstudy,
          tvKnowledgeNum, tvScore, tvScore2, tvSubject, tvSubject2, tvTimes, tvTotal, tvTotalnum,
          vpResult);
    }
    // Reached only when a lookup failed. Example: if tv_days is missing, id is R.id.tv_days here,
    // and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
