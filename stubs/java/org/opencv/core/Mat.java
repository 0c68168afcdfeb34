/* Stand-in for OpenCV's matrix (see org.opencv.android.OpenCVLoader): its data lives in the native library, which is not here. */
package org.opencv.core;

public class Mat {

    public Mat() {
        throw noNativeLibrary();
    }

    public Mat(int rows, int cols, int type) {
        throw noNativeLibrary();
    }

    public Mat(int rows, int cols, int type, Scalar value) {
        throw noNativeLibrary();
    }

    public Mat(Mat source, Rect region) {
        throw noNativeLibrary();
    }

    public static UnsupportedOperationException noNativeLibrary() {
        return new UnsupportedOperationException("OpenCV's native library is not on this host");
    }

    public int rows() {
        throw noNativeLibrary();
    }

    public int cols() {
        throw noNativeLibrary();
    }

    public int type() {
        throw noNativeLibrary();
    }

    public long total() {
        throw noNativeLibrary();
    }

    public double[] get(int row, int col) {
        throw noNativeLibrary();
    }

    public int put(int row, int col, byte... data) {
        throw noNativeLibrary();
    }

    public void convertTo(Mat target, int type) {
        throw noNativeLibrary();
    }

    public void convertTo(Mat target, int type, double alpha, double beta) {
        throw noNativeLibrary();
    }
}
