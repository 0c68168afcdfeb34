package SelvoFen.animation;

import SelvoFen.Helpers.MathUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import javax.annotation.Nonnull;
import androidx.annotation.Size;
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
 * Drawable that morphs between plus and minus and reveals a circle inside.
 */
public class PlusMinusDrawable extends AnimatedProgressDrawable {

    public static final String TAG = "e";

    /**
     * Expected width
     */
    public static final float VIEWPORT_WIDTH = 600;

    /**
     * Expected height
     */
    public static final float VIEWPORT_HEIGHT = 600;

    /**
     * Radius of the inner circle which signifies the action
     */
    public static final float CIRCLE_RADIUS = 210f;

    /**
     * Lower bound used when interpolating
     */
    public static final float MIN_PROGRESS = 0.0f;

    /**
     * Maximum y translation of the circle
     */
    public static final float MAX_TRANSLATE = 215f;

    /**
     * Default clip top for the circle revealer
     */
    public static final float CLIP_START_Y = 310f;

    /**
     * End clip top for the circle revealer
     */
    public static final float CLIP_END_Y = 210f;

    /**
     * Stroke width of the plus/minus sign
     */
    public static final float LINE_LENGTH = 60f;

    /**
     * Center of the circle
     */
    public static final PointF CIRCLE_CENTER = new PointF(300f, CLIP_START_Y);

    /**
     * Vertical line of the plus
     */
    public final float[] fromVertical = {
            300f, 267f,
            300f, 333f,
    };

    public final float[] toVertical = {
            300f, 94f,
            300f, 506f,
    };

    /**
     * Horizontal line of the plus
     */
    public final float[] fromHorizontal = {
            35f, 400f,
            564f, 400f,
    };

    public final float[] toHorizontal = {
            94f, 300f,
            506f, 300f,
    };

    /**
     * Clip path for the circle revealer animation
     */
    public final Path clipPath = new Path();

    /**
     * Circle to reveal
     */
    public final Path circlePath = new Path();

    /**
     * Paint for the circle
     */
    public final Paint fillPaint = new Paint();

    /**
     * Whether to clip and draw the circle
     */
    public boolean shouldClip = true;

    /**
     * Lines of the plus/minus sign
     */
    public final Path linePath = new Path();

    /**
     * Paint for the lines
     */
    public final Paint strokePaint = new Paint();

    /**
     * Scaled width
     *
     */
    public final int baseWidth;

    /**
     * Scaled height
     *
     */
    public final int baseHeight;

    /**
     * Whether to show the minus
     */
    public boolean expanded = true;

    /**
     * Scale used to relate the base size to the real size of the canvas
     */
    public final float scaleX;

    /**
     * Scale used to relate the base size to the real size of the canvas
     */
    public final float scaleY;

    /**
     * The translation in y to apply to the circle
     */
    public float translateY;

    /**
     * Scaled path
     */
    public final Path scaledPath = new Path();

    /**
     * Matrix used to scale
     */
    public final Matrix scaleMatrix = new Matrix();

    /**
     * Creates new instance of a {@link PlusMinusDrawable}
     *
     * @param width  width of the drawable
     * @param height height of the drawable
     */
    public PlusMinusDrawable(final int width, final int height) {
        this.baseWidth = width;
        this.baseHeight = height;

        // Maps the 600x600 viewport to the requested size, e.g. width 48 gives scaleX 0.08.
        scaleX = (float) width / VIEWPORT_WIDTH;
        scaleY = (float) height / VIEWPORT_HEIGHT;

        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is set in scaled units because the paths are scaled by a matrix and not the
        // paint, e.g. a 48x48 drawable gets 0.08 * 60 = 4.8.
        strokePaint.setStrokeWidth((scaleX + scaleY) / 2f * LINE_LENGTH);
        strokePaint.setColor(getColor());

        // Built once in viewport units; draw scales it and moves it by translateY.
        circlePath.addCircle(CIRCLE_CENTER.x, CIRCLE_CENTER.y, CIRCLE_RADIUS, Path.Direction.CCW);

        updatePaths();
    }

    /**
     * Updates the paths based on progress
     */
    private void updatePaths() {
        float progress = getProgress();
        // applyColor only calls this method, so every paint color is refreshed here from
        // getColor().
        strokePaint.setColor(getColor());

        final float horizontalProgress;
        if (expanded) {
            // When expanded, the horizontal line finishes in the first half of the progress, e.g.
            // progress 0.25 gives 0.5, and 0.5 or more gives 1.
            horizontalProgress = Math.min(1.0f, MathUtils.lerp(progress, MIN_PROGRESS, 2f));
        } else {
            horizontalProgress = progress;
        }

        final float verticalProgress;
        if (expanded) {
            // When expanded, the vertical line waits for the second half of the progress, e.g.
            // 0.75 gives 2 * 0.75 - 1 = 0.5, and anything up to 0.5 is clamped to 0.
            verticalProgress = Math.max(0.0f, MathUtils.lerp(progress, -1.0f, 1.0f));
        } else {
            verticalProgress = progress;
        }

        // addLine appends to linePath, so it must be emptied first or old lines would pile up.
        linePath.rewind();
        addLine(horizontalProgress, fromHorizontal, toHorizontal);
        // At zero the vertical segment is left out, not drawn as its 66-unit starting stub, so
        // only the horizontal line shows.
        if (verticalProgress != 0.0f) {
            addLine(verticalProgress, fromVertical, toVertical);
        }

        fillPaint.setColor(getColor());

        // From here on progress is the remapped value, so the circle reveal follows the same
        // first-half timing as the horizontal line.
        if (expanded) {
            progress = Math.min(1.0f, MathUtils.lerp(progress, MIN_PROGRESS, 2f));
        }

        // At full progress the circle is neither clipped nor drawn.
        shouldClip = progress != 1.0f;
        translateY = MathUtils.lerp(progress, MIN_PROGRESS, MAX_TRANSLATE);

        // The clip bottom moves up from 310 to 210, truncated to an int, e.g. progress 0.5 gives
        // 260.
        int minVal = (int) MathUtils.lerp(progress, CLIP_START_Y, CLIP_END_Y);
        clipPath.rewind();
        // Only the part of the circle above minVal stays visible, across the full viewport width.
        clipPath.addRect(0, 0, VIEWPORT_WIDTH, minVal, Path.Direction.CCW);
    }

    @Override
    public void draw(@Nonnull Canvas canvas) {
        final Rect bounds = getBounds();

        final ColorFilter colorFilter;
        if (getColorFilter() == null) {
            colorFilter = getTintColorFilter();
        } else {
            colorFilter = getColorFilter();
        }

        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);

        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // Maps the base size to the actual bounds, e.g. base 48 drawn in 96 pixels doubles
        // everything; scaleMatrix then maps the viewport to the base size.
        canvas.scale((float) bounds.width() / baseWidth, (float) bounds.height() / baseHeight);

        // setScale resets the matrix on every draw, so the preTranslate from the previous frame
        // does not pile up.
        scaleMatrix.setScale(scaleX, scaleY);

        scaledPath.reset();
        scaledPath.addPath(linePath, scaleMatrix);
        canvas.drawPath(scaledPath, strokePaint);

        if (shouldClip) {
            scaledPath.reset();
            scaledPath.addPath(clipPath, scaleMatrix);
            // The clip is applied before the circle is moved, so the clip edge stays put while the
            // circle slides down through it; restore at the end removes it.
            canvas.clipPath(scaledPath);

            if (translateY != 0.0f) {
                // preTranslate shifts in viewport units before scaling, e.g. the full 215 moves
                // the center from y 310 to 525.
                scaleMatrix.preTranslate(0f, translateY);
            }

            scaledPath.reset();
            scaledPath.addPath(circlePath, scaleMatrix);
            canvas.drawPath(scaledPath, fillPaint);
        }

        canvas.restore();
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
        // The color argument is not used; updatePaths reads getColor().
        updatePaths();
    }

    @Override
    public void applyProgress(@FloatRange(from = 0, to = 1) float progress) {
        updatePaths();
    }

    @Override
    public boolean hasEndState() {
        return true;
    }

    /**
     * Adds a line to the path based on progress
     *
     * @param progress progress to update
     * @param from     from point
     * @param to       to point
     */
    public final void addLine(@FloatRange(from = 0, to = 1) final float progress,
            @Nonnull @Size(4) final float[] from, @Size(4) @Nonnull final float[] to) {
        // Each endpoint is interpolated on its own, so a segment can move, grow and shrink at
        // once; the arrays hold x1, y1, x2, y2.
        final float fromX = MathUtils.lerp(progress, from[0], to[0]);
        final float fromY = MathUtils.lerp(progress, from[1], to[1]);
        final float toX = MathUtils.lerp(progress, from[2], to[2]);
        final float toY = MathUtils.lerp(progress, from[3], to[3]);

        linePath.moveTo(fromX, fromY);
        linePath.lineTo(toX, toY);
    }

    /**
     * Shows the original view as expanded
     *
     * @param expanded whether to show minus
     */
    public void setExpanded(boolean expanded) {
        // Unchanged values do nothing; the new geometry is picked up by the next updatePaths call
        // from a progress or color update.
        if (this.expanded != expanded) {
            this.expanded = expanded;

            if (this.expanded) {
                // Centered on y 300, where the horizontal line ends up.
                fromVertical[1] = 267f;
                fromVertical[3] = 333f;
            } else {
                // Moved down 100 so the stub is centered on y 400, where the horizontal line
                // starts.
                fromVertical[1] = 367f;
                fromVertical[3] = 433f;
            }

            invalidateSelf();
        }
    }
}
