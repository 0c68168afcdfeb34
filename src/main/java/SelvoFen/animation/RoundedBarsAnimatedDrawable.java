/*
 * Draws three stacked bars in an 800×800 design space, with the top and middle bars rounded on
 * their upper corners and the bottom bar on its lower corners, and animates them with progress.
 * Color and progress changes both go to updateAnimation, which recolors the paints and derives the
 * bar offsets and the top bar's alpha; draw only reads those fields. As progress rises, the middle
 * bar slides down and the top bar rises with an overshoot while fading in.
 */
package SelvoFen.animation;

import SelvoFen.Helpers.MathUtils;
import SelvoFen.accessibility.DrawableUtils;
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
import android.graphics.RectF;
import android.view.animation.OvershootInterpolator;

public class RoundedBarsAnimatedDrawable extends AnimatedProgressDrawable {

    public static final String TAG = RoundedBarsAnimatedDrawable.class.getSimpleName();

    public static final boolean ENABLE_DEBUG = false;

    public static final float BASE_WIDTH = 800f;
    public static final float BASE_HEIGHT = 800f;

    /**
     * Vertical offsets in design units at progress 1: the top bar moves up by 175 and the middle
     * bar ends 70 units down.
     */
    public static final float MAX_OFFSET = -175f;
    public static final float MAX_SHIFT = 70f;

    public static final float STROKE_SCALE = 55f;

    public final int width;
    public final int height;

    public final float scaleX;
    public final float scaleY;

    public final Path topPath = new Path();
    public final Paint topPaint = new Paint();

    public final Path middlePath = new Path();
    public final Paint middlePaint = new Paint();

    public final Path bottomPath = new Path();
    public final Paint bottomPaint = new Paint();

    public final Path scratchPath = new Path();
    /**
     * baseMatrix is rebuilt on each draw, and each bar copies it into tempMatrix before adding its
     * own offset, so offsets never accumulate.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix tempMatrix = new Matrix();

    public float topOffset;
    public float middleOffset;

    public Paint paint;

    public RoundedBarsAnimatedDrawable(final int width, final int height) {
        this.width = width;
        this.height = height;

        scaleX = width / BASE_WIDTH;
        scaleY = height / BASE_HEIGHT;

        // Example: an 800×800 drawable gets a 55 px stroke, and a 400×400 one gets 27.5 px.
        final float strokeWidth = ((scaleX + scaleY) / 2) * STROKE_SCALE;

        topPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        topPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        topPaint.setStrokeWidth(strokeWidth);

        middlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        middlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        middlePaint.setStrokeWidth(strokeWidth);

        bottomPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bottomPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bottomPaint.setStrokeWidth(strokeWidth);

        // Paths are appended once here; building them again would add duplicate rectangles.
        buildPaths();
        updateAnimation();
    }

    private void buildPaths() {
        buildTopPath();
        buildMiddlePath();
        buildBottomPath();
    }

    private void updateAnimation() {
        final float progress = getProgress();
        // The middle offset follows progress directly between 1 and MAX_SHIFT, without easing.
        middleOffset = MathUtils.lerp(progress, 1f, MAX_SHIFT);
        middlePaint.setColor(getColor());

        bottomPaint.setColor(getColor());

        // A new interpolator is made on every update; tension 4 makes the curve pass beyond 1
        // before settling at 1, so the top bar overshoots MAX_OFFSET before coming back to it.
        final float progressTwo = new OvershootInterpolator(4f).getInterpolation(progress);

        topOffset = MathUtils.lerp(progressTwo, 0f, MAX_OFFSET);
        topPaint.setColor(getColor());
        // Set after setColor, which replaces the alpha; at progress 0 this is 0, so the top bar is
        // invisible, and at progress 1 it is 0.4 × 255 = 102.
        topPaint.setAlpha((int) (MathUtils.lerp(progressTwo, 0f, .4f) * 255f));
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        final Rect currentBounds = getBounds();
        // The drawable alpha is multiplied in for this draw only and the originals are restored
        // afterwards, so repeated draws don't compound the reduction.
        int originalTopAlpha = topPaint.getAlpha();
        topPaint.setAlpha(DrawableUtils.multiplyAlpha(originalTopAlpha, getAlpha()));
        int originalMiddleAlpha = middlePaint.getAlpha();
        middlePaint.setAlpha(DrawableUtils.multiplyAlpha(originalMiddleAlpha, getAlpha()));
        int originalBottomAlpha = bottomPaint.getAlpha();
        bottomPaint.setAlpha(DrawableUtils.multiplyAlpha(originalBottomAlpha, getAlpha()));

        final ColorFilter filter = getColorFilter() == null ? getTintColorFilter() : getColorFilter();
        topPaint.setColorFilter(filter);
        middlePaint.setColorFilter(filter);
        bottomPaint.setColorFilter(filter);

        canvas.save();
        // Integer division: 200×200 bounds shift the drawing by (40, 50) px.
        canvas.translate(currentBounds.width() / 4 - 10, currentBounds.height() / 4);
        // Maps the intrinsic size onto the bounds, leaving baseMatrix to map design units to
        // intrinsic pixels.
        canvas.scale(((float) currentBounds.width()) / width, ((float) currentBounds.height()) / height);
        baseMatrix.setScale(scaleX, scaleY);

        // The bars are drawn top, middle, bottom, so later bars paint over earlier ones where they
        // overlap.
        drawTop(canvas);
        drawMiddle(canvas);
        drawBottom(canvas);

        canvas.restore();

        topPaint.setAlpha(originalTopAlpha);
        middlePaint.setAlpha(originalMiddleAlpha);
        bottomPaint.setAlpha(originalBottomAlpha);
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
        updateAnimation();
    }

    @Override
    public void applyProgress(@FloatRange(from = 0, to = 1) float progress) {
        updateAnimation();
    }

    @Override
    public boolean hasEndState() {
        return true;
    }

    public final void drawBottom(final Canvas canvas) {
        tempMatrix.set(baseMatrix);
        scratchPath.reset();
        scratchPath.addPath(bottomPath, tempMatrix);
        canvas.drawPath(scratchPath, bottomPaint);
    }

    public final void buildBottomPath() {
        final float radius = 32f;
        // Android reads the eight radii as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the bottom corners are rounded here.
        final float[] radii = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
        bottomPath.addRoundRect(new RectF(0, 200f, 550f, 450f), radii, Path.Direction.CW);
    }

    public final void drawTop(final Canvas canvas) {
        tempMatrix.set(baseMatrix);
        // preTranslate shifts in design units before scaling: topOffset −175 on a 400-pixel-high
        // drawable moves the bar up by 87.5 px.
        tempMatrix.preTranslate(0, topOffset);
        canvas.save();
        scratchPath.reset();
        scratchPath.addPath(topPath, tempMatrix);
        canvas.drawPath(scratchPath, topPaint);
        canvas.restore();
    }

    public final void buildTopPath() {
        final float radius = 32f;
        final float[] radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
        // Spans y 170–230 in design units, which becomes −5 to 55 at full progress.
        topPath.addRoundRect(new RectF(35, 170f, 510f, 230f), radii, Path.Direction.CW);
    }

    public final void drawMiddle(final Canvas canvas) {
        tempMatrix.set(baseMatrix);
        // The middle bar spans y 20–80 and ends at 90–150 when middleOffset reaches 70.
        tempMatrix.preTranslate(0, middleOffset);
        scratchPath.reset();
        scratchPath.addPath(middlePath, tempMatrix);
        canvas.drawPath(scratchPath, bottomPaint);
    }

    public final void buildMiddlePath() {
        final float radius = 32f;
        final float[] radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
        middlePath.addRoundRect(new RectF(0, 20f, 550f, 80f), radii, Path.Direction.CW);
    }
}
