package com.qi.TFSystem.widget.FlexibleRichText;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rich text view of the wrong-question book's rows; it shows text, pictures and blanks as
 * FlexibleRichTextView does.
 */
public class FlexibleRichTextViewWt extends FlexibleRichTextView {

    public FlexibleRichTextViewWt(Context context) {
        super(context);
    }

    public FlexibleRichTextViewWt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
