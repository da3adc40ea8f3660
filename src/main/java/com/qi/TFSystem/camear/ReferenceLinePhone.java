package com.qi.TFSystem.camear;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 3 × 3 guide lines of the phone camera screen.
 */
public class ReferenceLinePhone extends ReferenceLine {

    public ReferenceLinePhone(Context context) {
        super(context);
    }

    public ReferenceLinePhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
