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

public class KCStartExamActivity_ViewBinding implements Unbinder {
  private KCStartExamActivity target;

  private View view7f090588;

  @UiThread
  public KCStartExamActivity_ViewBinding(KCStartExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KCStartExamActivity_ViewBinding(final KCStartExamActivity target, View source) {
    this.target = target;

    View view;
    target.flKc = Utils.findRequiredViewAsType(source, R.id.fl_kc, "field 'flKc'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSubjectlist = Utils.findRequiredViewAsType(source, R.id.ll_subjectlist, "field 'llSubjectlist'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
    target.tvUsetime = Utils.findRequiredViewAsType(source, R.id.tv_usetime, "field 'tvUsetime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvSjmc = Utils.findRequiredViewAsType(source, R.id.tv_sjmc, "field 'tvSjmc'", TextView.class);
    target.tvMjname = Utils.findRequiredViewAsType(source, R.id.tv_mjname, "field 'tvMjname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KCStartExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flKc = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llSubjectlist = null;
    target.rlBg = null;
    target.rlTop = null;
    target.ivTime = null;
    target.ivNum = null;
    target.tvUsetime = null;
    target.tvNum = null;
    target.tvDegree = null;
    target.tvSjmc = null;
    target.tvMjname = null;

    view7f090588.setOnClickListener(null);
    view7f090588 = null;
  }
}
