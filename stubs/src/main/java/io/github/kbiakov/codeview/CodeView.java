// Stand-in for CodeView (io.github.kbiakov.codeview.CodeView): only the root view type of the
// code_view layout; nothing in the app puts code in it.
package io.github.kbiakov.codeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CodeView extends RelativeLayout {
    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
