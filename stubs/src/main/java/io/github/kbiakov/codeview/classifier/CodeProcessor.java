// Stand-in for CodeView's CodeProcessor (io.github.kbiakov.codeview.classifier.CodeProcessor): the
// real one trains its language classifier here; the stand-in has no highlighting to prepare.
package io.github.kbiakov.codeview.classifier;

import android.content.Context;

public class CodeProcessor {
    public static void init(Context context) {
    }
}
