// Stand-in for OpenCV's loader callback (org.opencv.android.LoaderCallbackInterface).
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;

    void onManagerConnected(int status);
}
