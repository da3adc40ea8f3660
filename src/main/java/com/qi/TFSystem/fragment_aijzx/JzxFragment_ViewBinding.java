/*
 * Binds JzxFragment's three ImageView fields to views found by id under the given root, and clears
 * them on unbind. Each lookup is required, so a missing id or a view of the wrong type fails while
 * this binding is constructed.
 */
package com.qi.TFSystem.fragment_aijzx;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class JzxFragment_ViewBinding implements Unbinder {
  private JzxFragment target;

  @UiThread
  public JzxFragment_ViewBinding(JzxFragment target, View source) {
    this.target = target;

    target.ivCxl = Utils.findRequiredViewAsType(source, R.id.iv_Cxl, "field 'ivCxl'", ImageView.class);
    target.ivMrbg = Utils.findRequiredViewAsType(source, R.id.iv_Mrbg, "field 'ivMrbg'", ImageView.class);
    target.ivBulouxue = Utils.findRequiredViewAsType(source, R.id.iv_Bulouxue, "field 'ivBulouxue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JzxFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCxl = null;
    target.ivMrbg = null;
    target.ivBulouxue = null;
  }
}
