/*
 * Links GuidListFragment's thirteen @BindView fields to views in a given root and clears them
 * again. The constructor looks up each field by its resource id and type and assigns it; unbind
 * sets every one of those fields back to null.
 */
package com.qi.TFSystem.fragment_advance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class GuidListFragment_ViewBinding implements Unbinder {
  private GuidListFragment target;

  public GuidListFragment_ViewBinding(GuidListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from source or the view has a different type.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rvGuidlist = Utils.findRequiredViewAsType(source, R.id.rv_guidlist, "field 'rvGuidlist'", RecyclerView.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rl_Subject, "field 'rlSubject'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_Type, "field 'rlType'", RelativeLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_Subject, "field 'tvSubject'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_Type, "field 'tvType'", TextView.class);
    target.tvCpjl = Utils.findRequiredViewAsType(source, R.id.tv_Cpjl, "field 'tvCpjl'", TextView.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_Jt, "field 'ivJt'", ImageView.class);
    target.ivTypeJt = Utils.findRequiredViewAsType(source, R.id.iv_Type_Jt, "field 'ivTypeJt'", ImageView.class);
    target.ivJtBottom = Utils.findRequiredViewAsType(source, R.id.iv_Jt_Bottom, "field 'ivJtBottom'", ImageView.class);
    target.ivTypeJtBottom = Utils.findRequiredViewAsType(source, R.id.iv_Type_JtBottom, "field 'ivTypeJtBottom'", ImageView.class);
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_nullData, "field 'llNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidListFragment target = this.target;
    // A second unbind call fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old view hierarchy.
    target.ivTop = null;
    target.ivImg = null;
    target.rvGuidlist = null;
    target.rlSubject = null;
    target.rlType = null;
    target.tvSubject = null;
    target.tvType = null;
    target.tvCpjl = null;
    target.ivJt = null;
    target.ivTypeJt = null;
    target.ivJtBottom = null;
    target.ivTypeJtBottom = null;
    target.llNullData = null;
  }
}
