/* Stand-in for OpenCV's core operations (see org.opencv.android.OpenCVLoader), with OpenCV's flag values. */
package org.opencv.core;

public final class Core {
    public static final int ROTATE_90_CLOCKWISE = 0;
    public static final int ROTATE_90_COUNTERCLOCKWISE = 2;

    private Core() {
    }

    public static void rotate(Mat source, Mat target, int rotateCode) {
        throw Mat.noNativeLibrary();
    }
}
