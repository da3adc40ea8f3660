/*
 * Connects AIReportFragment's annotated fields to views found by id in the inflated root and
 * routes taps on four views to onViewClicked. The constructor does every lookup at once, so a
 * layout lacking any id, or holding a different view type under it, fails during binding with a
 * message naming the field. unbind undoes each step: it clears the fragment's view fields and
 * detaches the four click listeners. It can succeed only once per binding.
 */
package com.qi.TFSystem.fragment_ceping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.MyScrollView;
import com.qi.TFSystem.widget.PrecentView;

public class AIReportFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats a null here as already unbound.
   */
  private AIReportFragment target;

  /**
   * The clickable views are kept separately so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View ivCloseView;

  private View tvAnalysisView;

  private View tvKeepstudyView;

  private View ivClose1View;

  @UiThread
  public AIReportFragment_ViewBinding(final AIReportFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found as a plain View so its listener can be
    // attached, then cast to the field's type.
    View view;
    // Looks up the id under source and casts it to the given class; the quoted text is used only
    // in the failure message.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSubject2 = Utils.findRequiredViewAsType(source, R.id.tv_subject2, "field 'tvSubject2'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.tvKnowledgeNum = Utils.findRequiredViewAsType(source, R.id.tv_knowledgeNum, "field 'tvKnowledgeNum'", TextView.class);
    // The id tv_point is bound to an ImageView field, so the layout must hold an ImageView under
    // that id.
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'ivPoint'", ImageView.class);
    target.llColor = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'llColor'", LinearLayout.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    target.precentview = Utils.findRequiredViewAsType(source, R.id.precentview, "field 'precentview'", PrecentView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener collapses rapid repeated taps before forwarding to onViewClicked,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCpjg = Utils.findRequiredViewAsType(source, R.id.tv_cpjg, "field 'tvCpjg'", TextView.class);
    target.tvTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_totalnum, "field 'tvTotalnum'", TextView.class);
    target.vpResult = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'vpResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
    target.tvAnalysis = Utils.castView(view, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    tvAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keepstudy, "field 'tvKeepstudy' and method 'onViewClicked'");
    target.tvKeepstudy = Utils.castView(view, R.id.tv_keepstudy, "field 'tvKeepstudy'", TextView.class);
    tvKeepstudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close1, "field 'ivClose1' and method 'onViewClicked'");
    target.ivClose1 = Utils.castView(view, R.id.iv_close1, "field 'ivClose1'", ImageView.class);
    ivClose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // This id comes from the com.lxj.xpopup R class rather than the app's own R, so that layout id
    // must exist in the inflated layout.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.rlScTop = Utils.findRequiredViewAsType(source, R.id.rl_sc_top, "field 'rlScTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIReportFragment target = this.target;
    // A second unbind fails here, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.tvTimes = null;
    target.tvDays = null;
    target.tvScore = null;
    target.tvSubject2 = null;
    target.tvTotal = null;
    target.tvScore2 = null;
    target.tvKnowledgeNum = null;
    target.ivPoint = null;
    target.llColor = null;
    target.elState = null;
    target.precentview = null;
    target.ivClose = null;
    target.tvCpjg = null;
    target.tvTotalnum = null;
    target.vpResult = null;
    target.tvAnalysis = null;
    target.tvKeepstudy = null;
    target.ivClose1 = null;
    target.rlTop = null;
    target.scrollView = null;
    target.rlScTop = null;

    // Removing the listeners drops their reference to the fragment, so these views no longer keep
    // it reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvAnalysisView.setOnClickListener(null);
    tvAnalysisView = null;
    tvKeepstudyView.setOnClickListener(null);
    tvKeepstudyView = null;
    ivClose1View.setOnClickListener(null);
    ivClose1View = null;
  }
}
