/* Stand-in for OpenCV's point (see org.opencv.android.OpenCVLoader): a plain value. */
package org.opencv.core;

public class Point implements Cloneable {
    public double x;
    public double y;

    public Point() {
    }

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Point clone() {
        return new Point(x, y);
    }
}
