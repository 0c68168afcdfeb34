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
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Spinner that consists of two thick arcs and a revealing circle inside.
 */
public class HalfRingSpinnerDrawable extends AnimatedProgressDrawable {

    public static final String TAG = "g";

    /**
     * Clip path flag
     */
    public static final boolean USE_CLIP = false;

    /**
     * Viewport width of the spinner
     */
    public static final float VIEWPORT_WIDTH = 800f;

    /**
     * Viewport height of the spinner
     */
    public static final float VIEWPORT_HEIGHT = 800f;

    /**
     * Center x
     */
    public static final float CENTER_X = VIEWPORT_WIDTH / 2f;

    /**
     * Center y
     */
    public static final float CENTER_Y = VIEWPORT_HEIGHT / 2f;

    /**
     * Maximum horizontal offset of the left arc
     */
    public static final float MAX_LEFT_ROTATION = -180f;

    /**
     * Maximum horizontal offset of the right arc
     */
    public static final float MAX_RIGHT_ROTATION = -15f;

    /**
     * Maximum horizontal offset of the circle inside
     */
    public static final float MAX_OFFSET = 170f;

    /**
     * Radius of the circle
     */
    public static final float RING_RADIUS = 192f;

    /**
     * Stroke width of the spinner
     */
    public static final float STROKE_WIDTH_BASE = 55f;

    /**
     * Horizontal offset of the left arc
     */
    public float firstRotation;

    /**
     * Horizontal offset of the right arc
     */
    public float secondRotation;

    /**
     * Offset of the center circle
     */
    public float ringOffset;

    /**
     * Represents the 'base' state arc (left)
     */
    public final Path leftHalfPath = new Path();

    /**
     * Paint used to draw the first arc
     */
    public final Paint leftPaint = new Paint();

    /**
     * Represents the 'base' state arc (right)
     */
    public final Path rightHalfPath = new Path();

    /**
     * Paint used to draw the second arc
     */
    public final Paint rightPaint = new Paint();

    /**
     * Circle inside the arcs
     */
    public final Path circlePath = new Path();

    /**
     * Paint to draw the circle inside
     */
    public final Paint circlePaint = new Paint();

    /**
     * Scaled width
     */
    public final int baseWidth;

    /**
     * Scaled height
     */
    public final int baseHeight;

    /**
     * Scale used to relate the base size to the real size of the canvas
     */
    public final float scaleX;

    /**
     * Scale used to relate the base size to the real size of the canvas
     */
    public final float scaleY;

    /**
     * Unused paint
     */
    public Paint paint;

    /**
     * Temp path to reuse
     */
    public final Path scratchPath = new Path();

    /**
     * Preloaded matrix to reduce allocations
     */
    public final Matrix baseMatrix = new Matrix();

    /**
     * Preloaded matrix to reduce allocations
     */
    public final Matrix shiftMatrix = new Matrix();

    /**
     * Default constructor
     *
     * @param width  target width
     * @param height target height
     */
    public HalfRingSpinnerDrawable(int width, int height) {
        this.baseWidth = width;
        this.baseHeight = height;

        scaleX = (float) width / VIEWPORT_WIDTH;
        scaleY = (float) height / VIEWPORT_HEIGHT;

        // Averaged scale times 55 viewport units, e.g. an 80x80 drawable has scale 0.1 and a
        // stroke of 5.5.
        final float strokeWidth = (scaleX + scaleY) / 2f * STROKE_WIDTH_BASE;

        leftPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        leftPaint.setStyle(Paint.Style.STROKE);
        leftPaint.setStrokeWidth(strokeWidth);

        rightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        rightPaint.setStyle(Paint.Style.STROKE);
        rightPaint.setStrokeWidth(strokeWidth);

        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Fill and stroke makes the circle reach half a stroke past RING_RADIUS.
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(strokeWidth);

        buildPaths();
        updatePaints();
    }

    /**
     * Creates the arcs and circle
     */
    private void buildPaths() {
        // A 384 square matching RING_RADIUS 192, centered at (400, 400), so it spans 208 to 592.
        final RectF arcRect = new RectF(0, 0, 192f * 2f, 192f * 2f);
        arcRect.offsetTo(CENTER_X - arcRect.width() / 2, CENTER_Y - arcRect.height() / 2);
        // Grows by half the stroke plus 5 on each side, to 175.5 to 624.5, so the clip edge lies
        // outside the stroked ring.
        arcRect.inset(-STROKE_WIDTH_BASE / 2f, -STROKE_WIDTH_BASE / 2f);
        arcRect.inset(-5f, -5f);

        // Moves the center to x 525. The arc runs from the top, through the left, to the bottom.
        // The lines to the left edge close a region that covers everything left of that outline.
        arcRect.offset(125f, 0);
        leftHalfPath.addArc(arcRect, -90, -180);
        leftHalfPath.lineTo(0, VIEWPORT_HEIGHT);
        leftHalfPath.lineTo(0, 0);
        leftHalfPath.close();

        // The right clip region sits 10 units further right, centered at x 535.
        arcRect.offset(10f, 0f);
        rightHalfPath.addArc(arcRect, -90, -180);
        rightHalfPath.lineTo(0, VIEWPORT_HEIGHT);
        rightHalfPath.lineTo(0, 0);
        rightHalfPath.close();

        circlePath.addCircle(CENTER_X, CENTER_Y, RING_RADIUS, Path.Direction.CCW);
    }

    /**
     * Updates the paints based on progress
     */
    private void updatePaints() {
        final float progress = getProgress();

        // Used as a horizontal shift in viewport units, not an angle: 0 to -180 as progress goes
        // from 0 to 1.
        firstRotation = MathUtils.lerp(progress, 0, MAX_LEFT_ROTATION);
        leftPaint.setColor(getColor());
        // Alpha goes from 0 to 0.4 * 255, truncated to 102, e.g. progress 0.5 gives 51.
        leftPaint.setAlpha((int) (MathUtils.lerp(progress, 0f, 0.4f) * 255));

        secondRotation = MathUtils.lerp(progress, 0, MAX_RIGHT_ROTATION);
        rightPaint.setColor(getColor());
        // Up to 0.6 * 255, truncated to 153.
        rightPaint.setAlpha((int) (MathUtils.lerp(progress, 0f, 0.6f) * 255));

        // The circle slides right by up to 170 viewport units.
        ringOffset = MathUtils.lerp(progress, 0f, MAX_OFFSET);
        circlePaint.setColor(getColor());
    }

    @Override
    public void draw(@Nonnull Canvas canvas) {
        final Rect bounds = getBounds();

        // The progress alphas are saved, combined with the drawable alpha for this frame and
        // restored at the end, so repeated draws do not compound them.
        final int leftPaintAlpha = leftPaint.getAlpha();
        final int rightPaintAlpha = rightPaint.getAlpha();
        final int circlePaintAlpha = circlePaint.getAlpha();
        leftPaint.setAlpha(DrawableUtils.multiplyAlpha(leftPaintAlpha, getAlpha()));
        rightPaint.setAlpha(DrawableUtils.multiplyAlpha(rightPaintAlpha, getAlpha()));
        circlePaint.setAlpha(DrawableUtils.multiplyAlpha(circlePaintAlpha, getAlpha()));

        final ColorFilter colorFilter;
        // An explicit color filter takes precedence over the tint filter.
        if (getColorFilter() == null) {
            colorFilter = getTintColorFilter();
        } else {
            colorFilter = getColorFilter();
        }

        leftPaint.setColorFilter(colorFilter);
        rightPaint.setColorFilter(colorFilter);
        circlePaint.setColorFilter(colorFilter);

        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale((float) bounds.width() / baseWidth, (float) bounds.height() / baseHeight);

        // Reset every draw; each part copies it into shiftMatrix and adds its own shift.
        baseMatrix.setScale(scaleX, scaleY);

        // Order matters: the circle is drawn last, over both arcs.
        drawLeftHalf(canvas);
        drawRightHalf(canvas);
        drawCircle(canvas);

        canvas.restore();

        leftPaint.setAlpha(leftPaintAlpha);
        rightPaint.setAlpha(rightPaintAlpha);
        circlePaint.setAlpha(circlePaintAlpha);
    }

    @Override
    public int getIntrinsicHeight() {
        return baseHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return baseWidth;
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

    @Override
    public boolean hasEndState() {
        return true;
    }

    /**
     * Draws the revealing circle
     */
    public final void drawCircle(Canvas canvas) {
        shiftMatrix.set(baseMatrix);
        // preTranslate shifts in viewport units before scaling, e.g. 170 units at scale 0.1 is 17
        // pixels.
        shiftMatrix.preTranslate(ringOffset, 0);

        scratchPath.reset();
        scratchPath.addPath(circlePath, shiftMatrix);
        canvas.drawPath(scratchPath, circlePaint);
    }

    /**
     * Draws the left half arc
     */
    public final void drawLeftHalf(Canvas canvas) {
        shiftMatrix.set(baseMatrix);
        shiftMatrix.preTranslate(firstRotation, 0);

        // save and restore keep this clip from affecting the other parts.
        canvas.save();

        scratchPath.reset();
        scratchPath.addPath(leftHalfPath, shiftMatrix);
        // The clip and the ring use the same shift, so the visible half moves together with its
        // clip region.
        canvas.clipPath(scratchPath);

        scratchPath.reset();
        scratchPath.addPath(circlePath, shiftMatrix);
        // Only the stroked ring inside the clip region is drawn, which leaves one half ring.
        canvas.drawPath(scratchPath, leftPaint);

        canvas.restore();
    }

    /**
     * Draws the right half arc
     */
    public final void drawRightHalf(Canvas canvas) {
        shiftMatrix.set(baseMatrix);
        shiftMatrix.preTranslate(secondRotation, 0);

        canvas.save();

        scratchPath.reset();
        scratchPath.addPath(rightHalfPath, shiftMatrix);
        canvas.clipPath(scratchPath);

        scratchPath.reset();
        scratchPath.addPath(circlePath, shiftMatrix);
        canvas.drawPath(scratchPath, rightPaint);

        canvas.restore();
    }
}
