package SelvoFen.drawables;

import SelvoFen.progress2.ProgressListener;
import SelvoFen.Helpers.MathUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import SelvoFen.resources4.StrokeSegment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ShapeDrawable;

/**
 * A line that can be animated between two segments.
 *
 */
public class AnimatedCrossDrawable extends ShapeDrawable implements Animatable, ProgressListener, ColorTarget {
    public static final String TAG = "l";
    public static final RectF BOUNDS = new RectF(0, 0, 1000, 1000);
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    public float progress = 0;
    public StrokeSegment fromSegment;
    public StrokeSegment toSegment;

    {
        animator.addUpdateListener(anim -> updateProgress(anim));
    }

    public AnimatedCrossDrawable() {
        super();
        // The path is built in BOUNDS units and scaled to the drawable's bounds by MorphShape.
        final MorphShape shape = new MorphShape(new Path(), BOUNDS.width(), BOUNDS.height());
        setShape(shape);
        this.setIntrinsicWidth((int) BOUNDS.width());
        this.setIntrinsicHeight((int) BOUNDS.height());
        setStrokeWidth3(100);
        setStyle3(Paint.Style.STROKE);
        setColor(Color.WHITE);

        // This rectangle spans (100,100)-(600,600), centered at (350,350) with a 250-unit
        // half-width.
        final RectF rectFG = new RectF(100, 100, BOUNDS.width() - 400, BOUNDS.height() - 400);
        final float pixelsFromCornerToCenterAlongDiagonals = 30;

        final double angle = Math.toRadians(45);
        // This point is 220 units along the lower-right diagonal from the center, plus 20. That
        // gives about 350 + 155.6 + 20 ≈ 525.6 for both x and y.
        final float x = rectFG.centerX() + ((rectFG.width() / 2 - pixelsFromCornerToCenterAlongDiagonals)) * (float) Math
                .cos(angle) + 20;
        final float y = rectFG.centerY() + ((rectFG.width() / 2 - pixelsFromCornerToCenterAlongDiagonals)) * (float) Math
                .sin(angle) + 20;

        fromSegment = new StrokeSegment(x, y, 830, 830);

        // This segment is the full diagonal, (170,170)-(830,830).
        toSegment = new StrokeSegment(170, 170, 830, 830);

        // Built here because setProgress(0) at the start would not change progress and so would
        // not build the path.
        updatePath();

        invalidateSelf();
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
     * @return current color
     */
    @ColorInt
    public int getColor3() {
        return getPaint().getColor();
    }

    /**
     * Get current stroke progress
     *
     * @return progress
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
    public float getStrokeWidth3() {
        return getPaint().getStrokeWidth();
    }

    /**
     * Get how the line is drawn.
     *
     * @return line paint style
     */
    public Paint.Style getStyle3() {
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

    /**
     * Set animation duration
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
    public void setStrokeWidth3(float v) {
        if (v != getStrokeWidth3()) {
            getPaint().setStrokeWidth(v);
            invalidateSelf();
        }
    }

    /**
     * Set how the line is drawn.
     *
     * @param style line paint style
     */
    public void setStyle3(Paint.Style style) {
        if (style != getStyle3()) {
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
     * Set current animation progress and rebuild the line.
     *
     * @param progress animation progress
     */
    @Override
    public void setProgress(@FloatRange (from = 0f, to = 1f) float progress) {
        // The line is rebuilt only when progress changes.
        if (progress != this.progress) {
            this.progress = progress;
            updatePath();
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    private void updateProgress(ValueAnimator anm) {
        setProgress((Float) anm.getAnimatedValue());
    }

    private void updatePath() {

        final MorphShape shape = (MorphShape) getShape();
        final Path path = shape.getPath();
        // Rewind clears the previous line so the path always holds exactly one segment, while
        // keeping its allocated memory.
        path.rewind();
        // toSegment is the first lerp endpoint and fromSegment the second, for all four
        // coordinates.
        final float sx = MathUtils.lerp(progress, toSegment.start.x, fromSegment.start.x);
        final float sy = MathUtils.lerp(progress, toSegment.start.y, fromSegment.start.y);
        final float ex = MathUtils.lerp(progress, toSegment.end.x, fromSegment.end.x);

        final float ey = MathUtils.lerp(progress, toSegment.end.y, fromSegment.end.y);
        path.moveTo(sx, sy);
        path.lineTo(ex, ey);
    }
}
