package com.qi.TFSystem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Option row. It takes every touch itself, so a tap on the option text (a rich text view that
 * would keep the touch) still clicks the row.
 */
public class MClickRelativeLayout extends RelativeLayout {

    public MClickRelativeLayout(Context context) {
        super(context);
    }

    public MClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MClickRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
