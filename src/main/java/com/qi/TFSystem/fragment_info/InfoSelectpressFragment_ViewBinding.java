/*
 * Binds an InfoSelectpressFragment to its layout. The constructor finds the RecyclerView and
 * TextView under the given root view, stores them on the fragment, and sends taps on the TextView
 * to onViewClicked. unbind later clears those fields and the listener, and only one call per
 * binding succeeds.
 */
package com.qi.TFSystem.fragment_info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class InfoSelectpressFragment_ViewBinding implements Unbinder {
  private InfoSelectpressFragment target;

  /**
   * Holds the tapped view so unbind can detach its listener.
   */
  private View view7f0905e4;

  public InfoSelectpressFragment_ViewBinding(final InfoSelectpressFragment target, View source) {
    this.target = target;

    View view;
    target.rvInfoPress = Utils.findRequiredViewAsType(source, R.id.rv_info_press, "field 'rvInfoPress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_startmd, "field 'tvStartmd' and method 'onViewClicked'");
    target.tvStartmd = Utils.castView(view, R.id.tv_startmd, "field 'tvStartmd'", TextView.class);
    view7f0905e4 = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoSelectpressFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfoPress = null;
    target.tvStartmd = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
  }
}
