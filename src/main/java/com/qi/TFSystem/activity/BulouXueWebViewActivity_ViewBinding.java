/*
 * Fills the activity's seven view fields from a view tree and clears them again. The one-argument
 * constructor searches the window's decor view. Each lookup uses findRequiredViewAsType, which
 * fails when the id is missing or the view has another type. unbind nulls every field and drops
 * the target.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public class BulouXueWebViewActivity_ViewBinding implements Unbinder {
  private BulouXueWebViewActivity target;

  public BulouXueWebViewActivity_ViewBinding(BulouXueWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BulouXueWebViewActivity_ViewBinding(BulouXueWebViewActivity target, View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_Bg, "field 'rlBg'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.cxl_Webview, "field 'webView'", WebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'ivBack'", RelativeLayout.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.fLayout = Utils.findRequiredViewAsType(source, R.id.fLayout, "field 'fLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BulouXueWebViewActivity target = this.target;
    // Once target is cleared, calling unbind a second time throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.rlTop = null;
    target.webView = null;
    target.ivBack = null;
    target.elState = null;
    target.tvMainTitle = null;
    target.fLayout = null;
  }
}
