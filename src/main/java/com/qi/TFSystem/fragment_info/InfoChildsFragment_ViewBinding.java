// Generated code from Butter Knife. Do not modify!
package com.qi.TFSystem.fragment_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qi.TFSystem.widget.SexBox;
import java.lang.IllegalStateException;
import java.lang.Override;

public class InfoChildsFragment_ViewBinding implements Unbinder {
  private InfoChildsFragment target;

  private View view7f0905dd;

  private View view7f0905df;

  private View view7f0905bb;

  private View view7f0905b9;

  @UiThread
  public InfoChildsFragment_ViewBinding(final InfoChildsFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.sbSex = Utils.findRequiredViewAsType(source, R.id.sb_sex, "field 'sbSex'", SexBox.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0905bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvChilds = Utils.findRequiredViewAsType(source, R.id.rv_childs, "field 'rvChilds'", RecyclerView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivLeftname = Utils.findRequiredViewAsType(source, R.id.iv_leftname, "field 'ivLeftname'", ImageView.class);
    target.ivLeftsex = Utils.findRequiredViewAsType(source, R.id.iv_leftsex, "field 'ivLeftsex'", ImageView.class);
    target.llChildinfo = Utils.findRequiredViewAsType(source, R.id.ll_childinfo, "field 'llChildinfo'", LinearLayout.class);
    target.llChildlist = Utils.findRequiredViewAsType(source, R.id.ll_childlist, "field 'llChildlist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0905b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoChildsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.llBtn = null;
    target.sbSex = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvSure = null;
    target.rvChilds = null;
    target.tvName1 = null;
    target.ivHead = null;
    target.ivLeftname = null;
    target.ivLeftsex = null;
    target.llChildinfo = null;
    target.llChildlist = null;
    target.tvCancel = null;

    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f0905bb.setOnClickListener(null);
    view7f0905bb = null;
    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
  }
}
