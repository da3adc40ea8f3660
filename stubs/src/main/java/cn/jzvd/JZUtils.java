// Stand-in for JiaoZi player's helpers (cn.jzvd.JZUtils): status bar, orientation and system UI of
// the activity behind a context.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;

public class JZUtils {
    static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void hideStatusBar(Context context) {
        Activity a = activity(context);
        if (a != null) a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setRequestedOrientation(Context context, int orientation) {
        Activity a = activity(context);
        if (a != null) a.setRequestedOrientation(orientation);
    }

    public static void hideSystemUI(Context context) {
        Activity a = activity(context);
        if (a != null) {
            a.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
