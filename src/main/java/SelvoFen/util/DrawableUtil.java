/*
 * Tints drawables through AppCompat. getTintedDrawable loads a resource and passes it to
 * tintDrawable. The class also holds a fixed-point alpha blend, and a TAG holding the class's
 * simple name that the static initializer sets once.
 */
package SelvoFen.util;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtil {
    @NotNull
    public static final DrawableUtil INSTANCE = new DrawableUtil();

    @NotNull
    public static final String TAG;

    @Nullable
    public final Drawable getTintedDrawable(@NotNull Context context, @DrawableRes int drawableResId, @ColorInt int colorResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable tmpDrawable = AppCompatResources.getDrawable(context, drawableResId);
        Drawable result;
        // A null drawable from AppCompatResources yields null, and no tinting is done.
        if (tmpDrawable == null) {
            result = null;
        } else {
            result = INSTANCE.tintDrawable(colorResId, tmpDrawable);
        }

        return result;
    }

    public final int blendAlpha(int value, int alpha) {
        // Adding alpha >>> 7 maps alpha 0..255 onto 0..256, so alpha 255 returns value unchanged
        // after >>> 8. For example, value 200 with alpha 128 gives 200 * 129 >>> 8 = 100.
        return value * (alpha + (alpha >>> 7)) >>> 8;
    }

    @SuppressLint(value = {"RestrictedApi"})
    @Nullable
    public final Drawable tintDrawable(@ColorInt int tintColor, @NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Drawable tmpDrawable = drawable;
        // The drawable is mutated only when AppCompat reports it can be, so the tint does not
        // spread to other drawables sharing its state. Otherwise the drawable passed in is wrapped
        // and tinted as is.
        if (DrawableUtils.canSafelyMutateDrawable(drawable)) {
            tmpDrawable = drawable.mutate();
            Intrinsics.checkNotNullExpressionValue(tmpDrawable, "tmpDrawable.mutate()");
        }

        Drawable wrapped = DrawableCompat.wrap(tmpDrawable);
        Intrinsics.checkNotNullExpressionValue(wrapped, "wrap(tmpDrawable)");
        DrawableCompat.setTint(wrapped, tintColor);
        return wrapped;
    }

    @NotNull
    public final String getTag() {
        return TAG;
    }

    static {
        String simpleName = DrawableUtil.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "DrawableUtil::class.java.simpleName");
        TAG = simpleName;
    }
}
