/*
 * Connects the dialog's four view fields and its onClick handler to views found in a given root,
 * and undoes this in unbind. The constructor looks up each view by id and stores it in the
 * target's field. It attaches a debouncing click listener to both text buttons, and each listener
 * forwards to target.onClick. The two clickable views are also kept here so unbind can detach
 * their listeners after clearing the target.
 */
package com.qi.TFSystem.fragment_wdsj;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class ChooseQuestionTypeDialog_ViewBinding implements Unbinder {
    private ChooseQuestionTypeDialog target;

    private View tvChQCancelView;
    private View tvChQSureView;

    public ChooseQuestionTypeDialog_ViewBinding(final ChooseQuestionTypeDialog target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.cbQuestion = Utils.findRequiredViewAsType(source, R.id.cb_question, "field 'cbQuestion'", CheckBox.class);
        target.cbQuestionAnserwer = Utils.findRequiredViewAsType(source, R.id.cb_question_anserwer, "field 'cbQuestionAnserwer'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_ch_q_cancel, "field 'tvChQCancel' and method 'onClick'");
        target.tvChQCancel = Utils.castView(view, R.id.tv_ch_q_cancel, "field 'tvChQCancel'", TextView.class);
        // Keeping the view here, not only in the target field, lets unbind still reach it after
        // the target's fields are nulled.
        tvChQCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ch_q_sure, "field 'tvChQSure' and method 'onClick'");
        target.tvChQSure = Utils.castView(view, R.id.tv_ch_q_sure, "field 'tvChQSure'", TextView.class);
        tvChQSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseQuestionTypeDialog target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cbQuestion = null;
        target.cbQuestionAnserwer = null;
        target.tvChQCancel = null;
        target.tvChQSure = null;

        // Removing the listeners drops the views' references to the dialog through target.onClick.
        tvChQCancelView.setOnClickListener(null);
        tvChQCancelView = null;
        tvChQSureView.setOnClickListener(null);
        tvChQSureView = null;
    }
}
