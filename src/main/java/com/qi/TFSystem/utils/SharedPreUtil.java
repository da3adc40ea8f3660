package com.qi.TFSystem.utils;

import com.qi.TFSystem.base.MMKVKey;
import com.qi.TFSystem.enums.ThemeTypeEnum;

/**
 * The app's preferences: the update module's store (getValue/setValue, "" when absent) with typed
 * values. An absent int or long reads as -1, an absent boolean as false.
 */
public class SharedPreUtil extends com.qi.moduleupdate.utils.SharedPreUtil {

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key) {
        return preferences().getInt(key, -1);
    }

    public static void setInt(String key, int value) {
        preferences().edit().putInt(key, value).commit();
    }

    public static long getLong(String key) {
        return preferences().getLong(key, -1);
    }

    public static void setLong(String key, long value) {
        preferences().edit().putLong(key, value).commit();
    }

    /**
     * A speed factor: 1 when absent.
     */
    public static float getFloat(String key) {
        return preferences().getFloat(key, 1f);
    }

    /**
     * The name of the chosen theme, THEME_DEFAULT when none was chosen.
     */
    public static String getThemeType() {
        return preferences().getString(MMKVKey.THEME_TYPE, ThemeTypeEnum.THEME_DEFAULT.toString());
    }

    public static void setThemeType(ThemeTypeEnum themeType) {
        setValue(MMKVKey.THEME_TYPE, themeType.toString());
    }

    public static boolean getIsShowPrint() {
        return getBoolean(MMKVKey.IS_SHOW_PRINT);
    }

    public static void setIsShowPrint(boolean isShowPrint) {
        setBoolean(MMKVKey.IS_SHOW_PRINT, isShowPrint);
    }

    public static void setIsSynBindBook(boolean isSynBindBook) {
        setBoolean(MMKVKey.IS_SYN_BIND_BOOK, isSynBindBook);
    }
}
