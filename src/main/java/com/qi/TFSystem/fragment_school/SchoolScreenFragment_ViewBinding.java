/*
 * Finds the three grid RecyclerViews by id and assigns them to SchoolScreenFragment's fields; each
 * lookup throws when a view is missing or has another type. unbind clears them.
 */
package com.qi.TFSystem.fragment_school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class SchoolScreenFragment_ViewBinding implements Unbinder {
  private SchoolScreenFragment target;

  public SchoolScreenFragment_ViewBinding(SchoolScreenFragment target, View source) {
    this.target = target;

    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    target.rvTerm = Utils.findRequiredViewAsType(source, R.id.rv_term, "field 'rvTerm'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolScreenFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubject = null;
    target.rvTerm = null;
    target.rvTime = null;
  }
}
