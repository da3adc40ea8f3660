package com.qi.studycomputer;

import android.content.Context;

/**
 * Stand-in for the launcher's JNI wrapper com.qi.studycomputer.APPJNI. Its native library is not
 * in the tree, so this loads no native library and init does nothing.
 */
public class APPJNI {

    public void init(Context context) {
    }
}
