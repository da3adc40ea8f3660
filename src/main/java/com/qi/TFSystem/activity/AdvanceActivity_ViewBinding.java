// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AdvanceActivity_ViewBinding implements Unbinder {
  private AdvanceActivity target;

  private View view7f090581;

  private View view7f090584;

  private View view7f0903b1;

  @UiThread
  public AdvanceActivity_ViewBinding(AdvanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceActivity_ViewBinding(final AdvanceActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.flAdvance = Utils.findRequiredViewAsType(source, R.id.fl_advance, "field 'flAdvance'", FrameLayout.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_book, "field 'llBook' and method 'onViewClicked'");
    target.llBook = Utils.castView(view, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ceping, "field 'tvCeping' and method 'onViewClicked'");
    target.tvCeping = Utils.castView(view, R.id.tv_ceping, "field 'tvCeping'", TextView.class);
    view7f090584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_Back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.flAdvance = null;
    target.tvBook = null;
    target.llBook = null;
    target.llSelect = null;
    target.tvCeping = null;
    target.rlBg = null;
    target.rlBack = null;
    target.tvSubject = null;
    target.tvTitle = null;

    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
  }
}
