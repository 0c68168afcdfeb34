package SelvoFen.shape;

import androidx.annotation.NonNull;

import android.graphics.RectF;

/**
 * Provides the size of a corner for the given bounds.
 */
public interface CornerSize {
    /**
     * Returns the corner radius for these bounds, in the bounds' coordinate space.
     */
    float getCornerSize(@NonNull RectF bounds);
}
