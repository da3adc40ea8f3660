// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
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

public class KCStartExamByGuidActivity_ViewBinding implements Unbinder {
  private KCStartExamByGuidActivity target;

  private View view7f090588;

  @UiThread
  public KCStartExamByGuidActivity_ViewBinding(KCStartExamByGuidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KCStartExamByGuidActivity_ViewBinding(final KCStartExamByGuidActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSjmc = Utils.findRequiredViewAsType(source, R.id.tv_sjmc, "field 'tvSjmc'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvUsetime = Utils.findRequiredViewAsType(source, R.id.tv_usetime, "field 'tvUsetime'", TextView.class);
    target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvMjname = Utils.findRequiredViewAsType(source, R.id.tv_mjname, "field 'tvMjname'", TextView.class);
    target.llSubjectlist = Utils.findRequiredViewAsType(source, R.id.ll_subjectlist, "field 'llSubjectlist'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KCStartExamByGuidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTop = null;
    target.rlBg = null;
    target.tvTitle = null;
    target.tvSjmc = null;
    target.webView = null;
    target.ivTime = null;
    target.tvUsetime = null;
    target.ivNum = null;
    target.tvNum = null;
    target.tvDegree = null;
    target.tvMjname = null;
    target.llSubjectlist = null;

    view7f090588.setOnClickListener(null);
    view7f090588 = null;
  }
}
