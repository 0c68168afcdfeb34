package SelvoFen.Animation;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.PointF;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * An animator that interpolates x and y values together for a particular object property.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class PointFAnimator  extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    public WeakReference target;
    public PointFProperty property;
    public PointF point;

    /**
     * Animates from 0 to 1 and listens to itself, so each frame's fraction drives updatePoint. The
     * target is held weakly so the animator does not keep it alive.
     */
    public PointFAnimator(Object target, PointFProperty property) {
        point = new PointF();
        this.target = new WeakReference(target);
        this.property = property;
        setFloatValues(0f, 1f);
        addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object target = this.target.get();
        // The target has been collected, so the animation stops rather than running with nothing
        // to update.
        if (target == null) {
            cancel();
        }
        else {
            float fraction = animation.getAnimatedFraction();
            updatePoint(point, fraction);

            // The same PointF instance is passed every frame; setters that keep it must copy it.
            property.set(target, point);
        }
    }

    /**
     * Update the interpolated point with the new fraction.
     * @param point - the point to be updated (an x, y pair).
     * @param fraction - the animated fraction, called every frame.
     */
    public abstract void updatePoint(PointF point, float fraction);
}
