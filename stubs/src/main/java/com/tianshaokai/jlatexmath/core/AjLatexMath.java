// Stand-in for jlatexmath-android's AjLatexMath (com.tianshaokai.jlatexmath.core.AjLatexMath): the real
// one loads its fonts here; the stand-in renders no LaTeX, so there is nothing to load.
package com.tianshaokai.jlatexmath.core;

import android.content.Context;

public class AjLatexMath {
    public static void init(Context context) {
    }
}
