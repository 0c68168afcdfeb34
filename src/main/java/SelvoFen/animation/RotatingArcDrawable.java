/*
 * Draws the path segments of its PathDrawable base in a 500×500 design space and rotates the whole
 * canvas about the intrinsic centre by the rotation field. The rotation is either set directly
 * through setRotation or animated: createAnimator builds an unstarted 0→1 ValueAnimator whose
 * start stores the angle pair and whose updates pass the animated fraction to setProgress.
 * applyProgress then turns getProgress() into an angle between fromAngle and toAngle.
 */
package SelvoFen.animation;

import SelvoFen.Helpers.MathUtils;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import SelvoFen.drawables.PathDrawable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;

public class RotatingArcDrawable extends PathDrawable {

    public static final float START_ANGLE = 0f;
    public static final float QUARTER_TURN = 90f;
    public static final float HALF_TURN = QUARTER_TURN * 2;
    public static final float THREE_QUARTER_TURN = QUARTER_TURN * 3;

    public static final String TAG = RotatingArcDrawable.class.getSimpleName();

    public static final float HALF_SIZE = 50f;
    public static final float BASE_WIDTH = HALF_SIZE * 10;
    public static final float BASE_HEIGHT = HALF_SIZE * 10;

    public static final PathSegment[] ARC_BOUNDS = {
            new PathSegment(232f, 150f, 432f, 350f),
            new PathSegment(268f, 150f, 68f, 350f)
    };

    public final float pivotX;
    public final float pivotY;

    public float rotation;

    public float fromAngle;
    public float toAngle;

    public RotatingArcDrawable(int width, int height) {
        super(width, height, BASE_WIDTH, BASE_HEIGHT);
        // Pivot at the centre of the intrinsic size; a 48×48 drawable rotates about (24, 24).
        pivotX = width / 2f;
        pivotY = height / 2f;

        updateStrokeWidth(HALF_SIZE);

        addSegments(ARC_BOUNDS);
    }

    /**
     * Returns the animator without starting it, so the caller must call start(); the start angle
     * is the rotation at the time of this call, not when the animator starts.
     */
    public ValueAnimator animateTo(float toAngle) {
        return createAnimator(rotation, toAngle);
    }

    public ValueAnimator createAnimator(float fromAngle, float toAngle) {
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        final float from = fromAngle;
        final float to = toAngle;
        // The angles are copied into the fields only when the animator starts, so several prepared
        // animators don't overwrite each other's angles until one of them runs.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                RotatingArcDrawable.this.fromAngle = from;
                RotatingArcDrawable.this.toAngle = to;
            }
        });
        valueAnimator.addUpdateListener(RotatingArcDrawable.this::updateFromAnimator);
        return valueAnimator;
    }

    public float getToAngle() {
        return toAngle;
    }

    public final void updateFromAnimator(final ValueAnimator animator) {
        // Updates that arrive while the animator is not running are ignored.
        if (animator.isRunning()) {
            setProgress(animator.getAnimatedFraction());
        }
    }

    public void setRotation(float angle) {
        // Skips invalidation when the angle is unchanged.
        if (this.rotation != angle) {
            this.rotation = angle;
            invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        canvas.save();
        canvas.rotate(rotation, pivotX, pivotY);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void applyProgress(@FloatRange(from = 0, to = 1) float progress) {
        // Reads getProgress() rather than the parameter, and sets rotation without calling
        // invalidateSelf.
        rotation = MathUtils.lerpAngle(fromAngle, toAngle, getProgress());
    }

    public void animateBetween(float from, float to, long duration) {
        ValueAnimator animator = createAnimator(from, to);
        animator.setDuration(duration);
        animator.start();
    }

    public void animateToWithDuration(float to, long duration) {
        // Animates from the current rotation and starts at once, unlike animateTo.
        animateBetween(rotation, to, duration);
    }

    /** The same, with a duration read as an int (a resource integer). */
    public void animateToWithDuration(float to, int duration) {
        animateToWithDuration(to, (long) duration);
    }
}
