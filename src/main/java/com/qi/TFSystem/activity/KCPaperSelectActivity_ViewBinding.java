/*
 * Connects KCPaperSelectActivity's annotated fields to views in its layout and routes clicks on
 * the back and search views to onViewClicked. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView. The two-argument constructor does the lookups.
 * unbind clears every field and both listeners and may run only once.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public class KCPaperSelectActivity_ViewBinding implements Unbinder {
  private KCPaperSelectActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view7f09022a;

  private View view7f090255;

  public KCPaperSelectActivity_ViewBinding(KCPaperSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KCPaperSelectActivity_ViewBinding(final KCPaperSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_main, "field 'ivBackMain' and method 'onViewClicked'");
    target.ivBackMain = Utils.castView(view, R.id.iv_back_main, "field 'ivBackMain'", ImageView.class);
    view7f09022a = view;
    // Drops a click that arrives right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTerm = Utils.findRequiredViewAsType(source, R.id.rv_term, "field 'rvTerm'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_searchpaper, "field 'ivSearchpaper' and method 'onViewClicked'");
    target.ivSearchpaper = Utils.castView(view, R.id.iv_searchpaper, "field 'ivSearchpaper'", TextView.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.spMore = Utils.findRequiredViewAsType(source, R.id.sp_more, "field 'spMore'", SpringView.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KCPaperSelectActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.rlTop = null;
    target.ivBackMain = null;
    target.rvTerm = null;
    target.rvTime = null;
    target.ivSearchpaper = null;
    target.rvPaper = null;
    target.spMore = null;
    target.elState = null;
    target.llSelect = null;
    target.rvSubject = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
  }
}
