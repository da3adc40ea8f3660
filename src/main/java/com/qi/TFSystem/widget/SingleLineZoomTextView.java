package com.qi.TFSystem.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line TextView that shrinks its text size until the text fits its width. The size set in the
 * layout is the largest it uses.
 */
public class SingleLineZoomTextView extends AppCompatTextView {
    private float maxTextSize;

    public SingleLineZoomTextView(Context context) {
        this(context, null);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w);
    }

    private void fitText(int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // 1px steps down to a floor of 1px; the text is drawn at the first size that fits.
        while (size > 1 && paint.measureText(text) > available) {
            size--;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
