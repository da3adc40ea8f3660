package com.qi.TFSystem.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change in the window's visible height.
 */
public class SoftKeyBoardListener {
    /** A height change smaller than this is not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                } else if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(visibleHeight - height);
                    visibleHeight = height;
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
