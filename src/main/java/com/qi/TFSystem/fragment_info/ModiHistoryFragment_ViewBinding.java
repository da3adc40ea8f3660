/*
 * Looks up the four views of ModiHistoryFragment's layout, stores them in the fragment's fields,
 * and sends debounced clicks on the start button to onViewClicked. unbind clears those fields and
 * removes the listener, and it throws if called a second time.
 */
package com.qi.TFSystem.fragment_info;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class ModiHistoryFragment_ViewBinding implements Unbinder {
  private ModiHistoryFragment target;

  /**
   * Kept so unbind can still remove the listener after the fragment's field has been set to null.
   */
  private View tvStartmdView;

  public ModiHistoryFragment_ViewBinding(final ModiHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.rvModiHistory = Utils.findRequiredViewAsType(source, R.id.rv_modi_history, "field 'rvModiHistory'", RecyclerView.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_startmd, "field 'tvStartmd' and method 'onViewClicked'");
    target.tvStartmd = Utils.castView(view, R.id.tv_startmd, "field 'tvStartmd'", TextView.class);
    tvStartmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    ModiHistoryFragment target = this.target;
    // Nulling the target right after this check makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvModiHistory = null;
    target.elState = null;
    target.tvStartmd = null;
    target.tvLoading = null;

    tvStartmdView.setOnClickListener(null);
    tvStartmdView = null;
  }
}
