/*
 * Binds SectionFragment's rvSection field to the RecyclerView with id rv_Section under the given
 * root, and clears it on unbind. The lookup is required, so a missing or mistyped view fails
 * during construction.
 */
package com.qi.TFSystem.fragment_aijzx;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class SectionFragment_ViewBinding implements Unbinder {
  private SectionFragment target;

  @UiThread
  public SectionFragment_ViewBinding(SectionFragment target, View source) {
    this.target = target;

    target.rvSection = Utils.findRequiredViewAsType(source, R.id.rv_Section, "field 'rvSection'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSection = null;
  }
}
