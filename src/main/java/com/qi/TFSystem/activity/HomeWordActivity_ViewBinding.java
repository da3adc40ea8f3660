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
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeWordActivity_ViewBinding implements Unbinder {
  private HomeWordActivity target;

  @UiThread
  public HomeWordActivity_ViewBinding(HomeWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWordActivity_ViewBinding(HomeWordActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);
    target.tvDynum = Utils.findRequiredViewAsType(source, R.id.tv_Dynum, "field 'tvDynum'", TextView.class);
    target.tvCtnum = Utils.findRequiredViewAsType(source, R.id.tv_Ctnum, "field 'tvCtnum'", TextView.class);
    target.tvZsdnum = Utils.findRequiredViewAsType(source, R.id.tv_Zsdnum, "field 'tvZsdnum'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    target.rlDycp = Utils.findRequiredViewAsType(source, R.id.rl_Dycp, "field 'rlDycp'", RelativeLayout.class);
    target.rlDCtxl = Utils.findRequiredViewAsType(source, R.id.rl_Ctxl, "field 'rlDCtxl'", RelativeLayout.class);
    target.rlZsd = Utils.findRequiredViewAsType(source, R.id.rl_Zsd, "field 'rlZsd'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.layoutSelect = Utils.findRequiredViewAsType(source, R.id.layout_Select, "field 'layoutSelect'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvDynum = null;
    target.tvCtnum = null;
    target.tvZsdnum = null;
    target.webView = null;
    target.elState = null;
    target.rlDycp = null;
    target.rlDCtxl = null;
    target.rlZsd = null;
    target.tvMainTitle = null;
    target.layoutSelect = null;
    target.rlBg = null;
    target.rlTop = null;
  }
}
