/* Stand-in for OpenCV's float point matrix (see org.opencv.android.OpenCVLoader). */
package org.opencv.core;

public class MatOfPoint2f extends Mat {
}
