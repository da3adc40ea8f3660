// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CpbgActivity_ViewBinding implements Unbinder {
  private CpbgActivity target;

  private View view7f090292;

  private View view7f0903b1;

  @UiThread
  public CpbgActivity_ViewBinding(CpbgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpbgActivity_ViewBinding(final CpbgActivity target, View source) {
    this.target = target;

    View view;
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chapter, "field 'llChapter' and method 'onViewClicked'");
    target.llChapter = Utils.castView(view, R.id.ll_chapter, "field 'llChapter'", LinearLayout.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContant = Utils.findRequiredViewAsType(source, R.id.rl_Contant, "field 'rlContant'", RelativeLayout.class);
    target.el_state = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'el_state'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClicked'");
    view7f0903b1 = view;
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
    CpbgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainTitle = null;
    target.rlTop = null;
    target.webView = null;
    target.tvChapter = null;
    target.llChapter = null;
    target.rlContant = null;
    target.el_state = null;

    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
  }
}
