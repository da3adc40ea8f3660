// Stand-in for Drake Spannable's ClickableMovementMethod (com.drake.spannable.movement.ClickableMovementMethod):
// lets the ClickableSpans of a TextView take taps.
package com.drake.spannable.movement;

import android.text.method.LinkMovementMethod;

public class ClickableMovementMethod extends LinkMovementMethod {
    private static ClickableMovementMethod instance;

    public static ClickableMovementMethod getInstance() {
        if (instance == null) instance = new ClickableMovementMethod();
        return instance;
    }
}
