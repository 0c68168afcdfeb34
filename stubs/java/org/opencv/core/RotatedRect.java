/* Stand-in for OpenCV's rotated rectangle (see org.opencv.android.OpenCVLoader): centre, size and angle in degrees. */
package org.opencv.core;

public class RotatedRect {
    public Point center = new Point();
    public Size size = new Size();
    public double angle;

    /** Its four corners, in order around the outline. */
    public void points(Point[] corners) {
        double radians = Math.toRadians(angle);
        double b = Math.cos(radians) * 0.5;
        double a = Math.sin(radians) * 0.5;
        corners[0] = new Point(center.x - a * size.height - b * size.width, center.y + b * size.height - a * size.width);
        corners[1] = new Point(center.x + a * size.height - b * size.width, center.y - b * size.height - a * size.width);
        corners[2] = new Point(2 * center.x - corners[0].x, 2 * center.y - corners[0].y);
        corners[3] = new Point(2 * center.x - corners[1].x, 2 * center.y - corners[1].y);
    }
}
