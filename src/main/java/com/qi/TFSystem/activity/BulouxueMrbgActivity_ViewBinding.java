/*
 * Connects a BulouxueMrbgActivity's six view fields to views looked up by id, and clears them
 * again. The one-argument constructor searches the activity's window decor view, so the content
 * view must already be set; the two-argument form searches any given root. Every lookup is
 * required, so a missing id or a view of the wrong type fails during construction. unbind nulls
 * the same fields and works once.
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

public class BulouxueMrbgActivity_ViewBinding implements Unbinder {
  private BulouxueMrbgActivity target;

  public BulouxueMrbgActivity_ViewBinding(BulouxueMrbgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BulouxueMrbgActivity_ViewBinding(BulouxueMrbgActivity target, View source) {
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
    BulouxueMrbgActivity target = this.target;
    // A second unbind throws because the target reference was dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.webView = null;
    target.elState = null;
    target.rlTop = null;
    target.tvMainTitle = null;
    target.rlBack = null;
  }
}
