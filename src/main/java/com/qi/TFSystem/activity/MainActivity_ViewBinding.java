/*
 * Connects MainActivity's view fields to the views found under a root view. It also routes two of
 * them, the back image and the subject selector, to the activity's onViewClicked. The constructor
 * looks up every id, checks its class and stores it on the target. unbind reverses this by nulling
 * those fields and detaching both click listeners. The binder holds the target between the two
 * calls, and unbind can succeed only once.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back image.
   */
  private View view7f09022a;

  /**
   * Kept only so unbind can detach the click listener from the subject selector layout.
   */
  private View view7f0903d0;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails at once, with the quoted field and method names in the
    // error message, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back_main, "field 'ivBackMain' and method 'onViewClicked'");
    target.ivBackMain = Utils.castView(view, R.id.iv_back_main, "field 'ivBackMain'", ImageView.class);
    view7f09022a = view;
    // The debouncing listener ignores repeat clicks that land before the previous one has been
    // dispatched, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTbttl = Utils.findRequiredViewAsType(source, R.id.iv_tbttl, "field 'ivTbttl'", ImageView.class);
    target.ivMxmj = Utils.findRequiredViewAsType(source, R.id.iv_mxmj, "field 'ivMxmj'", ImageView.class);
    target.ivAizncp = Utils.findRequiredViewAsType(source, R.id.iv_aizncp, "field 'ivAizncp'", ImageView.class);
    target.ivTfjj = Utils.findRequiredViewAsType(source, R.id.iv_tfjj, "field 'ivTfjj'", ImageView.class);
    target.ivAictb = Utils.findRequiredViewAsType(source, R.id.iv_aictb, "field 'ivAictb'", ImageView.class);
    target.ivAibk = Utils.findRequiredViewAsType(source, R.id.iv_aibk, "field 'ivAibk'", ImageView.class);
    // ivPrecise and rlName are bound as TextView; a view of any other class at these ids fails the
    // cast check.
    target.ivPrecise = Utils.findRequiredViewAsType(source, R.id.iv_precise, "field 'ivPrecise'", TextView.class);
    target.ivZstp = Utils.findRequiredViewAsType(source, R.id.iv_zstp, "field 'ivZstp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_subject, "field 'rl_main_subject' and method 'onViewClicked'");
    target.rl_main_subject = Utils.castView(view, R.id.rl_main_subject, "field 'rl_main_subject'", RelativeLayout.class);
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_choose_subject = Utils.findRequiredViewAsType(source, R.id.tv_choose_subject, "field 'tv_choose_subject'", TextView.class);
    target.maincontainer = Utils.findRequiredViewAsType(source, R.id.maincontainer, "field 'maincontainer'", RelativeLayout.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_Left, "field 'rlLeft'", RelativeLayout.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_Name, "field 'rlName'", TextView.class);
    target.imv_main_subjectsj = Utils.findRequiredViewAsType(source, R.id.imv_main_subjectsj, "field 'imv_main_subjectsj'", ImageView.class);
    target.ivKhzy = Utils.findRequiredViewAsType(source, R.id.iv_khzy, "field 'ivKhzy'", ImageView.class);
    target.icPcbg = Utils.findRequiredViewAsType(source, R.id.iv_pcbg, "field 'icPcbg'", ImageView.class);
    target.icCxl = Utils.findRequiredViewAsType(source, R.id.iv_Cxl, "field 'icCxl'", ImageView.class);
    target.ivMrbg = Utils.findRequiredViewAsType(source, R.id.iv_Mrbg, "field 'ivMrbg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackMain = null;
    target.ivTbttl = null;
    target.ivMxmj = null;
    target.ivAizncp = null;
    target.ivTfjj = null;
    target.ivAictb = null;
    target.ivAibk = null;
    target.ivPrecise = null;
    target.ivZstp = null;
    target.rl_main_subject = null;
    target.tv_choose_subject = null;
    target.maincontainer = null;
    target.rlLeft = null;
    target.rlName = null;
    target.imv_main_subjectsj = null;
    target.ivKhzy = null;
    target.icPcbg = null;
    target.icCxl = null;
    target.ivMrbg = null;

    // Listeners are removed from the saved views too, because each listener holds the target and
    // would otherwise keep calling into it.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
  }
}
