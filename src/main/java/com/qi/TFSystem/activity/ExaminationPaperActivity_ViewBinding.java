/*
 * Binds the activity's five views from a root view and sends clicks on the three clickable ones to
 * target.onClick through debouncing listeners. The one-argument constructor uses the window's
 * decor view as the root. unbind nulls the target's view fields and detaches the listeners, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class ExaminationPaperActivity_ViewBinding implements Unbinder {
  private ExaminationPaperActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  private View imvMepView;

  private View tvMepDelView;

  private View tvMepOkView;

  public ExaminationPaperActivity_ViewBinding(ExaminationPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationPaperActivity_ViewBinding(final ExaminationPaperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imv_mep, "field 'imvMep' and method 'onClick'");
    target.imvMep = Utils.castView(view, R.id.imv_mep, "field 'imvMep'", ImageView.class);
    imvMepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler views have no click binding, so they are only looked up and cast.
    target.rvMepSubjects = Utils.findRequiredViewAsType(source, R.id.rv_mep_subjects, "field 'rvMepSubjects'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mep_del, "field 'tvMepDel' and method 'onClick'");
    target.tvMepDel = Utils.castView(view, R.id.tv_mep_del, "field 'tvMepDel'", TextView.class);
    tvMepDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMepPageslist = Utils.findRequiredViewAsType(source, R.id.rv_mep_pageslist, "field 'rvMepPageslist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mep_ok, "field 'tvMepOk' and method 'onClick'");
    target.tvMepOk = Utils.castView(view, R.id.tv_mep_ok, "field 'tvMepOk'", TextView.class);
    tvMepOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationPaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.imvMep = null;
    target.rvMepSubjects = null;
    target.tvMepDel = null;
    target.rvMepPageslist = null;
    target.tvMepOk = null;

    imvMepView.setOnClickListener(null);
    imvMepView = null;
    tvMepDelView.setOnClickListener(null);
    tvMepDelView = null;
    tvMepOkView.setOnClickListener(null);
    tvMepOkView = null;
  }
}
