// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.fragment_kc;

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
import com.qi.TFSystem.widget.EmptyLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class StartExamFragment_ViewBinding implements Unbinder {
  private StartExamFragment target;

  private View view7f090726;

  private View view7f090725;

  @UiThread
  public StartExamFragment_ViewBinding(final StartExamFragment target, View source) {
    this.target = target;

    View view;
    target.rvTopiclist = Utils.findRequiredViewAsType(source, R.id.rv_topiclist, "field 'rvTopiclist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", RelativeLayout.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view7f090725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopiclist = null;
    target.tvSubmit = null;
    target.ivEmpty = null;
    target.elState = null;
    target.tvCollection = null;
    target.llBottom = null;

    view7f090726.setOnClickListener(null);
    view7f090726 = null;
    view7f090725.setOnClickListener(null);
    view7f090725 = null;
  }
}
