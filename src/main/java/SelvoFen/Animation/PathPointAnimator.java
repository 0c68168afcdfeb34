package SelvoFen.Animation;

import static android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

/**
 * An animator that moves a point along a path at every frame.
 *
 * Newer APIs use ObjectAnimator's path interpolation instead.
 */
@TargetApi(ICE_CREAM_SANDWICH)
public class PathPointAnimator extends PointFAnimator {

    public PathMeasure pathMeasure;
    public float pathLength;
    public float[] position;

    /**
     * Factory method for creating a new instance with a particular path.
     * @return - PathPointAnimator instance to interpolate along a path.
     */
    public static <T> PathPointAnimator create(T target, PointFProperty<T> property, Path path) {
        // Returns null if target, property or path is null. The path is measured open, without
        // closing it, and its length is cached once.
        PathPointAnimator animator = null;

        if (target != null && property != null && path != null) {
            animator = new PathPointAnimator(target, property);
            animator.pathMeasure = new PathMeasure(path, false);
            animator.pathLength = animator.pathMeasure.getLength();
        }

        return animator;
    }

    public PathPointAnimator(Object target, PointFProperty property) {
        super(target, property);
        position = new float[2];
    }

    @Override
    public void updatePoint(PointF point, float fraction) {
        // Clamping keeps the sampled distance within 0..pathLength even when an interpolator
        // overshoots. With length 200, fraction 0.25 samples the point 50 along the path.
        if (fraction < 0) {
            fraction = 0;
        }
        else if (fraction > 1) {
            fraction = 1;
        }

        pathMeasure.getPosTan(fraction * pathLength, position, null);
        point.set(position[0], position[1]);
    }
}
