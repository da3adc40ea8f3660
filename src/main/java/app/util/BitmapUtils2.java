/*
 * Prepares bitmaps by clipping, scaling to a width, and turning them into black and white in one
 * of two ways: an OpenCV adaptive threshold or a Floyd-Steinberg dither written in plain Java. All
 * methods are static and hand back null for a null input. The threshold path gives back its input
 * unchanged when the OpenCV native code cannot run. The dither path builds its result pixel by
 * pixel in a new RGB_565 bitmap.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;

import java.io.ByteArrayOutputStream;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class BitmapUtils2 {

    private BitmapUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 裁剪图片边界(去边框)
     */
    public static Bitmap cropBorder(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        // Keeps columns 1 through width-1 and rows 2 through height-1, so a 100x50 bitmap yields
        // 99x48 with the left column and top two rows dropped.
        return ImageUtils.clip(bitmap, 1, 2, bitmap.getWidth() - 1, bitmap.getHeight() - 2);
    }

    /**
     * 缩放图片到指定宽度
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int scaleWidth) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();

        // One ratio scales both axes, which keeps the aspect ratio: a target of 384 on a 768x1000
        // image gives 0.5 and a 384x500 result. The filter flag smooths the resampling.
        float scaleRatio = (float) scaleWidth / width;
        matrix.postScale(scaleRatio, scaleRatio);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static Bitmap clipBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }

        // x, y, width and height go straight to the clip, so the rectangle must lie inside the
        // bitmap.
        return ImageUtils.clip(bitmap, x, y, width, height);
    }

    /**
     * 自适应阈值二值化图像
     *
     * @param isClip 未使用
     * @return 二值化图像，出错时返回原图
     */
    public static Bitmap adaptiveThreshold(Bitmap src, boolean isClip) {
        if (src == null) {
            return null;
        }

        try {
            // 转为 PNG 字节后以 RGB_565 重新解码
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-encoding to lossless PNG and decoding as RGB_565 makes a fresh 16-bit copy
            // whatever the source config, so src itself is not modified.
            src.compress(Bitmap.CompressFormat.PNG, 100, baos);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap decoded = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size(), options);
            Mat mat = new Mat();
            Mat dst = new Mat();
            int thresh;
            // bitmapToMat fills a four-channel RGBA Mat, which the gray conversion reduces to one
            // channel.
            Utils.bitmapToMat(decoded, mat);
            // 转化成灰度
            Imgproc.cvtColor(mat, dst, Imgproc.COLOR_RGB2GRAY);
            thresh = 18;
            // 自适应阈值二值化
            Imgproc.adaptiveThreshold(dst, dst, 255, Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, 51, thresh);

            Bitmap result = Bitmap.createBitmap(dst.cols(), dst.rows(), Bitmap.Config.RGB_565);
            Utils.matToBitmap(dst, result);
            // Frees the native Mat memory and the intermediate decoded copy. The caller still owns
            // src.
            mat.release();
            dst.release();
            decoded.recycle();
            return result;
        } catch (UnsatisfiedLinkError | NullPointerException e) {
            return src;
        }
    }

    /**
     * 抖动算法二值化
     *
     * @param bmp 原始图像
     * @return 抖动后的二值化图像
     */
    public static Bitmap ditherBitmap(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        // 灰度化
        bmp = ImageUtils.toGray(bmp);

        int threshold = 128;
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        // gray holds ints because diffused error can push values below 0 or above 255. The values
        // are only ever compared with the threshold.
        int[] gray = new int[width * height];

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // After the gray conversion, red, green and blue are equal, so the red channel
                // alone serves as the gray level.
                gray[width * i + j] = Color.red(pixels[width * i + j]);
            }
        }
        int e;
        for (int i = 0; i < height; i++) {
            boolean hasRight, hasBelow, hasLeft;

            hasBelow = i < height - 1;
            for (int j = 0; j < width; j++) {
                hasLeft = j > 0;
                hasRight = j < width - 1;
                int rowWidth = width * i;

                int offset = rowWidth + j;
                // A level of 128 or more becomes white with a negative error, so 200 gives -55. A
                // lower level becomes black with the level itself as the error, so 100 gives 100.
                if (gray[offset] >= threshold) {
                    pixels[offset] = 0xFFFFFFFF;
                    e = gray[offset] - 255;
                } else {
                    pixels[offset] = 0xFF000000;
                    e = gray[offset];
                }

                // Floyd-Steinberg 误差扩散
                if (hasRight) {
                    // Error goes only to pixels not yet visited (the one to the right and three
                    // below), so a single row-major pass is enough. For e=100 the shares are 43,
                    // 18, 31 and 6 after integer division. The edge flags drop any share that
                    // would fall outside the image.
                    gray[j + 1 + width * i] = gray[j + 1 + width * i] + 7 * e / 16;
                }

                if (hasLeft & hasBelow) {
                    gray[j - 1 + width * (i + 1)] = gray[j - 1 + width * (i + 1)] + 3 * e / 16;
                }

                if (hasBelow) {
                    gray[j + width * (i + 1)] = gray[j + width * (i + 1)] + 5 * e / 16;
                }

                if (hasRight && hasBelow) {
                    gray[j + 1 + width * (i + 1)] = gray[j + 1 + width * (i + 1)] + e / 16;
                }
            }
        }
        // The black and white pixels go into a new RGB_565 bitmap, replacing the gray copy made at
        // the start.
        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);

        return bmp;
    }

    /**
     * 安全执行抖动算法二值化
     *
     * @param bitmap 原始图像
     * @return 抖动后的二值化图像
     */
    public static Bitmap safeDitherBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Adds no check beyond ditherBitmap's own null test.
        return ditherBitmap(bitmap);
    }

    public static Bitmap binarizeBitmap(Bitmap bitmap) {
        // Routes to the adaptive threshold, not the dither, so it also returns the input unchanged
        // on native failure.
        return adaptiveThreshold(bitmap, true);
    }
}
