/* Stand-in for OpenCV's rectangle (see org.opencv.android.OpenCVLoader): a plain value spanning two corners. */
package org.opencv.core;

public class Rect {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rect(Point first, Point second) {
        x = (int) Math.min(first.x, second.x);
        y = (int) Math.min(first.y, second.y);
        width = (int) Math.max(first.x, second.x) - x;
        height = (int) Math.max(first.y, second.y) - y;
    }
}
