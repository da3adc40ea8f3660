/*
 * Gives typed access to the views of the R.layout.activity_kcpaperselect screen, including an
 * EmptyLayout, four RecyclerViews and a SpringView. Either inflate method builds the tree and
 * delegates to bind. bind performs ten id lookups in a fixed order, reuses the root as rlBg, and
 * calls the private constructor only when all ten succeed. The first missing id is reported
 * through a NullPointerException. The fields are final, so the references stay fixed for the
 * binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class ActivityKcpaperselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final ImageView ivBackMain;

  /**
   * Typed as TextView, and bind casts the looked-up view to TextView, so the layout element with
   * this id must be a TextView or subclass.
   */
  @NonNull
  public final TextView ivSearchpaper;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Assigned the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPaper;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RecyclerView rvTerm;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final SpringView spMore;

  /**
   * Private, so instances come only from bind, which supplies non-null references for all eleven
   * view fields.
   */
  private ActivityKcpaperselectBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout elState, @NonNull ImageView ivBackMain,
      @NonNull TextView ivSearchpaper, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPaper,
      @NonNull RecyclerView rvSubject, @NonNull RecyclerView rvTerm, @NonNull RecyclerView rvTime,
      @NonNull SpringView spMore) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivBackMain = ivBackMain;
    this.ivSearchpaper = ivSearchpaper;
    this.llSelect = llSelect;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.rvPaper = rvPaper;
    this.rvSubject = rvSubject;
    this.rvTerm = rvTerm;
    this.rvTime = rvTime;
    this.spMore = spMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKcpaperselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only shapes the layout params, then adds the view
   * explicitly. With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityKcpaperselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kcpaperselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKcpaperselectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return. The throw below then
    // reports whatever id was assigned last.
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = (EmptyLayout) rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_back_main;
      ImageView ivBackMain = (ImageView) rootView.findViewById(id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.iv_searchpaper;
      TextView ivSearchpaper = (TextView) rootView.findViewById(id);
      if (ivSearchpaper == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a RelativeLayout. Otherwise this line throws
      // ClassCastException after the first four lookups have passed.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_paper;
      RecyclerView rvPaper = (RecyclerView) rootView.findViewById(id);
      if (rvPaper == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = (RecyclerView) rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.rv_term;
      RecyclerView rvTerm = (RecyclerView) rootView.findViewById(id);
      if (rvTerm == null) {
        break missingId;
      }

      // Order matters for the report. For example, if rv_term and sp_more are both absent, the
      // break at rv_term fires first and sp_more is never checked.
      id = R.id.rv_time;
      RecyclerView rvTime = (RecyclerView) rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.sp_more;
      SpringView spMore = (SpringView) rootView.findViewById(id);
      if (spMore == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views and the root cast succeeded.
      return new ActivityKcpaperselectBinding((RelativeLayout) rootView, elState, ivBackMain,
          ivSearchpaper, llSelect, rlBg, rlTop, rvPaper, rvSubject, rvTerm, rvTime, spMore);
    }
    // Turns the recorded numeric id into its resource name, so the failure message identifies the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
