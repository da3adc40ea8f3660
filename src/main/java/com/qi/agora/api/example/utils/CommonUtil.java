/*
 * Hides the on-screen keyboard.
 */
package com.qi.agora.api.example.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class CommonUtil {
    /**
     * Asks the input method manager to close the keyboard of the window holding et_name; flag 0
     * sets no conditions.
     */
    public static void hideInputBoard(Activity activity, EditText et_name) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
    }
}
