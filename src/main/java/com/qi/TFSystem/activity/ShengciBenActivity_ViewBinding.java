// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShengciBenActivity_ViewBinding implements Unbinder {
  private ShengciBenActivity target;

  @UiThread
  public ShengciBenActivity_ViewBinding(ShengciBenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengciBenActivity_ViewBinding(ShengciBenActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengciBenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTop = null;
    target.tvMainTitle = null;
    target.webview = null;
    target.elState = null;
  }
}
