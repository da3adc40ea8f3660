package com.qi.TFSystem.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the chosen corners of a picture by radius pixels, inset by
 * margin pixels on every side.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.qi.TFSystem.widget.RoundedCornersTransformation";

    public enum CornerType {
        ALL, TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // Corner order: top-left, top-right, bottom-right, bottom-left, as x/y pairs.
        float[] radii = cornerType == CornerType.TOP
                ? new float[]{r, r, r, r, 0, 0, 0, 0}
                : new float[]{r, r, r, r, r, r, r, r};
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + margin * 100 + cornerType.ordinal();
    }
}
