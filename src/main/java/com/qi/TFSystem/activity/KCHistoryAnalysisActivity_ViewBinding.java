// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class KCHistoryAnalysisActivity_ViewBinding implements Unbinder {
  private KCHistoryAnalysisActivity target;

  @UiThread
  public KCHistoryAnalysisActivity_ViewBinding(KCHistoryAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KCHistoryAnalysisActivity_ViewBinding(KCHistoryAnalysisActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KCHistoryAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
