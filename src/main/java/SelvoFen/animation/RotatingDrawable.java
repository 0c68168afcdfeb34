package SelvoFen.animation;

import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.Helpers.MathUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import javax.annotation.Nonnull;
import SelvoFen.drawables.AnimatedProgressDrawable;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Wrapper drawable that rotates another drawable based on progress.
 */
public class RotatingDrawable extends AnimatedProgressDrawable {

    /**
     * Vertical offset of the rotation pivot
     */
    public static final int PADDING = 10;

    /**
     * Width of the drawable
     */
    public final int width;

    /**
     * Height of the drawable
     */
    public final int height;

    /**
     * Drawable to rotate
     */
    public Drawable drawable;

    /**
     * Current rotation
     */
    public float rotation;

    /**
     * Constructs the drawable
     *
     * @param width    target width
     * @param height   target height
     * @param drawable drawable inside
     */
    public RotatingDrawable(final int width, final int height, Drawable drawable) {
        this.width = width;
        this.height = height;
        // A null drawable fails on the next line.
        this.drawable = drawable;
        // Bounds are set once here; draw does not use this drawable's own bounds.
        this.drawable.setBounds(0, 0, width, height);
    }

    /**
     * Computes rotation based on current progress: a full turn over the first half of the progress
     */
    private float computeRotation() {
        // Full turn over the first half of the progress, e.g. 0.25 gives 180 degrees, and 0.5 or
        // more gives 360.
        return MathUtils.lerp(Math.min(getProgress() * 2f, 1f), 0f, 360f);
    }

    @Override
    public void draw(@Nonnull Canvas canvas) {
        canvas.save();
        // The pivot is the horizontal center, using integer division, and 10 below the vertical
        // center, e.g. 25x25 gives (12, 22).
        canvas.rotate(rotation, width / 2, height / 2 + PADDING);
        drawable.draw(canvas);
        canvas.restore();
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
        // The color goes to the inner drawable; the rotation is refreshed because draw only reads
        // the stored value.
        DrawableUtils.tintDrawable(color, drawable);
        rotation = computeRotation();
    }

    @Override
    public void applyProgress(@FloatRange(from = 0, to = 1) float progress) {
        rotation = computeRotation();
    }
}
