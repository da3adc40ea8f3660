/*
 * Binds the views of AddExaminationPaperActivity. The constructor looks up each required view in
 * the source tree, casts it and stores it in the activity's field. It also attaches click
 * listeners on imv_mep and btn_sure that call onClickimv_mep and onClick. The two clickable views
 * are kept so unbind can detach their listeners; unbind then clears every bound field and may run
 * only once.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

import me.shihao.library.XRadioGroup;

public class AddExaminationPaperActivity_ViewBinding implements Unbinder {
  private AddExaminationPaperActivity target;

  private View viewImvMep;

  private View viewBtnSure;

  /**
   * Uses the window's decor view as the source, so the content view must be set before binding, as
   * onCreate does.
   */
  public AddExaminationPaperActivity_ViewBinding(AddExaminationPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddExaminationPaperActivity_ViewBinding(final AddExaminationPaperActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source; the description string names
    // the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.imv_mep, "field 'imvMep' and method 'onClickimv_mep'");
    target.imvMep = Utils.castView(view, R.id.imv_mep, "field 'imvMep'", ImageView.class);
    viewImvMep = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickimv_mep();
      }
    });
    target.rbYw = Utils.findRequiredViewAsType(source, R.id.rb_yw, "field 'rbYw'", RadioButton.class);
    target.rbSx = Utils.findRequiredViewAsType(source, R.id.rb_sx, "field 'rbSx'", RadioButton.class);
    target.rbYy = Utils.findRequiredViewAsType(source, R.id.rb_yy, "field 'rbYy'", RadioButton.class);
    target.rbZz = Utils.findRequiredViewAsType(source, R.id.rb_zz, "field 'rbZz'", RadioButton.class);
    target.rbLs = Utils.findRequiredViewAsType(source, R.id.rb_ls, "field 'rbLs'", RadioButton.class);
    target.rbDl = Utils.findRequiredViewAsType(source, R.id.rb_dl, "field 'rbDl'", RadioButton.class);
    target.rbWl = Utils.findRequiredViewAsType(source, R.id.rb_wl, "field 'rbWl'", RadioButton.class);
    target.rbHx = Utils.findRequiredViewAsType(source, R.id.rb_hx, "field 'rbHx'", RadioButton.class);
    target.rbSw = Utils.findRequiredViewAsType(source, R.id.rb_sw, "field 'rbSw'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.xrgType = Utils.findRequiredViewAsType(source, R.id.xrg_type, "field 'xrgType'", RecyclerView.class);
    target.rbSubjects = Utils.findRequiredViewAsType(source, R.id.rb_subjects, "field 'rbSubjects'", XRadioGroup.class);
    target.xrgYear = Utils.findRequiredViewAsType(source, R.id.xrg_year, "field 'xrgYear'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddExaminationPaperActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMep = null;
    target.rbYw = null;
    target.rbSx = null;
    target.rbYy = null;
    target.rbZz = null;
    target.rbLs = null;
    target.rbDl = null;
    target.rbWl = null;
    target.rbHx = null;
    target.rbSw = null;
    target.btnSure = null;
    target.xrgType = null;
    target.rbSubjects = null;
    target.xrgYear = null;

    // The listeners are removed so the views no longer reach the activity through the click
    // handlers.
    viewImvMep.setOnClickListener(null);
    viewImvMep = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
