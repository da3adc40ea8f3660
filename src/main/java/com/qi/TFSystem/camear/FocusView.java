package com.qi.TFSystem.camear;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Focus square in the middle of the preview: white while the camera focuses, then green when it
 * has focused or red when it could not, until the next focus.
 */
public class FocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showing;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void beginFocus() {
        showing = true;
        paint.setColor(Color.WHITE);
        invalidate();
    }

    public void endFocus(boolean success) {
        paint.setColor(success ? Color.GREEN : Color.RED);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showing) {
            return;
        }
        float half = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
    }
}
