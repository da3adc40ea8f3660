package com.qi.TFSystem.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

public class BitmapUtils {

    /**
     * The whole page of the web view, at its width, on white.
     */
    public static Bitmap getWebViewBitmap(Context context, WebView webView) {
        float density = context.getResources().getDisplayMetrics().density;
        int height = Math.max(webView.getHeight(), (int) (webView.getContentHeight() * density));
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }
}
