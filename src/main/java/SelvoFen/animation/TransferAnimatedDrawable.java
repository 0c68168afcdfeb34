package SelvoFen.animation;

import SelvoFen.Helpers.MathUtils;
import SelvoFen.accessibility.DrawableUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import SelvoFen.drawables.AnimatedProgressDrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;

/**
 * The transfer icon, two arrows on a 100x100 base grid: the upper one points right, the lower one
 * left. As progress rises from 0 to 1 the arrows slide past each other, the upper one to the right
 * and the lower one to the left, so a looping animator shows money moving both ways while a
 * transfer is processed.
 */
public class TransferAnimatedDrawable extends AnimatedProgressDrawable {

    public static final float BASE_SIZE = 100f;

    /** How far, in base units, each arrow travels over one cycle. */
    public static final float MAX_SHIFT = 16f;

    public static final float STROKE_WIDTH = 8f;

    public final int width;
    public final int height;

    public final Path rightArrow = new Path();
    public final Path leftArrow = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float shift;

    public TransferAnimatedDrawable(final int width, final int height) {
        this.width = width;
        this.height = height;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);

        // Upper arrow: a shaft from 20 to 72 at y 36, its head at the right end.
        rightArrow.moveTo(20f, 36f);
        rightArrow.lineTo(72f, 36f);
        rightArrow.moveTo(60f, 24f);
        rightArrow.lineTo(72f, 36f);
        rightArrow.lineTo(60f, 48f);

        // Lower arrow: the mirror image at y 64, its head at the left end.
        leftArrow.moveTo(80f, 64f);
        leftArrow.lineTo(28f, 64f);
        leftArrow.moveTo(40f, 52f);
        leftArrow.lineTo(28f, 64f);
        leftArrow.lineTo(40f, 76f);

        updateAnimation();
    }

    private void updateAnimation() {
        // Centred on the rest position: progress 0 gives -8, 0.5 gives 0 and 1 gives 8.
        shift = MathUtils.lerp(getProgress(), -MAX_SHIFT / 2f, MAX_SHIFT / 2f);
        paint.setColor(getColor());
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        final Rect bounds = getBounds();
        // Saved and restored after drawing, so the drawable alpha does not build up across draws.
        final int originalAlpha = paint.getAlpha();
        paint.setAlpha(DrawableUtils.multiplyAlpha(originalAlpha, getAlpha()));
        final ColorFilter filter = getColorFilter() == null ? getTintColorFilter() : getColorFilter();
        paint.setColorFilter(filter);

        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / BASE_SIZE, bounds.height() / BASE_SIZE);

        canvas.save();
        canvas.translate(shift, 0f);
        canvas.drawPath(rightArrow, paint);
        canvas.restore();

        canvas.save();
        canvas.translate(-shift, 0f);
        canvas.drawPath(leftArrow, paint);
        canvas.restore();

        canvas.restore();
        paint.setAlpha(originalAlpha);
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
}
