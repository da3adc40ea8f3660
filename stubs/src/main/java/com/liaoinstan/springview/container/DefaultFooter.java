// Stand-in for SpringView's DefaultFooter (com.liaoinstan.springview.container.DefaultFooter): a
// "loading" line shown under the list while more is loaded.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultFooter extends TextView {
    public DefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在加载…");
    }
}
