// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.fragment_advance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class KnowledgeListFragment_ViewBinding implements Unbinder {
  private KnowledgeListFragment target;

  private View view7f0906e2;

  @UiThread
  public KnowledgeListFragment_ViewBinding(final KnowledgeListFragment target, View source) {
    this.target = target;

    View view;
    target.rvKnowledgelist = Utils.findRequiredViewAsType(source, R.id.rv_knowledgelist, "field 'rvKnowledgelist'", RecyclerView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_Qr, "field 'ivQr'", ImageView.class);
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_nullData, "field 'llNullData'", LinearLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0906e2 = view;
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
    KnowledgeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKnowledgelist = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.tvScore = null;
    target.tvUnit = null;
    target.ivQr = null;
    target.llNullData = null;
    target.ivTop = null;
    target.ivClose = null;

    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
  }
}
