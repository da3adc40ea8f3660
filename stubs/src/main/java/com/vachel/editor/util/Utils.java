// Stand-in for the image editor's helpers (com.vachel.editor.util.Utils).
package com.vachel.editor.util;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }

    /** Closes each non-null argument, ignoring failures. */
    public static void closeAll(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
