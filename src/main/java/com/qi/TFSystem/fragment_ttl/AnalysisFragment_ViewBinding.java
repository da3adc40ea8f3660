// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.fragment_ttl;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AnalysisFragment_ViewBinding implements Unbinder {
  private AnalysisFragment target;

  private View view7f0906e2;

  @UiThread
  public AnalysisFragment_ViewBinding(final AnalysisFragment target, View source) {
    this.target = target;

    View view;
    target.rvAnalysis = Utils.findRequiredViewAsType(source, R.id.rv_analysis, "field 'rvAnalysis'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0906e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnalysis = null;
    target.ivClose = null;

    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
  }
}
