package com.qi.TFSystem.camear;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Camera preview on a SurfaceView. The camera is opened when the surface is created and released
 * when it is destroyed. takePicture hands the JPEG bytes to OnCameraStatusListener; the preview
 * stays stopped until start() is called.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";
    private Camera camera;
    private boolean previewing;
    private FocusView focusView;
    private OnCameraStatusListener onCameraStatusListener;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setFocusView(FocusView focusView) {
        this.focusView = focusView;
    }

    public void setOnCameraStatusListener(OnCameraStatusListener onCameraStatusListener) {
        this.onCameraStatusListener = onCameraStatusListener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "camera not available", e);
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        start();
        setFocus();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /**
     * Starts the preview again, e.g. after a picture was taken.
     */
    public void start() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void takePicture() {
        if (camera == null || !previewing) {
            return;
        }
        // Taking a picture stops the preview.
        previewing = false;
        camera.takePicture(null, null, (data, c) -> {
            if (onCameraStatusListener != null) {
                onCameraStatusListener.onCameraStopped(data);
            }
        });
    }

    /**
     * Focuses again; only while the preview runs, since the camera refuses it otherwise.
     */
    public void setFocus() {
        if (camera == null || !previewing) {
            return;
        }
        if (focusView != null) {
            focusView.beginFocus();
        }
        camera.autoFocus((success, c) -> {
            if (focusView != null) {
                focusView.endFocus(success);
            }
        });
    }

    public interface OnCameraStatusListener {
        void onCameraStopped(byte[] data);
    }
}
