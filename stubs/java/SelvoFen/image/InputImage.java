// Stand-in for the text-recognition SDK's public input image: a bitmap with its rotation.
package SelvoFen.image;

import android.graphics.Bitmap;

import SelvoFen.vision.FrameInput;

public class InputImage extends FrameInput {
    protected InputImage(Bitmap bitmap, int rotationDegrees) {
        super(bitmap, rotationDegrees);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }
}
