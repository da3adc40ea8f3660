package com.qi.moduleupdate.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.qi.moduleupdate.LazyBaseModule;

/**
 * String values in the application's default preferences, the same store the agora module uses.
 * An absent key reads as "".
 */
public class SharedPreUtil {

    protected static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(LazyBaseModule.getModuleContext());
    }

    public static void setValue(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    public static String getValue(String key) {
        return preferences().getString(key, "");
    }
}
