/*
 * Connects a CXLActivity's seven view fields, including the WebView, the header back row and the
 * full-screen video frame, to views found by id, and clears them again. The one-argument
 * constructor searches the window decor view, so it must run after setContentView, as CXLActivity
 * does before binding. Each lookup is required, so a missing id or wrong view type fails during
 * construction. unbind nulls every field and can run only once.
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

public class CXLActivity_ViewBinding implements Unbinder {
  private CXLActivity target;

  public CXLActivity_ViewBinding(CXLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CXLActivity_ViewBinding(CXLActivity target, View source) {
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
    CXLActivity target = this.target;
    // Throws on a second unbind because the first one dropped the target.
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
