// Stand-in for the text-recognition SDK's frame input: an upright-or-rotated bitmap handed to a detector.
package SelvoFen.vision;

import android.graphics.Bitmap;

public class FrameInput {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    protected FrameInput(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported.");
        }
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static FrameInput fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new FrameInput(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
