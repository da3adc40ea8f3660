// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.fragment_wdsj;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ExaminationQrCodeDialog_ViewBinding implements Unbinder {
  private ExaminationQrCodeDialog target;

  @UiThread
  public ExaminationQrCodeDialog_ViewBinding(ExaminationQrCodeDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.imvPager = Utils.findRequiredViewAsType(source, R.id.imv_pager, "field 'imvPager'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationQrCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pb = null;
    target.imvPager = null;
  }
}
