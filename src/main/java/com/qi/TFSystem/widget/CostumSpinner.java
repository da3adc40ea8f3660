package com.qi.TFSystem.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner used by the grade, subject, division and press pickers.
 */
public class CostumSpinner extends AppCompatSpinner {

    public CostumSpinner(Context context) {
        super(context);
    }

    public CostumSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CostumSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
