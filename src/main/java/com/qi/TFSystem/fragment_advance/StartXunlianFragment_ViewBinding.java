// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.fragment_advance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class StartXunlianFragment_ViewBinding implements Unbinder {
  private StartXunlianFragment target;

  private View view7f09070b;

  private View view7f09070c;

  @UiThread
  public StartXunlianFragment_ViewBinding(final StartXunlianFragment target, View source) {
    this.target = target;

    View view;
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.tvTesttitle = Utils.findRequiredViewAsType(source, R.id.tv_testtitle, "field 'tvTesttitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_question, "method 'onViewClicked'");
    view7f09070b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_question, "method 'onViewClicked'");
    view7f09070c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartXunlianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedback = null;
    target.tvTesttitle = null;
    target.tvTotal = null;

    view7f09070b.setOnClickListener(null);
    view7f09070b = null;
    view7f09070c.setOnClickListener(null);
    view7f09070c = null;
  }
}
