package SelvoFen.shape;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} whose size is clamped to half of the smaller side of the bounds. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RelativeCornerSize implements CornerSize {

    /**
     * Requested radius; getCornerSize caps it against each set of bounds.
     */
    public final float size;

    /**
     * The requested corner size, used as long as it fits within the bounds.
     */
    public RelativeCornerSize(float size) {
        this.size = size;
    }

    /** Converts an {@link AbsoluteCornerSize} into a {@link RelativeCornerSize}. */
    @NonNull
    public static RelativeCornerSize fromAbsolute(@NonNull AbsoluteCornerSize absoluteCornerSize) {
        // Keeps the same number and adds only the clamping to the bounds.
        return new RelativeCornerSize(absoluteCornerSize.getValue());
    }

    public static float getMaxCornerSize(@NonNull RectF bounds) {
        // A 100 by 40 rect caps the radius at 20, so two corners on the short side can meet but
        // never overlap.
        return Math.min(bounds.width() / 2f, bounds.height() / 2f);
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // On a 100 by 40 rect, size 30 gives 20 and size 10 stays 10.
        return Math.min(size, getMaxCornerSize(bounds));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }
        RelativeCornerSize that = (RelativeCornerSize) o;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{size});
    }
}
