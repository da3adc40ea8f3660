/*
 * ButterKnife binding for BaseResultFragment. The constructor finds the analysis and keep-studying
 * views in source and routes their clicks through debouncing listeners to target.onViewClicked.
 * unbind detaches both listeners and clears the references.
 */
package com.qi.TFSystem.base_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class BaseResultFragment_ViewBinding implements Unbinder {
  private BaseResultFragment target;

  private View tvAnalysisView;

  private View tvKeepstudyView;

  public BaseResultFragment_ViewBinding(final BaseResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the string describes the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_analysis, "method 'onViewClicked'");
    tvAnalysisView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after one
    // it has accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keepstudy, "method 'onViewClicked'");
    tvKeepstudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvAnalysisView.setOnClickListener(null);
    tvAnalysisView = null;
    tvKeepstudyView.setOnClickListener(null);
    tvKeepstudyView = null;
  }
}
