/*
 * Turns text into a square QR-code bitmap. getQRCode sizes the code from the screen width, and
 * createQRCode encodes it with ZXing, using UTF-8, the highest error-correction level and a
 * one-module margin. It then copies the bit matrix into opaque black and white ARGB pixels.
 * Failures during encoding are logged and yield null instead of an exception, so callers must
 * check the result. The private helpers addLogo and decodeResource can center an image on a code
 * and decode a resource at its stored density.
 */
package com.qi.TFSystem.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public final class EncoderQR {

    /**
     * Fully opaque ARGB colors, written straight into the pixel array.
     */
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xffffffff;
    /**
     * 生成二维码(QRCode)图片
     * @param url 需要生成二维码的文字、网址等
     * @return bitmap原图
     */
    public static Bitmap getQRCode(Context cx, String url) {
        // Stays null if anything throws, so the method returns null rather than propagating an
        // exception.
        Bitmap QRBitmap = null;
        try {
            WindowManager wm = (WindowManager)cx.getSystemService(Context.WINDOW_SERVICE);
            //窗口的宽度
            int screenWidth =wm.getDefaultDisplay().getWidth();
            
            @SuppressWarnings("deprecation")
			int screenHeight = wm.getDefaultDisplay().getHeight();
            
            DisplayMetrics dm = new DisplayMetrics();
            int screenDensity = (int)cx.getResources().getDisplayMetrics().densityDpi;

            // The side is 30% of the screen width with a floor of 360 px: a width of 1080 gives
            // 324, which is raised to 360, while 1920 gives 576.
            int qrWidth = (screenWidth * 3)/10;

			if (qrWidth < 360) qrWidth = 360;
            
            // 根据文本生成二维码bitmap
            QRBitmap = createQRCode(cx, url, qrWidth);

        }catch (Exception e){
            e.printStackTrace();
			// Any exception is logged here, and the null bitmap is returned.
			Utils.log("4============Exception = " + e.getMessage());

        }
        return QRBitmap;

    }

    private static Bitmap decodeResource(Resources res, int id){
        TypedValue value = new TypedValue();
        // Fills value with the density the resource was stored for. Decoding then targets that
        // same density, so the image is not rescaled.
        res.openRawResource(id, value);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(res, id, opts);
    }

    private static Bitmap createQRCode(Context cx, String text, int qrWidth) throws WriterException {


        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // An encoding error returns null instead of throwing, which getQRCode passes through.
            matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, qrWidth, qrWidth, hints);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The size is read back from the matrix rather than assumed to equal qrWidth.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];

        // Row-major layout: with width 360, module (5, 2) lands at index 2*360+5 = 725.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = BLACK;
                }else{
                    pixels[y * width + x] = WHITE;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because rows are packed without padding.
        bitmap.setPixels(pixels, 0,width, 0, 0, width, height);

        return bitmap;
    }

    /**
     * A null or zero-sized source gives null. A null or zero-sized logo gives the source
     * unchanged, not a copy.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo){
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }

        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // Centers the logo: a 360 px code with an 80 px logo puts it at offset (360-80)/2 =
            // 140 on each axis.
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A drawing failure discards the partial bitmap and returns null.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
