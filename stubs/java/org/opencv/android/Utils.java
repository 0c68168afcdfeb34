/* Stand-in for OpenCV's bitmap conversions (see OpenCVLoader): no native library, so they refuse. */
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public final class Utils {

    private Utils() {
    }

    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        throw Mat.noNativeLibrary();
    }

    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        throw Mat.noNativeLibrary();
    }
}
