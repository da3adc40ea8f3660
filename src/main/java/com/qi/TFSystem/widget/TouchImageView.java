package com.qi.TFSystem.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture can be zoomed with two fingers (1x to 4x, around the fingers) and moved
 * with one finger while zoomed.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale <= 1f) {
                    scale = 1f;
                    imageMatrix.set(baseMatrix);
                }
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Zooming starts from how the layout shows the picture; from then on the matrix draws it.
        if (getScaleType() != ScaleType.MATRIX) {
            baseMatrix.set(getImageMatrix());
            imageMatrix.set(baseMatrix);
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (scale > 1f && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(imageMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return true;
    }
}
