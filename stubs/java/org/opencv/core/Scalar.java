/* Stand-in for OpenCV's scalar (see org.opencv.android.OpenCVLoader): a plain value. */
package org.opencv.core;

public class Scalar {
    public final double[] val;

    public Scalar(double v0, double v1, double v2) {
        val = new double[] {v0, v1, v2, 0};
    }
}
