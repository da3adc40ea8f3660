/*
 * Finds the paper fragment's four view fields by id in the given view tree, and wires the screen
 * area's clicks to onViewClicked. The required lookups throw when a view is missing or has another
 * type. unbind reverses all of this and may run only once.
 */
package com.qi.TFSystem.fragment_school;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public class SchoolPaperFragment_ViewBinding implements Unbinder {
  private SchoolPaperFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View rlScreenView;

  public SchoolPaperFragment_ViewBinding(final SchoolPaperFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_screen, "field 'rlScreen' and method 'onViewClicked'");
    target.rlScreen = Utils.castView(view, R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
    rlScreenView = view;
    // A debounced listener, so a quick burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvPaper = Utils.findRequiredViewAsType(source, R.id.rv_paper, "field 'rvPaper'", RecyclerView.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    target.spMore = Utils.findRequiredViewAsType(source, R.id.sp_more, "field 'spMore'", SpringView.class);
  }

  @Override
  public void unbind() {
    SchoolPaperFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlScreen = null;
    target.rvPaper = null;
    target.elState = null;
    target.spMore = null;

    // Removing the listener drops its reference to the fragment.
    rlScreenView.setOnClickListener(null);
    rlScreenView = null;
  }
}
