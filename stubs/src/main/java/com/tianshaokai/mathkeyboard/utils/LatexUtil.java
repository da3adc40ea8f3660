// Stand-in for the math keyboard's LatexUtil (com.tianshaokai.mathkeyboard.utils.LatexUtil): no LaTeX
// renderer to prepare in the stand-in.
package com.tianshaokai.mathkeyboard.utils;

import android.content.Context;

public class LatexUtil {
    public static void init(Context context) {
    }
}
