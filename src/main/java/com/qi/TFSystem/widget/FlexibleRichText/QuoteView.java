package com.qi.TFSystem.widget.FlexibleRichText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of default_quote_view, the block a quoted passage is shown in.
 */
public class QuoteView extends LinearLayout {

    public QuoteView(Context context) {
        super(context);
    }

    public QuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
