// Stand-in for OpenCV's bitmap bridge (org.opencv.android.Utils), in plain Java: a Bitmap to an RGBA
// Mat and a grey or RGBA Mat back to the Bitmap's pixels.
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.Mat;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        mat.create(h, w, 4);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            mat.data[i * 4] = Color.red(p);
            mat.data[i * 4 + 1] = Color.green(p);
            mat.data[i * 4 + 2] = Color.blue(p);
            mat.data[i * 4 + 3] = Color.alpha(p);
        }
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        if (mat.rows != bmp.getHeight() || mat.cols != bmp.getWidth()) {
            throw new IllegalArgumentException("Mat and Bitmap sizes differ");
        }
        int[] pixels = new int[mat.rows * mat.cols];
        for (int i = 0; i < pixels.length; i++) {
            if (mat.channels == 1) {
                int v = mat.data[i];
                pixels[i] = Color.rgb(v, v, v);
            } else {
                int[] d = mat.data;
                pixels[i] = Color.argb(d[i * 4 + 3], d[i * 4], d[i * 4 + 1], d[i * 4 + 2]);
            }
        }
        bmp.setPixels(pixels, 0, mat.cols, 0, 0, mat.cols, mat.rows);
    }
}
