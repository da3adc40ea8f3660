// Stand-in for FloatWindow (com.yhao.floatwindow.FloatWindow): the floating button built by with()..build()
// and reached through get(). No overlay window is opened: the window keeps its view, whose visibility
// follows show()/hide(), and these report to the ViewStateListener. The overlay permission is
// taken as granted (PermissionListener.onSuccess on the first show).
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public class FloatWindow {
    private static FloatWindow instance;

    private final B b;
    private boolean permissionAsked;

    private FloatWindow(B b) {
        this.b = b;
    }

    public static B with(Context context) {
        return new B();
    }

    public static FloatWindow get() {
        return instance;
    }

    public View getView() {
        return b.view;
    }

    public void show() {
        if (!permissionAsked) {
            permissionAsked = true;
            if (b.permissionListener != null) b.permissionListener.onSuccess();
        }
        b.view.setVisibility(View.VISIBLE);
        if (b.viewStateListener != null) b.viewStateListener.onShow();
    }

    public void hide() {
        b.view.setVisibility(View.INVISIBLE);
        if (b.viewStateListener != null) b.viewStateListener.onHide();
    }

    public static class B {
        private View view;
        private ViewStateListener viewStateListener;
        private PermissionListener permissionListener;

        public B setView(View view) {
            this.view = view;
            return this;
        }

        /** Size and position are not applied: there is no overlay. */
        public B setWidth(int width) {
            return this;
        }

        public B setHeight(int height) {
            return this;
        }

        public B setX(int x) {
            return this;
        }

        public B setY(int y) {
            return this;
        }

        /** Dragging is not simulated. */
        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        /** The code shows and hides the window itself, so activity filters are not applied. */
        public B setFilter(boolean show, Class<?>... activities) {
            return this;
        }

        public B setDesktopShow(boolean show) {
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            viewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        public void build() {
            instance = new FloatWindow(this);
        }
    }
}
