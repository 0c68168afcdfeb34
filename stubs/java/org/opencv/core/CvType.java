/* Stand-in for OpenCV's element types (see org.opencv.android.OpenCVLoader), with OpenCV's values. */
package org.opencv.core;

public final class CvType {
    public static final int CV_8UC1 = 0;
    public static final int CV_32F = 5;

    private CvType() {
    }
}
