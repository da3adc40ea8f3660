// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): one month as a grid of day
// numbers, marked days drawn on a dot of their scheme colour. It starts at the current month;
// scrollToPre/scrollToNext move a month and report it to the OnMonthChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year, month;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        invalidate();
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        int index = year * 12 + (month - 1) + delta;
        year = index / 12;
        month = index % 12 + 1;
        invalidate();
        if (listener != null) listener.onMonthChange(year, month);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float cw = getWidth() / 7f, ch = getHeight() / 6f;
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = (cell % 7 + 0.5f) * cw, cy = (cell / 7 + 0.5f) * ch;
            Calendar mark = schemes.get(String.format(java.util.Locale.US, "%04d%02d%02d", year, month, d));
            if (mark != null) {
                paint.setColor(mark.getSchemeColor());
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, paint);
            }
            paint.setColor(mark != null ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(String.valueOf(d), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
