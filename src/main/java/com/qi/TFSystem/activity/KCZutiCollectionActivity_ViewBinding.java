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

public class KCZutiCollectionActivity_ViewBinding implements Unbinder {
  private KCZutiCollectionActivity target;

  private View view7f090597;

  private View view7f0905e9;

  @UiThread
  public KCZutiCollectionActivity_ViewBinding(KCZutiCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KCZutiCollectionActivity_ViewBinding(final KCZutiCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", LinearLayout.class);
    view7f090597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.llSubjectlist = Utils.findRequiredViewAsType(source, R.id.ll_subjectlist, "field 'llSubjectlist'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KCZutiCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubject = null;
    target.ivReturn = null;
    target.tvDelete = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.rlTop = null;
    target.rlBg = null;
    target.llSubjectlist = null;

    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
  }
}
