/*
 * Connects ChangeThemeFragment's annotated fields to views under a given root and later releases
 * them. The constructor looks up each id and assigns the result to the target, and unbind clears
 * the same fields.
 */
package com.qi.TFSystem.fragment_info;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class ChangeThemeFragment_ViewBinding implements Unbinder {
    private ChangeThemeFragment target;

    public ChangeThemeFragment_ViewBinding(ChangeThemeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is absent or of another class, naming the field
        // in the message.
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rbLan = Utils.findRequiredViewAsType(source, R.id.rb_lan, "field 'rbLan'", RadioButton.class);
        target.rbHong = Utils.findRequiredViewAsType(source, R.id.rb_hong, "field 'rbHong'", RadioButton.class);
        target.rbLv = Utils.findRequiredViewAsType(source, R.id.rb_lv, "field 'rbLv'", RadioButton.class);
        target.rbHuang = Utils.findRequiredViewAsType(source, R.id.rb_huang, "field 'rbHuang'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ChangeThemeFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBg = null;
        target.radioGroup = null;
        target.rbLan = null;
        target.rbHong = null;
        target.rbLv = null;
        target.rbHuang = null;
    }
}
