/*
 * Draws a filled circle over four corner brackets in a 100×100 design space, scaled to the size
 * given at construction and then stretched to the current bounds. Progress and color changes reach
 * applyProgress and applyColor, and both call updatePaints, which recolors the paints and
 * recomputes the scale and rotation fields from getProgress() and isReversed(); draw only reads
 * those fields. The brackets rotate as progress rises while the circle grows and shrinks back.
 * When reversed with shouldRotate set, the brackets keep turning and the circle stays at scale 1.
 */
package SelvoFen.animation;

import SelvoFen.Helpers.MathUtils;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.Interpolators;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import SelvoFen.drawables.AnimatedProgressDrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.animation.Interpolator;

public class CrossAnimatedDrawable extends AnimatedProgressDrawable {

    public static final String TAG = CrossAnimatedDrawable.class.getSimpleName();

    /**
     * Size of the design space: path coordinates and the rotation and scaling centre (50, 50) are
     * in these units, and scaleX/scaleY map them to the intrinsic size.
     */
    public static final float BASE_WIDTH = 100f;
    public static final float BASE_HEIGHT = 100f;

    public static final float CENTER_X = 50f;
    public static final float CENTER_Y = 50f;
    public static final float CIRCLE_RADIUS = 28f;

    public static final float ALPHA_MIN_FACTOR = .6f;
    public static final float MAX_SCALE = 1f;
    public static final float STROKE_WIDTH_FACTOR = 6f;
    /**
     * Fixed bracket alpha: 0.6 × 255 truncates to 153 and is applied in updatePaints after the
     * color, so it overrides the color's own alpha.
     */
    public static final float ALPHA_FACTOR = 0.6f;

    public static final Interpolator INTERPOLATOR = Interpolators.easeOutCubic;

    public final int width;
    public final int height;
    public final float scaleX;
    public final float scaleY;

    public final Path circlePath = new Path();
    public final Paint circlePaint = new Paint();

    public final Path crossPath = new Path();
    public final Paint crossPaint = new Paint();

    /**
     * Rotation in degrees and circle scale factor, recomputed only by updatePaints and read by
     * draw.
     */
    public float rotation;
    public float scale;

    public boolean shouldRotate = true;

    /**
     * Reused on every draw to avoid allocation; draw resets scratchPath and re-sets
     * transformMatrix each time, so nothing carries over between draws.
     */
    public final Path scratchPath = new Path();
    public final Matrix transformMatrix = new Matrix();

    public CrossAnimatedDrawable(int width, int height) {
        this.width = width;
        this.height = height;
        scaleX = width / BASE_WIDTH;
        scaleY = height / BASE_HEIGHT;

        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);

        crossPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        crossPaint.setStyle(Paint.Style.STROKE);
        // Example: a 48×48 drawable gives scaleX = scaleY = 0.48 and a stroke width of 0.48 × 6 =
        // 2.88 px.
        crossPaint.setStrokeWidth(((scaleX + scaleY) / 2) * STROKE_WIDTH_FACTOR);

        // Paths are built once here; buildCirclePath appends to the paths rather than resetting
        // them, so running it again on the same instance would add duplicate shapes.
        buildCirclePath();
        updatePaints();
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        final Rect currentBounds = getBounds();
        // The drawable's alpha is multiplied into each paint's alpha for this draw only, and the
        // originals are put back at the end so repeated draws don't compound the reduction.
        int originalCrossAlpha = crossPaint.getAlpha();
        crossPaint.setAlpha(DrawableUtils.multiplyAlpha(originalCrossAlpha, getAlpha()));
        int originalCircleAlpha = circlePaint.getAlpha();
        circlePaint.setAlpha(DrawableUtils.multiplyAlpha(originalCircleAlpha, getAlpha()));

        // An explicitly set color filter takes priority over the tint filter.
        final ColorFilter filter = getColorFilter() == null ? getTintColorFilter() : getColorFilter();
        circlePaint.setColorFilter(filter);
        crossPaint.setColorFilter(filter);

        canvas.save();
        canvas.translate(currentBounds.left, currentBounds.top);
        // Maps the intrinsic width×height onto the current bounds, so the matrices below only deal
        // with the 100-unit design space.
        canvas.scale(((float) currentBounds.width()) / width, ((float) currentBounds.height()) / height);

        transformMatrix.setScale(scaleX, scaleY);
        // preRotate applies the rotation in design units about (50, 50) before the scale, so the
        // brackets turn around the drawable's centre.
        transformMatrix.preRotate(rotation, CENTER_X, CENTER_Y);
        scratchPath.reset();
        scratchPath.addPath(crossPath, transformMatrix);
        canvas.drawPath(scratchPath, crossPaint);

        // The scale is added only after the brackets are drawn, so it grows the circle alone;
        // being centred on (50, 50), it keeps the circle centred while it is drawn over the
        // brackets.
        transformMatrix.preScale(scale, scale, CENTER_X, CENTER_Y);
        scratchPath.reset();
        scratchPath.addPath(circlePath, transformMatrix);
        canvas.drawPath(scratchPath, circlePaint);

        canvas.restore();

        crossPaint.setAlpha(originalCrossAlpha);
        circlePaint.setAlpha(originalCircleAlpha);
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void applyColor(@ColorInt int color) {
        updatePaints();
    }

    @Override
    public void applyProgress(@FloatRange(from = 0, to = 1) float progress) {
        updatePaints();
    }

    /**
     * Example, not reversed: progress 0.3 doubles to 0.6, and any progress from 0.5 up clamps to
     * 1, so the turn finishes in the first half. Reversed with shouldRotate set: progress 0.8
     * gives (1 − 0.8) × 2 = 0.4, and progress 0.5 or below clamps to 1.
     */
    public final float computeRotation() {
        if (shouldRotate && isReversed()) {
            // When reversed, rotate from -45 to -90 degrees at double speed.
            float progress = Math.min((1f - getProgress()) * 2, 1);
            return MathUtils.lerp(progress, -45f, -90f);
        }
        // Otherwise rotate from 0 to -45 degrees at double speed.
        float progress = Math.min(getProgress() * 2, 1);
        return MathUtils.lerp(progress, 0, -45f);
    }

    /**
     * The factor rises from 0 to 1 over the first half of progress and falls back over the second:
     * progress 0.25 and 0.75 both give 0.5, progress 0.5 gives 1, and progress 0 and 1 give 0. The
     * eased factor then places the scale between 1 and 1.5, so the circle ends at its starting
     * size.
     */
    public final float computeScale() {
        if (shouldRotate && isReversed()) {
            // When reversed the scale stays at 1
            return 1f;
        }

        final float factor = getProgress() <= .5f ?
                getProgress() * 2 :
                -2 * getProgress() + 2;
        return MathUtils.lerp(INTERPOLATOR.getInterpolation(factor), 1f, 1.5f);
    }

    /**
     * Only stores the flag; scale and rotation pick it up on the next updatePaints call.
     */
    public void setShouldRotate(boolean shouldRotate) {
        this.shouldRotate = shouldRotate;
    }

    public final void buildCirclePath() {
        circlePath.addCircle(CENTER_X, CENTER_Y, CIRCLE_RADIUS, Path.Direction.CCW);

        // Corner brackets: each leg is 15 units long, inset 17 units from the edges.
        final float cornerDistance = 17f;
        final float length = 15f;
        // Each corner moves to the end of one leg, draws back to the corner and then out along the
        // other leg; the top left traces (17, 32) → (17, 17) → (32, 17), and the other corners
        // mirror it at 83.
        crossPath.moveTo(cornerDistance, cornerDistance); // Top left corner
        crossPath.rMoveTo(0, length);
        crossPath.rLineTo(0, -length);
        crossPath.rLineTo(length, 0);

        // Top right corner paints horizontal first, vertical after.
        crossPath.moveTo(BASE_WIDTH - cornerDistance, cornerDistance); // Top right corner
        crossPath.rMoveTo(-length, 0);
        crossPath.rLineTo(length, 0);
        crossPath.rLineTo(0, length);

        crossPath.moveTo(BASE_WIDTH - cornerDistance, BASE_HEIGHT - cornerDistance); // Bottom right corner
        crossPath.rMoveTo(0, -length);
        crossPath.rLineTo(0, length);
        crossPath.rLineTo(-length, 0);

        crossPath.moveTo(cornerDistance, BASE_HEIGHT - cornerDistance); // Bottom left corner
        crossPath.rMoveTo(length, 0);
        crossPath.rLineTo(-length, 0);
        crossPath.rLineTo(0, -length);
    }

    public final void updatePaints() {
        // setColor replaces the paint's alpha, so the bracket alpha must be set after it; the
        // circle keeps the alpha of the color itself.
        circlePaint.setColor(getColor());
        crossPaint.setColor(getColor());
        crossPaint.setAlpha((int) (ALPHA_FACTOR * 255f));

        scale = computeScale();
        rotation = computeRotation();
    }
}
