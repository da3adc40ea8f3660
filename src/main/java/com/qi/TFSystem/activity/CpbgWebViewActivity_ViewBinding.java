/*
 * Binds CpbgWebViewActivity's view fields to views found by id under a root view, and clears them
 * again in unbind. Each lookup is required, so a missing view or one of the wrong type throws at
 * bind time. unbind can run only once per binding.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public class CpbgWebViewActivity_ViewBinding implements Unbinder {
  private CpbgWebViewActivity target;

  /**
   * Uses the activity window's decor view as the search root.
   */
  public CpbgWebViewActivity_ViewBinding(CpbgWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CpbgWebViewActivity_ViewBinding(CpbgWebViewActivity target, View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_Bg, "field 'rlBg'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.mrng_Webview, "field 'webView'", WebView.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CpbgWebViewActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.rlBg = null;
    target.webView = null;
    target.elState = null;
    target.rlTop = null;
    target.tvMainTitle = null;
    target.rlBack = null;
  }
}
