// Stand-in for OpenCV's BaseLoaderCallback (org.opencv.android.BaseLoaderCallback): a status other
// than SUCCESS is logged (the stand-in never reports one).
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e("OpenCV", "OpenCV loading failed, status " + status);
        }
    }
}
