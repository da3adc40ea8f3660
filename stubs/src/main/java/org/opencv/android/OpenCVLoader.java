// Stand-in for OpenCV's loader (org.opencv.android.OpenCVLoader): the stand-in's image operations
// are plain Java (org.opencv.core.Mat, org.opencv.imgproc.Imgproc), so there is no native library
// to load and loading always succeeds.
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {
    public static boolean initDebug() {
        return true;
    }

    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        callback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        return true;
    }
}
