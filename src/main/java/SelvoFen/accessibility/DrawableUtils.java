/*
 * Static helpers that resize and tint drawables. scaleDrawable builds a ScaleDrawable subclass
 * whose scale factors come from computeScale, but whose drawing, intrinsic size and bounds go
 * straight to the source instead. Tinting runs two ways: tintDrawable mutates when allowed and
 * tints in the default mode, while the resource overloads load through AppCompatResources and tint
 * with SRC_ATOP through applyTintSrcAtop. The tint and tinted overloads only forward.
 */
package SelvoFen.accessibility;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;

public class DrawableUtils {

    /**
     * Wraps the drawable in a ScaleDrawable that reports the requested intrinsic size and
     * draws the source drawable directly.
     */
    public static Drawable scaleDrawable(final Drawable src, int unit, final int width,
            final int height) {
        // The factors must exist before the anonymous subclass is created, since the super
        // constructor takes them; the draw override below then bypasses them.
        float scaleWidth = computeScale(src.getIntrinsicWidth(), width);
        float scaleHeight = computeScale(src.getIntrinsicHeight(), height);
        return new ScaleDrawable(src, unit, scaleWidth, scaleHeight) {
            @Override
            public void draw(Canvas canvas) {
                src.draw(canvas);
            }

            @Override
            public int getIntrinsicWidth() {
                return width;
            }

            @Override
            public int getIntrinsicHeight() {
                return height;
            }

            @Override
            public void setBounds(int left, int top, int right, int bottom) {
                super.setBounds(left, top, right, bottom);
                // Bounds are copied to src as well, because draw hands the canvas straight to src,
                // which would otherwise draw at its old bounds.
                src.setBounds(left, top, right, bottom);
            }
        };
    }

    public static Drawable tintDrawable(@ColorInt int colorId, Drawable drawable) {
        Drawable wrappedDrawable = drawable;
        if (wrappedDrawable != null) {
            // Mutating first gives this drawable its own state, so the tint does not recolour
            // other drawables sharing it; a null drawable skips all of this and null is returned.
            if (androidx.appcompat.widget.DrawableUtils.canSafelyMutateDrawable(drawable)) {
                wrappedDrawable = wrappedDrawable.mutate();
            }
            wrappedDrawable = DrawableCompat.wrap(wrappedDrawable);
            DrawableCompat.setTint(wrappedDrawable, colorId);
        }
        return wrappedDrawable;
    }

    public static float computeScale(int size, int requested) {
        // Returns 0 when sizes match, -1 when the source is larger, and otherwise the growth
        // ratio; e.g. size 24 and requested 48 give 2.0.
        if (size == requested) {
            return 0.0f;
        } else if (size > requested) {
            return -1.0f;
        } else {
            return (float) requested / size;
        }
    }

    public static int multiplyAlpha(int value, int alpha) {
        // Scales a channel by alpha/255 using shifts: alpha + (alpha >>> 7) turns 255 into 256, so
        // value 200 at alpha 255 stays 200*256>>>8 = 200, and at alpha 128 gives 200*129>>>8 =
        // 100.
        return value * (alpha + (alpha >>> 7)) >>> 8;
    }

    public static Drawable applyTintSrcAtop(Drawable drawable, int tint) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, tint);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static @Nullable
    Drawable tintResourceDrawable(@NonNull Context context, @DrawableRes int resourceId,
            @ColorInt int colorId) {
        // Unlike tintDrawable, this path never calls mutate before tinting.
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        return applyTintSrcAtop(drawable, colorId);
    }

    /** The resource drawable tinted with the colour, as tintResourceDrawable. */
    public static @Nullable Drawable getTintedDrawable(@NonNull Context context, @DrawableRes int resourceId,
            @ColorInt int color) {
        return tintResourceDrawable(context, resourceId, color);
    }

    public static @Nullable Drawable tint(@NonNull Context context, @DrawableRes int resourceId, @ColorInt int color) {
        return tintResourceDrawable(context, resourceId, color);
    }

    public static @Nullable Drawable tinted(@NonNull Context context, @DrawableRes int resourceId, @ColorInt int color) {
        return tintResourceDrawable(context, resourceId, color);
    }

    /** The drawable tinted with the colour, as tintDrawable. */
    public static Drawable tint(@ColorInt int color, Drawable drawable) {
        return tintDrawable(color, drawable);
    }

    public static Drawable scaleDrawableUniform(final Drawable src, int unit, final int size) {
        return scaleDrawable(src, unit, size, size);
    }
}
