/* Stand-in for OpenCV's loader callback (see OpenCVLoader). */
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;

    void onManagerConnected(int status);
}
