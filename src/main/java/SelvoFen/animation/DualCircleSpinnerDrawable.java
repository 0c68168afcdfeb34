package SelvoFen.animation;

import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.Helpers.MathUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import javax.annotation.Nonnull;
import SelvoFen.drawables.AnimatedProgressDrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;

/**
 * Spinner drawable with a revealing circle inside. There is one circle that rotates around another
 * one.
 */
public class DualCircleSpinnerDrawable extends AnimatedProgressDrawable {

    public static final String TAG = "h";

    /**
     * Baseline width for the drawing
     */
    public static final float VIEWPORT_WIDTH = 719f;

    /**
     * Baseline height for the drawing
     */
    public static final float VIEWPORT_HEIGHT = 719f;

    /**
     * Center x for the drawing
     */
    public static final float CENTER_X = VIEWPORT_WIDTH / 2f;

    /**
     * Center y for the drawing
     */
    public static final float CENTER_Y = VIEWPORT_HEIGHT / 2f;

    /**
     * Center of the right ring
     */
    public static final PointF RIGHT_CENTER = new PointF(485f, 359f);

    /**
     * Radius of the right ring
     */
    public static final float RING_RADIUS = 169f;

    /**
     * Stroke width used for the right ring
     */
    public static final float STROKE_WIDTH_BASE = 46f;

    /**
     * Min alpha of the right ring
     */
    public static final float MIN_ALPHA = .4f;

    /**
     * Center of the revealing circle
     */
    public static final PointF LEFT_CENTER = new PointF(233f, VIEWPORT_HEIGHT / 2f - .5f);

    /**
     * Radius of the revealing circle
     */
    public static final float CIRCLE_RADIUS = 169f;

    /**
     * Rotation of the whole canvas
     */
    public float rotation;

    /**
     * Path used to draw the right ring
     */
    public final Path rightRingPath = new Path();

    /**
     * Paint used to draw the right ring
     */
    public final Paint rightRingPaint = new Paint();

    /**
     * Path for the left circle
     */
    public final Path leftRingPath = new Path();

    /**
     * Paint used to draw the revealing circle
     */
    public final Paint leftRingPaint = new Paint();

    /**
     * Scaled view width
     */
    public final int viewWidth;

    /**
     * Scaled view height
     */
    public final int viewHeight;

    /**
     * X scale that is used to show bigger size
     */
    public final float scaleX;

    /**
     * Y scale that is used to show bigger size
     */
    public final float scaleY;

    /**
     * Whether to reverse direction of the dot
     */
    public boolean reverse = true;

    /**
     * Temp path to reuse
     */
    public final Path scratchPath = new Path();

    /**
     * Preloaded matrix to reduce allocations
     */
    public final Matrix transformMatrix = new Matrix();

    /**
     * Sizes are relative to a 719x719 viewport.
     */
    public DualCircleSpinnerDrawable(final int viewWidth, final int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        scaleX = (float) viewWidth / VIEWPORT_WIDTH;
        scaleY = (float) viewHeight / VIEWPORT_HEIGHT;

        // Averaged scale times 46 viewport units, e.g. 71.9x71.9 gives scale 0.1 and a stroke of
        // 4.6.
        final float strokeWidth = (scaleX + scaleY) / 2f * STROKE_WIDTH_BASE;

        rightRingPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        rightRingPaint.setStyle(Paint.Style.STROKE);
        rightRingPaint.setStrokeWidth(strokeWidth);

        leftRingPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Fill and stroke makes the circle reach half a stroke past CIRCLE_RADIUS.
        leftRingPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftRingPaint.setStrokeWidth(strokeWidth);

        buildPaths();
        updateRotation();
    }

    /**
     * Builds the paths used for drawing
     */
    private void buildPaths() {
        // The ring at x 485 and the circle at x 233 share y 359 and are 252 apart, so with radii
        // of 169 they overlap.
        rightRingPath.addCircle(RIGHT_CENTER.x, RIGHT_CENTER.y, RING_RADIUS, Path.Direction.CCW);
        leftRingPath.addCircle(LEFT_CENTER.x, LEFT_CENTER.y, CIRCLE_RADIUS, Path.Direction.CCW);
    }

    /**
     * Updates the rotation based on progress
     */
    private void updateRotation() {
        final float progress = getProgress();

        rightRingPaint.setColor(getColor());
        // Must come after setColor, which also replaces the alpha. 102 is 0.4 * 255.
        rightRingPaint.setAlpha(102);

        leftRingPaint.setColor(getColor());

        // Runs backward only when the flag and isReversed() are both true: 360 down to 180, e.g.
        // progress 0.25 gives 315. Forward runs 0 to 180.
        if (reverse && isReversed()) {
            rotation = MathUtils.lerp(1f - progress, 180f, 360f);
        } else {
            rotation = MathUtils.lerp(progress, 0f, 180f);
        }
    }

    @Override
    public void draw(@Nonnull Canvas canvas) {
        final Rect bounds = getBounds();

        // Saved and restored after drawing, so the drawable alpha is applied per frame and does
        // not compound.
        int rightRingPaintAlpha = rightRingPaint.getAlpha();
        rightRingPaint.setAlpha(DrawableUtils.multiplyAlpha(rightRingPaintAlpha, getAlpha()));
        int leftRingPaintAlpha = leftRingPaint.getAlpha();
        leftRingPaint.setAlpha(DrawableUtils.multiplyAlpha(leftRingPaintAlpha, getAlpha()));

        final ColorFilter colorFilter;

        if (getColorFilter() == null) {
            colorFilter = getTintColorFilter();
        } else {
            colorFilter = getColorFilter();
        }

        rightRingPaint.setColorFilter(colorFilter);
        leftRingPaint.setColorFilter(colorFilter);

        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale((float) bounds.width() / viewWidth, (float) bounds.height() / viewHeight);
        // setScale resets the matrix, so the rotation does not pile up across frames.
        transformMatrix.setScale(scaleX, scaleY);
        // Rotates about the viewport center in viewport units, before the scale is applied.
        transformMatrix.preRotate(rotation, CENTER_X, CENTER_Y);

        scratchPath.reset();
        scratchPath.addPath(rightRingPath, transformMatrix);
        canvas.drawPath(scratchPath, rightRingPaint);

        scratchPath.reset();
        scratchPath.addPath(leftRingPath, transformMatrix);
        // Drawn after the ring, so the circle sits on top.
        canvas.drawPath(scratchPath, leftRingPaint);

        canvas.restore();
        rightRingPaint.setAlpha(rightRingPaintAlpha);
        leftRingPaint.setAlpha(leftRingPaintAlpha);
    }

    @Override
    public int getIntrinsicHeight() {
        return viewHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return viewWidth;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void applyColor(@ColorInt int color) {
        updateRotation();
    }

    @Override
    public void applyProgress(@FloatRange(from = 0, to = 1) float progress) {
        updateRotation();
    }

    /**
     * Sets whether to reverse direction of the spinner
     *
     * @param reverse whether to reverse the direction
     */
    public void setReverse(boolean reverse) {
        // Takes effect at the next progress or color update; nothing is invalidated here.
        this.reverse = reverse;
    }
}
