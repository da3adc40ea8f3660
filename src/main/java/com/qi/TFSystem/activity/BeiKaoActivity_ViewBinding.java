// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class BeiKaoActivity_ViewBinding implements Unbinder {
  private BeiKaoActivity target;

  private View view7f090588;

  private View view7f090589;

  private View view7f09058a;

  private View view7f090581;

  @UiThread
  public BeiKaoActivity_ViewBinding(BeiKaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeiKaoActivity_ViewBinding(final BeiKaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qm, "field 'tvQm' and method 'onViewClicked'");
    target.tvQm = Utils.castView(view, R.id.tv_qm, "field 'tvQm'", TextView.class);
    view7f090589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qz, "field 'tvQz' and method 'onViewClicked'");
    target.tvQz = Utils.castView(view, R.id.tv_qz, "field 'tvQz'", TextView.class);
    view7f09058a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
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
    target.flBeikao = Utils.findRequiredViewAsType(source, R.id.fl_beikao, "field 'flBeikao'", FrameLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeiKaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvQm = null;
    target.tvQz = null;
    target.tvBook = null;
    target.tvSubject = null;
    target.llBook = null;
    target.llSelect = null;
    target.flBeikao = null;
    target.rlTop = null;
    target.rlBg = null;

    view7f090588.setOnClickListener(null);
    view7f090588 = null;
    view7f090589.setOnClickListener(null);
    view7f090589 = null;
    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
  }
}
