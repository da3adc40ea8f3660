/*
 * Looks up four views in the activity's layout and stores them in its fields; unbind() later sets
 * those fields back to null. The binding holds the activity in target, so unbind() can succeed
 * only once and a second call throws.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class PinDuActivity_ViewBinding implements Unbinder {
  private PinDuActivity target;

  public PinDuActivity_ViewBinding(PinDuActivity target) {
    // With no root given, the window's decor view is the search root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PinDuActivity_ViewBinding(PinDuActivity target, View source) {
    this.target = target;

    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);
    target.rvMulu = Utils.findRequiredViewAsType(source, R.id.rv_Mulu, "field 'rvMulu'", RecyclerView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_VideoList, "field 'rvVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is copied and cleared before the fields are nulled, so any later unbind() fails the
    // null check.
    PinDuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainTitle = null;
    target.rlBack = null;
    target.rvMulu = null;
    target.rvVideoList = null;
  }
}
