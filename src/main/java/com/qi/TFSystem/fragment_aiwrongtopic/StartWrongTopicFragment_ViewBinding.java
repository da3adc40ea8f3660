/*
 * Connects the previous-question and next-question views in the fragment's layout to its
 * onViewClicked handler, and disconnects them on unbind. The constructor looks up each view by id
 * and keeps a reference to it, so unbind can later clear that view's listener.
 */
package com.qi.TFSystem.fragment_aiwrongtopic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class StartWrongTopicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as already cleared.
   */
  private StartWrongTopicFragment target;

  private View view1e6c;

  private View view1be5;

  public StartWrongTopicFragment_ViewBinding(final StartWrongTopicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no view with this id, instead of leaving a
    // null reference.
    view = Utils.findRequiredView(source, R.id.tv_pre_question, "method 'onViewClicked'");
    view1e6c = view;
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
    // A second unbind throws here because target is already null, so the listeners are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1e6c.setOnClickListener(null);
    view1e6c = null;
    view1be5.setOnClickListener(null);
    view1be5 = null;
  }
}
