/*
 * Connects five fields of H5PlayVideoActivity to views in a layout by id. unbind clears those
 * fields again.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class H5PlayVideoActivity_ViewBinding implements Unbinder {
  private H5PlayVideoActivity target;

  @UiThread
  public H5PlayVideoActivity_ViewBinding(H5PlayVideoActivity target) {
    // With no source given, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5PlayVideoActivity_ViewBinding(H5PlayVideoActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type. After the constructor returns, every field is therefore set.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_VideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'ivBack'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.fLatout = Utils.findRequiredViewAsType(source, R.id.fLayout, "field 'fLatout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5PlayVideoActivity target = this.target;
    // A second unbind throws. The target is nulled before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvVideoTitle = null;
    target.ivBack = null;
    target.tvMainTitle = null;
    target.fLatout = null;
  }
}
