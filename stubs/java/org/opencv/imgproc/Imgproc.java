/* Stand-in for OpenCV's image processing (see org.opencv.android.OpenCVLoader): no native library, so each operation refuses. */
package org.opencv.imgproc;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.RotatedRect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;

public final class Imgproc {
    public static final int COLOR_YUV2RGB_NV21 = 92;

    private Imgproc() {
    }

    public static void cvtColor(Mat source, Mat target, int code, int channels) {
        throw Mat.noNativeLibrary();
    }

    public static void Canny(Mat image, Mat edges, double threshold1, double threshold2, int apertureSize, boolean l2gradient) {
        throw Mat.noNativeLibrary();
    }

    public static void HoughLinesP(Mat image, Mat lines, double rho, double theta, int threshold, double minLineLength, double maxLineGap) {
        throw Mat.noNativeLibrary();
    }

    public static void approxPolyDP(MatOfPoint2f curve, MatOfPoint2f approxCurve, double epsilon, boolean closed) {
        throw Mat.noNativeLibrary();
    }

    public static double arcLength(MatOfPoint2f curve, boolean closed) {
        throw Mat.noNativeLibrary();
    }

    public static Mat getRotationMatrix2D(Point center, double angle, double scale) {
        throw Mat.noNativeLibrary();
    }

    public static void line(Mat image, Point from, Point to, Scalar color, int thickness, int lineType, int shift) {
        throw Mat.noNativeLibrary();
    }

    public static void medianBlur(Mat source, Mat target, int size) {
        throw Mat.noNativeLibrary();
    }

    public static RotatedRect minAreaRect(MatOfPoint2f points) {
        throw Mat.noNativeLibrary();
    }

    public static void resize(Mat source, Mat target, Size size) {
        throw Mat.noNativeLibrary();
    }

    public static void warpAffine(Mat source, Mat target, Mat transform, Size size) {
        throw Mat.noNativeLibrary();
    }
}
