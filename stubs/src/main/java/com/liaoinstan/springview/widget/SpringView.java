// Stand-in for SpringView (com.liaoinstan.springview.widget.SpringView): a FrameLayout around one
// scrolling child. Pulling down while the child is at its top calls onRefresh; pulling up while it
// is at its end shows the footer and calls onLoadmore; onFinishFreshAndLoad hides the footer again.
// No spring animation.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {
    private final int touchSlop;
    private OnFreshListener listener;
    private View footer;
    private float downY;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setFooter(View footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void onFinishFreshAndLoad() {
        if (footer != null) footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int direction = pullDirection(ev.getY() - downY);
                if (listener != null && direction > 0) {
                    listener.onRefresh();
                } else if (listener != null && direction < 0) {
                    if (footer != null) footer.setVisibility(VISIBLE);
                    listener.onLoadmore();
                }
                return true;
            default:
                return true;
        }
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, 0 otherwise. */
    private int pullDirection(float dy) {
        View content = getChildCount() > 0 && getChildAt(0) != footer ? getChildAt(0) : null;
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }
}
