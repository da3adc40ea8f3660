/*
 * Looks up MrbgActivity's six view fields by id under a root view, checks each one's class and
 * stores it on the activity. unbind nulls them again and can succeed only once; no click listeners
 * are bound here.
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

public class MrbgActivity_ViewBinding implements Unbinder {
  private MrbgActivity target;

  public MrbgActivity_ViewBinding(MrbgActivity target) {
    // Uses the activity window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public MrbgActivity_ViewBinding(MrbgActivity target, View source) {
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
    MrbgActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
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
