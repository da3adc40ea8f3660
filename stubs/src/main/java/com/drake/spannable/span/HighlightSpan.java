// Stand-in for Drake Spannable's HighlightSpan (com.drake.spannable.span.HighlightSpan): text in the
// given colour, no underline, and a tap goes to the click callback.
package com.drake.spannable.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class HighlightSpan extends ClickableSpan {
    private final int color;
    private final OnClick onClick;

    public HighlightSpan(String color, OnClick onClick) {
        this.color = Color.parseColor(color);
        this.onClick = onClick;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (onClick != null) onClick.onClick(widget);
    }

    public interface OnClick {
        void onClick(View view);
    }
}
