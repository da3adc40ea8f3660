// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AICePingActivity_ViewBinding implements Unbinder {
  private AICePingActivity target;

  private View view7f0903b1;

  @UiThread
  public AICePingActivity_ViewBinding(AICePingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AICePingActivity_ViewBinding(final AICePingActivity target, View source) {
    this.target = target;

    View view;
    target.flContentCeping = Utils.findRequiredViewAsType(source, R.id.fl_content_ceping, "field 'flContentCeping'", FrameLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.ivBackCeping = Utils.findRequiredViewAsType(source, R.id.iv_back_ceping, "field 'ivBackCeping'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AICePingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContentCeping = null;
    target.rlBg = null;
    target.ivBackCeping = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;

    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
  }
}
