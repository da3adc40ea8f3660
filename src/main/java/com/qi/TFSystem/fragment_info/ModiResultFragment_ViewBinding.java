// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.fragment_info;

import android.view.View;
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

public class ModiResultFragment_ViewBinding implements Unbinder {
  private ModiResultFragment target;

  private View view7f09072a;

  private View view7f09072b;

  @UiThread
  public ModiResultFragment_ViewBinding(final ModiResultFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view7f09072a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savemodi, "field 'tvSavemodi' and method 'onViewClicked'");
    target.tvSavemodi = Utils.castView(view, R.id.tv_savemodi, "field 'tvSavemodi'", TextView.class);
    view7f09072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpResultModi = Utils.findRequiredViewAsType(source, R.id.vp_result_modi, "field 'vpResultModi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModiResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvScore = null;
    target.tvExit = null;
    target.tvSavemodi = null;
    target.vpResultModi = null;

    view7f09072a.setOnClickListener(null);
    view7f09072a = null;
    view7f09072b.setOnClickListener(null);
    view7f09072b = null;
  }
}
