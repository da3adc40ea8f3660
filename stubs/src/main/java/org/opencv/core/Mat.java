// Stand-in for OpenCV's Mat (org.opencv.core.Mat), in plain Java: an 8-bit image of rows x cols
// pixels with 1 (grey) or 4 (RGBA) channels, in row order.
package org.opencv.core;

public class Mat {
    public int rows, cols, channels;
    public int[] data = new int[0];

    public void create(int rows, int cols, int channels) {
        this.rows = rows;
        this.cols = cols;
        this.channels = channels;
        data = new int[rows * cols * channels];
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    /** Frees the pixels; the Mat is then empty. */
    public void release() {
        rows = cols = 0;
        data = new int[0];
    }
}
