// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.fragment_info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class InfoPhoneFragment_ViewBinding implements Unbinder {
  private InfoPhoneFragment target;

  @UiThread
  public InfoPhoneFragment_ViewBinding(InfoPhoneFragment target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
  }
}
