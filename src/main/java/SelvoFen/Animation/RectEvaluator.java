/*
 * Interpolates each edge of two rectangles for animations. When the constructor is given a Rect,
 * every call writes into that one Rect; otherwise each call allocates a new one.
 */
package SelvoFen.Animation;

import static android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;
import android.graphics.Rect;

/**
 * Evaluates interpolated values between two rectangles.
 */
@TargetApi(ICE_CREAM_SANDWICH)
public class RectEvaluator implements TypeEvaluator<Rect> {

    public Rect result;

    public RectEvaluator() {}

    public RectEvaluator(Rect reuseRect) {
        result = reuseRect;
    }

    @Override
    public Rect evaluate(float fraction, Rect sheetEntry1, Rect sheetEntry2) {
        // Each edge moves by its truncated share of the distance; for example left 0 to 100 at
        // fraction 0.25 gives 25. With a reused Rect every call returns the same object, so a
        // caller keeping a result must copy it before the next call.
        int tempLeft = sheetEntry1.left + (int)((sheetEntry2.left - sheetEntry1.left) * fraction);
        int tempTop = sheetEntry1.top + (int)((sheetEntry2.top - sheetEntry1.top) * fraction);
        int tempRight = sheetEntry1.right + (int)((sheetEntry2.right - sheetEntry1.right) * fraction);
        int tempBottom = sheetEntry1.bottom + (int)((sheetEntry2.bottom - sheetEntry1.bottom) * fraction);
        Rect returnRect = result;
        if (returnRect == null) {
            returnRect = new Rect(tempLeft, tempTop, tempRight, tempBottom);
        } else {
            returnRect.set(tempLeft, tempTop, tempRight, tempBottom);
        }
        return returnRect;
    }
}
