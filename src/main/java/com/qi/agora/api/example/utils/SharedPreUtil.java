/*
 * Stores and reads string values in the app's default shared preferences, using the application
 * object from SwMoudle as the context.
 */
package com.qi.agora.api.example.utils;

import android.preference.PreferenceManager;

import com.qi.agora.api.example.SwMoudle;

public class SharedPreUtil {
    public static void setValue(String key,String value){
        // commit() writes synchronously on the calling thread, and its success result is ignored.
        PreferenceManager.getDefaultSharedPreferences(SwMoudle.getApplication()).edit().putString(key,value).commit();
    }

    public static String getValue(String key){
        String result=PreferenceManager.getDefaultSharedPreferences(SwMoudle.getApplication()).getString(key,"");
        return  result;
    }
}
