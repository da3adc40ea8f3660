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

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  private View view7f0905cc;

  private View view7f0905cb;

  private View view7f090588;

  private View view7f090547;

  private View view7f0905ca;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.llEwm = Utils.findRequiredViewAsType(source, R.id.ll_ewm, "field 'llEwm'", LinearLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modi, "field 'tvModi' and method 'onViewClicked'");
    target.tvModi = Utils.castView(view, R.id.tv_modi, "field 'tvModi'", TextView.class);
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flInfo = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'flInfo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    view7f090547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_theme, "field 'tvChangeTheme' and method 'onViewClicked'");
    target.tvChangeTheme = Utils.castView(view, R.id.tv_change_theme, "field 'tvChangeTheme'", TextView.class);
    view7f0905ca = view;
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
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ivQr = null;
    target.llEwm = null;
    target.llSelect = null;
    target.tvPhone = null;
    target.tvModi = null;
    target.flInfo = null;
    target.ivBack = null;
    target.tvBook = null;
    target.rlBg = null;
    target.tvChangeTheme = null;

    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
    view7f090547.setOnClickListener(null);
    view7f090547 = null;
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
  }
}
