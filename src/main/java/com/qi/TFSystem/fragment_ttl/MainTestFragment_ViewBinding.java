/*
 * Connects the previous, next and QR-area views of a MainTestFragment layout to its onViewClicked
 * through debouncing listeners. It keeps each view so unbind can detach its listener later. unbind
 * works once; a second call throws IllegalStateException because target is already null.
 */
package com.qi.TFSystem.fragment_ttl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class MainTestFragment_ViewBinding implements Unbinder {
  private MainTestFragment target;

  private View view7f0803e3;

  private View view7f0803e1;

  private View view7f0801a3;

  @UiThread
  public MainTestFragment_ViewBinding(final MainTestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pre_question, "method 'onViewClicked'");
    view7f0803e3 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the current one has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_question, "method 'onViewClicked'");
    view7f0803e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ewm, "method 'onViewClicked'");
    view7f0801a3 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what the check above uses to detect an unbind that already
    // happened.
    target = null;

    // Each listener is removed and its view reference dropped, so the views no longer point back
    // at the fragment.
    view7f0803e3.setOnClickListener(null);
    view7f0803e3 = null;
    view7f0803e1.setOnClickListener(null);
    view7f0803e1 = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
  }
}
