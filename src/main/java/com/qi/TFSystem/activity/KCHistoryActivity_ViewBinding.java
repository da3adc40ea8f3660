// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class KCHistoryActivity_ViewBinding implements Unbinder {
  private KCHistoryActivity target;

  private View view7f090597;

  private View view7f0905e9;

  @UiThread
  public KCHistoryActivity_ViewBinding(KCHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KCHistoryActivity_ViewBinding(final KCHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", LinearLayout.class);
    view7f090597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvKcHistory = Utils.findRequiredViewAsType(source, R.id.rv_kc_history, "field 'rvKcHistory'", RecyclerView.class);
    target.llSubjectlist = Utils.findRequiredViewAsType(source, R.id.ll_subjectlist, "field 'llSubjectlist'", LinearLayout.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KCHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rvSubject = null;
    target.tvDelete = null;
    target.rvKcHistory = null;
    target.llSubjectlist = null;
    target.elState = null;
    target.rlBg = null;
    target.tvTitle = null;
    target.rlTop = null;

    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
  }
}
