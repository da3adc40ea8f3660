/*
 * ButterKnife binding for AdvanceAnalysisNewFragment. It finds the required iv_close view and
 * routes its clicks through a debouncing listener to onViewClicked. unbind detaches that listener
 * and drops the references, and it may be called only once.
 */
package com.qi.TFSystem.fragment_advance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class AdvanceAnalysisNewFragment_ViewBinding implements Unbinder {
  private AdvanceAnalysisNewFragment target;

  private View ivCloseView;

  @UiThread
  public AdvanceAnalysisNewFragment_ViewBinding(final AdvanceAnalysisNewFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // DebouncingOnClickListener ignores clicks arriving before the previous one has been handled,
    // so a double tap closes once.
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
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
