package SelvoFen.Animation;

import static android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;

import android.annotation.TargetApi;
import android.graphics.PointF;

/**
 * An animator that moves a point in a straight line between two points at every frame.
 */
@TargetApi(ICE_CREAM_SANDWICH)
public class CornerPointAnimator extends PointFAnimator {

    public float startX;
    public float startY;
    public float endX;
    public float endY;

    /**
     * Factory method for creating a new instance interpolating between two points..
     * @return - CornerPointAnimator instance to interpolate between two points.
     */
    public static <T> CornerPointAnimator create(T target, PointFProperty<T> property, float startX, float startY, float endX, float endY) {
        // Returns null if target or property is null; the end points are set after construction.
        CornerPointAnimator animator = null;

        if (target != null && property != null) {
            animator = new CornerPointAnimator(target, property);
            animator.startX = startX;
            animator.startY = startY;
            animator.endX = endX;
            animator.endY = endY;
        }

        return animator;
    }

    public CornerPointAnimator(Object target, PointFProperty property) {
        super(target, property);
    }

    /**
     * Linear interpolation: fraction 0.5 between 10 and 30 gives 20.
     */
    public static float lerp(float fraction, float start, float end) {

        return start + fraction * (end - start);
    }

    @Override
    public void updatePoint(PointF point, float fraction) {

        // Fractions are not clamped, so an overshooting interpolator carries the point past the
        // end point and back.
        point.x = lerp(fraction, startX, endX);
        point.y = lerp(fraction, startY, endY);
    }
}
