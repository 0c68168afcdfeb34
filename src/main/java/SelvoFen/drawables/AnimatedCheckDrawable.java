package SelvoFen.drawables;

import SelvoFen.progress2.ProgressListener;
import SelvoFen.Helpers.MathUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ShapeDrawable;

/**
 * A stroked path, a line followed by a circle, whose visible part can be animated.
 *
 */
public class AnimatedCheckDrawable extends ShapeDrawable implements Animatable, ProgressListener, ColorTarget {
    public static final String TAG = "j";
    /**
     * The path is authored in this 1000×1000 space, and MorphShape scales it to the actual bounds.
     */
    public static final RectF BOUNDS = new RectF(0, 0, 1000, 1000);
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    public float totalLength;
    public float dashLength;
    public float pathLength;
    public float progress = 0;

    {
        // An instance initializer runs before the constructor body, so every animator update
        // reaches setProgress.
        animator.addUpdateListener(anim -> updateProgress(anim));
    }

    public AnimatedCheckDrawable() {

        super();
        final MorphShape shape = new MorphShape(new Path(), BOUNDS.width (), BOUNDS.height ());
        setShape(shape);

        this.setIntrinsicWidth((int) BOUNDS.width());
        this.setIntrinsicHeight((int) BOUNDS.height());
        setStrokeWidth2(100F);
        setStyle2(Paint.Style.STROKE);
        setColor(Color.WHITE);

        // This rectangle spans (100,100)-(600,600): a 500-unit square centered at (350,350).
        final RectF rectFG = new RectF(100, 100, BOUNDS.width() - 400, BOUNDS.height() - 400);

        final Path path = shape.getPath();
        path.moveTo(170,830);
        path.lineTo(830,170);
        // Measured while the path holds only the diagonal: √(660² + 660²) ≈ 933 units.
        pathLength = new PathMeasure(path, false).getLength();
        // This spans (730,100)-(830,200) and forms the small turn from the line's end toward the
        // top of the circle.
        final RectF arcToBounds = new RectF(rectFG.right + 130, 100, rectFG.right + 230, 100 + 100);
        path.arcTo(arcToBounds, 45, -135);
        path.lineTo(rectFG.centerX(), 100);
        // This is the path length up to where the circle begins.
        float stop = new PathMeasure(path, false).getLength();
        // A sweep of exactly 360 is treated mod 360 and would add nothing. Using -359.9 keeps an
        // almost full circle.
        path.arcTo(rectFG, -90, -359.9f);
        // This is roughly the circle's circumference, 2π·250 ≈ 1571 units.
        dashLength = new PathMeasure(path, false).getLength() - stop;
        totalLength = new PathMeasure(path, false).getLength();

        updateDashEffect();
        invalidateSelf();
    }

    // the dash shows the line at progress 0 and slides along the path onto the circle at progress 1
    private void updateDashEffect() {
        final float firstPath = MathUtils.lerp(progress, pathLength, this.dashLength);

        // Offsetting the phase by (total − circle length) × progress moves the dash start to the
        // circle's start at progress 1, which is exactly the stop value.
        final float dashGap = (totalLength - this.dashLength) * progress;
        // A gap ten times the path length ensures only one dash is ever visible.
        final float interval = 10 * totalLength;

        PathEffect pathEffect = new DashPathEffect(new float[] {firstPath, interval}, 0 - dashGap);
        getPaint().setPathEffect(pathEffect);
    }

    /**
     * Get animator that can be used to animate progress.
     *
     * @return animator object
     */
    public ValueAnimator getAnimator() {
        return animator;
    }

    /**
     * Get current paint color
     *
     * @return current color
     */
    @ColorInt
    public int getColor2() {
        return getPaint().getColor();
    }

    /**
     * Get current animation progress. If there is no animation running then it holds last progress.
     *
     * @return animation progress
     */
    @FloatRange (from=0, to=1)
    public float getProgress() {
        return progress;
    }

    /**
     * Get current paint stroke width
     *
     * @return current width
     */
    public float getStrokeWidth2() {
        return getPaint().getStrokeWidth();
    }

    /**
     * Get how the path is drawn.
     *
     * @return line paint style
     */
    public Paint.Style getStyle2() {
        return getPaint().getStyle();
    }

    /**
     * Get if animation is running.
     *
     * @return whether the animator is running
     */
    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * Reverse the animation
     */
    public void reverseAnimation() {

        animator.reverse();
    }

    public final void updateProgress(ValueAnimator anm) {
        // The cast matches the float values produced by ofFloat.
        setProgress((Float) anm.getAnimatedValue());
    }

    /**
     * Set animation duration
     *
     * @param milis duration in milliseconds
     */
    public void setDuration(long milis) {
        animator.setDuration(milis);
    }

    /**
     * Set current stroke width
     *
     * @param v stroke width
     */
    public void setStrokeWidth2(float v) {
        if (v != getStrokeWidth2()) {
            getPaint().setStrokeWidth(v);
            invalidateSelf();
        }
    }

    /**
     * Set how the path is drawn.
     *
     * @param style line paint style
     */
    public void setStyle2(Paint.Style style) {
        if (style != getStyle2()) {
            getPaint().setStyle(style);
            invalidateSelf();
        }
    }

    /**
     * Set current paint color
     *
     * @param color color to set
     */
    @Override
    public void setColor(@ColorInt int color) {
        if (color != this.getPaint().getColor()) {
            this.getPaint().setColor(color);
            invalidateSelf();
        }
    }

    /**
     * Set current animation progress and update the dash effect.
     *
     * @param progress animation progress
     */
    @Override
    public void setProgress(@FloatRange (from = 0f, to = 1f) float progress) {
        // The dash effect is rebuilt only when progress changes.
        if (progress != getProgress()) {
            this.progress = progress;
            updateDashEffect();
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        animator.start();
    }


    @Override
    public void stop() {
        // Cancel leaves progress at its last value rather than resetting it.
        animator.cancel();
    }
}
