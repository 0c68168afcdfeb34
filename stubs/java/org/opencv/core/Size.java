/* Stand-in for OpenCV's size (see org.opencv.android.OpenCVLoader): a plain value. */
package org.opencv.core;

public class Size {
    public double width;
    public double height;

    public Size() {
    }

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
