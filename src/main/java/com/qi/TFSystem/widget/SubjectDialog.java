package com.qi.TFSystem.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog for the subject picker. The caller sets its content (dialog_subject) and buttons.
 */
public class SubjectDialog extends Dialog {

    public SubjectDialog(Context context, int theme) {
        super(context, theme);
    }
}
