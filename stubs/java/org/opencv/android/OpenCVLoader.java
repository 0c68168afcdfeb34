/*
 * Stand-in for OpenCV (an image-processing engine with native code, not served here), the members
 * the card-reader SDK's check camera calls. Its native library can't be loaded on this host, so
 * initDebug() reports false and every image operation (Mat, Imgproc, Core, Utils) refuses with
 * UnsupportedOperationException; the value classes (Point, Size, Rect, Scalar, RotatedRect) work.
 */
package org.opencv.android;

public final class OpenCVLoader {

    private OpenCVLoader() {
    }

    /** Loads the native library; none is here. */
    public static boolean initDebug() {
        return false;
    }
}
