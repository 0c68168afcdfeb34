package SelvoFen.Animation;

import static android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;

import android.annotation.TargetApi;
import android.graphics.PointF;
import android.util.Property;

/**
 * An {@link android.util.Property} specifically targeting the set and get of a {@link PointF}.
 */
@TargetApi(ICE_CREAM_SANDWICH)
public abstract class PointFProperty<T> extends Property<T, PointF> {

    public PointFProperty() {
        // The property name is null.
        super(PointF.class, null);
    }

    /**
     * Returns null unless a subclass overrides it; PointFAnimator only ever calls set.
     */
    @Override
    /** Default implementation for the get operation. */
    public PointF get(T sheet) {
        return null;
    }
}
