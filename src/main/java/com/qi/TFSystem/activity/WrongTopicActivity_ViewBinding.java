// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.PrintStateView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WrongTopicActivity_ViewBinding implements Unbinder {
  private WrongTopicActivity target;

  private View view7f0903b1;

  private View view7f090669;

  private View view7f09066a;

  @UiThread
  public WrongTopicActivity_ViewBinding(WrongTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongTopicActivity_ViewBinding(final WrongTopicActivity target, View source) {
    this.target = target;

    View view;
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.rvWrongtopicTitle = Utils.findRequiredViewAsType(source, R.id.rv_wrongtopic_title, "field 'rvWrongtopicTitle'", RecyclerView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.flWtcontent = Utils.findRequiredViewAsType(source, R.id.fl_wtcontent, "field 'flWtcontent'", FrameLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.printView = Utils.findRequiredViewAsType(source, R.id.printView, "field 'printView'", PrintStateView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClicked'");
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Cuoti_Input, "method 'onViewClicked'");
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Zwrongtopic, "method 'onViewClicked'");
    view7f09066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainTitle = null;
    target.rvWrongtopicTitle = null;
    target.tvSubject = null;
    target.flWtcontent = null;
    target.llSelect = null;
    target.rlBg = null;
    target.printView = null;
    target.rlTop = null;

    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
  }
}
