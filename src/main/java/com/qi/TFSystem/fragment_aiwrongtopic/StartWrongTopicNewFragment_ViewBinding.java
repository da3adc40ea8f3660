/*
 * Binds the two question-navigation views of StartWrongTopicNewFragment to its onViewClicked
 * handler and removes those listeners on unbind. It keeps the target and each bound view in
 * fields, so unbind can drop the click listeners and release the references.
 */
package com.qi.TFSystem.fragment_aiwrongtopic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class StartWrongTopicNewFragment_ViewBinding implements Unbinder {
  private StartWrongTopicNewFragment target;

  private View view1e6c;

  private View view1be5;

  public StartWrongTopicNewFragment_ViewBinding(final StartWrongTopicNewFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pre_question, "method 'onViewClicked'");
    view1e6c = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, which prevents double navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_question, "method 'onViewClicked'");
    view1be5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null target doubles as the already-unbound flag, so unbinding twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1e6c.setOnClickListener(null);
    view1e6c = null;
    view1be5.setOnClickListener(null);
    view1be5 = null;
  }
}
