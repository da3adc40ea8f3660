// Stand-in for OpenCV's image processing (org.opencv.imgproc.Imgproc), in plain Java: the two
// operations the code uses, RGB(A) to grey and the Gaussian adaptive threshold.
package org.opencv.imgproc;

import org.opencv.core.Mat;

public class Imgproc {
    public static final int COLOR_RGB2GRAY = 7;
    public static final int ADAPTIVE_THRESH_GAUSSIAN_C = 1;
    public static final int THRESH_BINARY = 0;

    /** Only COLOR_RGB2GRAY: grey = 0.299 R + 0.587 G + 0.114 B. */
    public static void cvtColor(Mat src, Mat dst, int code) {
        if (code != COLOR_RGB2GRAY || src.channels < 3) {
            throw new IllegalArgumentException("unsupported conversion " + code);
        }
        int[] in = src.data;
        int n = src.rows * src.cols, ch = src.channels;
        int[] out = new int[n];
        for (int i = 0; i < n; i++) {
            out[i] = (int) Math.round(0.299 * in[i * ch] + 0.587 * in[i * ch + 1] + 0.114 * in[i * ch + 2]);
        }
        dst.create(src.rows, src.cols, 1);
        dst.data = out;
    }

    /**
     * Only ADAPTIVE_THRESH_GAUSSIAN_C with THRESH_BINARY on a grey Mat: a pixel becomes maxValue when
     * it is above the Gaussian-weighted mean of its blockSize x blockSize neighbourhood minus c, else 0.
     * Edges repeat the border pixel.
     */
    public static void adaptiveThreshold(Mat src, Mat dst, double maxValue, int adaptiveMethod,
                                         int thresholdType, int blockSize, double c) {
        if (adaptiveMethod != ADAPTIVE_THRESH_GAUSSIAN_C || thresholdType != THRESH_BINARY
                || src.channels != 1 || blockSize < 3 || blockSize % 2 == 0) {
            throw new IllegalArgumentException("unsupported adaptiveThreshold arguments");
        }
        int rows = src.rows, cols = src.cols, r = blockSize / 2;
        double sigma = 0.3 * ((blockSize - 1) * 0.5 - 1) + 0.8;
        double[] k = new double[blockSize];
        double sum = 0;
        for (int i = 0; i < blockSize; i++) {
            k[i] = Math.exp(-(i - r) * (i - r) / (2 * sigma * sigma));
            sum += k[i];
        }
        for (int i = 0; i < blockSize; i++) k[i] /= sum;
        double[] tmp = new double[rows * cols];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                double acc = 0;
                for (int i = -r; i <= r; i++) {
                    acc += k[i + r] * src.data[y * cols + Math.min(cols - 1, Math.max(0, x + i))];
                }
                tmp[y * cols + x] = acc;
            }
        }
        int[] out = new int[rows * cols];
        int max = (int) Math.round(maxValue);
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                double mean = 0;
                for (int i = -r; i <= r; i++) {
                    mean += k[i + r] * tmp[Math.min(rows - 1, Math.max(0, y + i)) * cols + x];
                }
                out[y * cols + x] = src.data[y * cols + x] > mean - c ? max : 0;
            }
        }
        dst.create(rows, cols, 1);
        dst.data = out;
    }
}
