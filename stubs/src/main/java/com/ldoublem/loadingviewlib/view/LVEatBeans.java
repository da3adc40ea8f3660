// Stand-in for LoadingView's LVEatBeans (com.ldoublem.loadingviewlib.view.LVEatBeans): the loading
// animation of the loading view, drawn as a still figure (a pac-man and three beans).
package com.ldoublem.loadingviewlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LVEatBeans extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LVEatBeans(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 6f, getHeight() / 2f);
        canvas.drawArc(0, getHeight() / 2f - r, 2 * r, getHeight() / 2f + r, 30, 300, true, paint);
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(3 * r + i * r, getHeight() / 2f, r / 5, paint);
        }
    }
}
