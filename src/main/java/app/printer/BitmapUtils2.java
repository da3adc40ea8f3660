/*
 * Turns images into black-and-white bitmaps for a printer and sizes them for the selected printer
 * model, which PrinterModel looks up by device type. Two routes lead to black and white. dither
 * converts to gray with grayscale and then spreads each pixel's rounding error by Floyd-Steinberg.
 * adaptiveBinarize thresholds each pixel against its Gaussian-weighted neighbourhood with OpenCV,
 * and returns the input unchanged when the native call fails. scaleForModel pins the width to the
 * model's print width, and calcPaperLines and getPrintRows turn a pixel height into a count of
 * print rows.
 */
package app.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.ixreno.bean.PrinterModel;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * 位图处理工具 - Floyd-Steinberg抖动 + 自适应二值化
 */
public class BitmapUtils2 {
    /**
     * Static helpers only; the constructor throws, so no instance can be made, even by reflection.
     */
    private BitmapUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 计算打印行数
     */
    public static int calcPaperLines(double originalHeight, String deviceType) {
        // A height of zero is rejected before the model lookup.
        if (0 == originalHeight) throw new NullPointerException("height must not be 0");
        double pixRow = PrinterModel.getModel(deviceType).getOneLength();
        double lines = originalHeight / pixRow;//总高度 / 每一行的像素
        lines = lines / 10;
        // Height is divided by the model's pixels per line, then by ten, and rounded up: a height
        // of 1234 with a line length of 8 gives 154.25, then 15.425, so 16.
        return (int) Math.ceil(lines);
    }

    /**
     * Floyd-Steinberg抖动
     */
    public static Bitmap dither(Bitmap source) {
        Objects.requireNonNull(source, "Bitmap must not be null");

        // 1. 先转灰度
        Bitmap src = grayscale(source, false);

        // 2. 获取图像信息
        final int width = src.getWidth();
        final int height = src.getHeight();
        final int size = width * height;

        // 3. 获取像素数据
        int[] pixels = new int[size];
        // Packed ARGB values with the stride equal to the width, so pixel (j, i) sits at index j +
        // i * width.
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        // 4. 应用Floyd-Steinberg抖动
        int[] grays = new int[size];
        // After grayscale the three channels are equal, so the red channel alone gives the gray
        // level 0 to 255. The separate int array lets levels drift below 0 or above 255 as error
        // accumulates.
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                final int pos = j + i * width;
                grays[pos] = Color.red(pixels[pos]);
            }
        }

        // e is the gap between a pixel's error-adjusted gray level and the output chosen for it.
        int e; // Error
        for (int i = 0; i < height; i++) {
            final boolean hasNextRow = i < height - 1;
            for (int j = 0; j < width; j++) {
                final boolean hasLeft = j > 0;
                final boolean hasRight = j < width - 1;
                final int pos = j + i * width;

                final int p = grays[pos];

                // Pixels below 128 go black and keep their level as error; the rest go white with
                // a negative error. Gray 100 turns black with e = 100, so the right neighbour
                // gains 7*100/16 = 43. Gray 200 turns white with e = -55, and integer division
                // truncating toward zero gives -24 to the right.
                if (p < 128) {
                    e = p;
                    pixels[pos] = 0xFF000000;
                } else {
                    e = p - 0xFF;
                    pixels[pos] = 0xFFFFFFFF;
                }

                // Write error to the unprocessed neighbouring pixels
                if (hasRight) {
                    // The shares of 7, 3, 5 and 1 sixteenths go only to pixels the row-major scan
                    // has not reached yet: the one to the right and the three below. The guards
                    // drop any share that would fall off the image edge, so that error is lost
                    // rather than wrapped onto the next row.
                    grays[pos + 1] += 7 * e / 16;
                }

                if (hasNextRow && hasLeft) {
                    grays[pos + width - 1] += 3 * e / 16;
                }

                if (hasNextRow) {
                    grays[pos + width] += 5 * e / 16;
                }

                if (hasNextRow && hasRight) {
                    grays[pos + width + 1] += e / 16;
                }
            }
        }

        // 5. 生成新Bitmap
        Bitmap dst = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // RGB_565 is enough, because every pixel is pure black or pure white.
        dst.setPixels(pixels, 0, width, 0, 0, width, height);
        return dst;
    }

    /**
     * 缩放Bitmap适配设备型号
     */
    public static Bitmap scaleForModel(Bitmap source, String deviceType) {
        Objects.requireNonNull(source, "Bitmap must not be null");

        PrinterModel.DataBean model = PrinterModel.getModel(deviceType);
        int targetWidth = model.getPrintSize();
        // 根据型号调整宽度
        if (model.getSize() == 8 || model.getSize() == 4) {
            // Models of size 8 or 4 print at 70% of the print width, truncated: a print size of
            // 384 gives 268.
            targetWidth = (int) (model.getPrintSize() * 0.7);
        }

        int originWidth = source.getWidth();
        int originHeight = source.getHeight();
        Matrix matrix = new Matrix();
        // The same factor on both axes keeps the aspect ratio, so only the width is fixed and the
        // height follows.
        float scale = ((float) targetWidth) / originWidth;
        matrix.postScale(scale, scale);
        // The final true turns on bilinear filtering while scaling.
        return Bitmap.createBitmap(source, 0, 0, originWidth, originHeight, matrix, true);
    }

    /**
     * 自适应二值化 - 使用OpenCV native实现
     * 
     * 捕获UnsatisfiedLinkError避免崩溃
     */
    public static Bitmap adaptiveBinarize(Bitmap source, boolean recycle) {
        // Null input gives null output.
        if (source == null) return null;

        // An UnsatisfiedLinkError or NullPointerException anywhere in this block, as when OpenCV's
        // native code is not loaded or decoding yields null, returns the unchanged source.
        try {
            // 重新解码为RGB_565
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The PNG round trip re-decodes the image as RGB_565 whatever its original config, so
            // bitmapToMat always receives the same pixel format.
            source.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap Mat2Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            
            // 自适应二值化
            Mat retImg = new Mat();
            Mat matImage = new Mat();
            Utils.bitmapToMat(Mat2Bitmap, matImage);
            
            // 转换为灰度图
            Imgproc.cvtColor(matImage, retImg, Imgproc.COLOR_RGB2GRAY);
            
            // 自适应阈值二值化参数
            final double maxValue = 255;
            final int adaptiveMethod = Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C;
            final int thresholdType = Imgproc.THRESH_BINARY;
            // blockSize is the side of the square neighbourhood and must be odd. Each pixel
            // becomes 255 when it is above its neighbourhood's Gaussian-weighted mean minus c, and
            // 0 otherwise. As a result only pixels clearly darker than their surroundings turn
            // black, which tolerates uneven lighting.
            final int blockSize = 51;
            final double c = 18;
            
            // 自适应阈值二值化
            Imgproc.adaptiveThreshold(retImg, retImg, maxValue, adaptiveMethod, thresholdType, blockSize, c);
            
            // 转换为Bitmap
            Bitmap srcBit = Bitmap.createBitmap(retImg.cols(), retImg.rows(), Bitmap.Config.RGB_565);
            Utils.matToBitmap(retImg, srcBit);
            // Both Mats and the intermediate bitmap are freed here; the caller's source bitmap is
            // left intact.
            retImg.release();
            matImage.release();
            Mat2Bitmap.recycle();
            
            return srcBit;
        } catch (UnsatisfiedLinkError | NullPointerException e) {
            // OpenCV库未加载或Mat为空，返回原图
            return source;
        }
    }

    /**
     * 获取打印行数
     */
    public static int getPrintRows(Bitmap bitmap, String deviceType) {
        Objects.requireNonNull(bitmap, "Bitmap must not be null");

        PrinterModel.DataBean model = PrinterModel.getModel(deviceType);
        
        // 确保尺寸正确
        int targetWidth = (model.getSize() == 8 || model.getSize() == 4)
                ? (int) (model.getPrintSize() * 0.7) : model.getPrintSize();
        // The width rule matches scaleForModel. A bitmap already at the target width is measured
        // as it is; any other width is rescaled first, which changes the height being counted.
        if (bitmap.getWidth() != targetWidth) {
            bitmap = scaleForModel(bitmap, deviceType);
        }
        
        if (bitmap == null) {
            return 0;
        }
        double rowHeight = model.getOneLength();
        // Rows are counted as in calcPaperLines: the scaled height over the model's line length,
        // over ten, rounded up.
        return (int) Math.ceil(bitmap.getHeight() / rowHeight / 10.0);
    }

    /**
     * 灰度化处理
     */
    public static Bitmap grayscale(Bitmap source, boolean recycle) {
        Objects.requireNonNull(source, "Bitmap must not be null");

        // The blank copy matches the source's size and pixel config.
        Bitmap bmpGray = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                source.getConfig());
        Canvas c = new Canvas(bmpGray);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each colour to a weighted luminance and writes the same value into R,
        // G and B, which dither relies on when it reads only red.
        cm.setSaturation(0);
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(colorMatrixFilter);
        c.drawBitmap(source, 0, 0, paint);
        // The source is recycled only when asked, and never when it is the same object as the
        // result.
        if (recycle && !source.isRecycled() && bmpGray != source) {
            source.recycle();
        }
        return bmpGray;
    }

    /**
     * Alias for dither.
     */
    public static Bitmap floydSteinbergDither(Bitmap source) {
        return dither(source);
    }

    /**
     * Alias for adaptiveBinarize.
     */
    public static Bitmap binarize(Bitmap source, boolean recycle) {
        return adaptiveBinarize(source, recycle);
    }

}
