// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.qi.StudyRoom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class KCPaperCollectionActivity_ViewBinding implements Unbinder {
  private KCPaperCollectionActivity target;

  private View view7f090597;

  private View view7f0905e9;

  @UiThread
  public KCPaperCollectionActivity_ViewBinding(KCPaperCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KCPaperCollectionActivity_ViewBinding(final KCPaperCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", LinearLayout.class);
    view7f090597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubjectlist = Utils.findRequiredViewAsType(source, R.id.ll_subjectlist, "field 'llSubjectlist'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KCPaperCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.ivReturn = null;
    target.llSubjectlist = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.recyclerview = null;
    target.rlTop = null;
    target.rvSubject = null;

    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
  }
}
