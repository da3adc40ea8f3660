/*
 * Links BeikaoFragment's four annotated view fields to views looked up by id in a source view, and
 * routes tv_bd clicks to onViewClicked; unbind clears those fields and the click listener. Each
 * lookup throws if its id is missing or has the wrong type, with a message naming the field, and
 * unbind may run only once per binding.
 */
package com.qi.TFSystem.fragment_beikao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public class BeikaoFragment_ViewBinding implements Unbinder {
  private BeikaoFragment target;

  /**
   * Keeps the tv_bd view so unbind can detach its click listener.
   */
  private View view7f090546;

  @UiThread
  public BeikaoFragment_ViewBinding(final BeikaoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bd, "field 'tvBd' and method 'onViewClicked'");
    target.tvBd = Utils.castView(view, R.id.tv_bd, "field 'tvBd'", TextView.class);
    view7f090546 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap starts BindingBookActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBd = Utils.findRequiredViewAsType(source, R.id.rl_bd, "field 'rlBd'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", EmptyLayout.class);
    target.tvTupu = Utils.findRequiredViewAsType(source, R.id.tv_tupu, "field 'tvTupu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeikaoFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here rather than touching a
    // stale fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBd = null;
    target.rlBd = null;
    target.rlBg = null;
    target.tvTupu = null;

    view7f090546.setOnClickListener(null);
    view7f090546 = null;
  }
}
