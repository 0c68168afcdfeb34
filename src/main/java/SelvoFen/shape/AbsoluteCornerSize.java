package SelvoFen.shape;

import androidx.annotation.NonNull;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A type of {@link CornerSize} which defines a circular corner radius by an absolute measurement in
 * the coordinate space of the shape it is applied to.
 */
public final class AbsoluteCornerSize implements CornerSize {
    /**
     * Radius in the shape's own coordinates. getCornerSize ignores the bounds.
     */
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return size;
    }

    /** Returns the size value of this {@link AbsoluteCornerSize}. */
    public float getValue() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbsoluteCornerSize)) return false;
        AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        // Sizes must match exactly; no tolerance is applied.
        return size == that.size;
    }

    @Override
    public int hashCode() {
        // Hashes the size boxed as a Float.
        return Arrays.hashCode(new Object[]{size});
    }
}
