/* Stand-in for OpenCV's point matrix (see org.opencv.android.OpenCVLoader). */
package org.opencv.core;

import java.util.List;

public class MatOfPoint extends Mat {

    public void fromList(List<Point> points) {
        throw noNativeLibrary();
    }
}
