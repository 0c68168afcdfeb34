package SelvoFen.shape;

import androidx.annotation.NonNull;

import android.graphics.RectF;

/**
 * Small class to represent a single corner shape.
 */
public class ShapePath {
    /**
     * Empty here. addArc forwards to it, so a subclass that overrides neither method adds nothing
     * to the path.
     */
    @Deprecated
    public void addLegacyArc(float startAngle, float sweepAngle, @NonNull PathBuilder path) {

    }

    /**
     * Adds the corner to the path for the given angle, size and radius.
     */
    public void addArc(@NonNull PathBuilder path, float angle, float size,
                       float radius) {
        // The radius argument is not passed on along this path.
        addLegacyArc(angle, size, path);
    }

    /**
     * Add a corner shape to the path provided for a corner with the provided
     * angle and the side passed in.
     */
    public void addCorner(
            @NonNull PathBuilder path,
            float angle,
            float size,
            @NonNull RectF bounds,
            @NonNull CornerSize cornerSize) {
        // The radius is resolved against the bounds at draw time, so relative sizes follow the
        // current bounds.
        float arcRadius = cornerSize.getCornerSize(bounds);
        addArc(path, angle, size, arcRadius);
    }
}
