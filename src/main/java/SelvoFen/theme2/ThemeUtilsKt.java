/*
 * Applies theme styles to a Context and reads single theme attributes from it. The two apply
 * methods overlay a ThemeStyle resource on the context's theme. Each reader resolves one attribute
 * with obtainStyledAttributes, reads index 0, recycles the TypedArray and falls back to the
 * caller's default when the attribute is unset. resolveColorAttr and getColorFromAttr only forward
 * to getColorAttr.
 */
package SelvoFen.theme2;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ThemeUtilsKt {
    public static final void applyRetailTheme(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // force=true lets the style overwrite attributes already in the theme, so applying Retail
        // then PrivateBank leaves PrivateBank's values wherever they overlap.
        context.getTheme().applyStyle(ThemeStyle.Retail.getStyleName(), true);
    }

    public static final void applyPrivateBankTheme(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        context.getTheme().applyStyle(ThemeStyle.PrivateBank.getStyleName(), true);
    }

    /** getColorAttr, as the wallet views call it. */
    @ColorInt
    public static final int resolveColorAttr(@NotNull Context context, @AttrRes int attr, @ColorInt int defaultColor) {
        return getColorAttr(context, attr, defaultColor);
    }

    @ColorInt
    public static final int getColorAttr(@NotNull Context context, @AttrRes int attr, @ColorInt int defaultColor) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A one-element attribute array puts the requested value at index 0.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{attr});
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        int color = typedArrayObtainStyledAttributes.getColor(0, defaultColor);
        // The color is read before recycling because the pooled TypedArray must not be used
        // afterwards.
        typedArrayObtainStyledAttributes.recycle();
        return color;
    }

    /** getColorAttr, as the transfer landing page calls it. */
    public static final int getColorFromAttr(@NotNull Context context, @AttrRes int attr, @ColorInt int defaultColor) {
        return getColorAttr(context, attr, defaultColor);
    }

    @NotNull
    public static final Drawable getDrawableAttr(@NotNull Context context, @AttrRes int attr, @NotNull Drawable defValue) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(defValue, "defValue");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{attr});
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        // Returns null when the attribute is unset, which the return turns into defValue.
        Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(0);
        typedArrayObtainStyledAttributes.recycle();
        return drawable != null ? drawable : defValue;
    }

    public static final boolean getBooleanAttr(@NotNull Context context, @AttrRes int attr, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(new int[]{attr});
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        // Falls back to defaultValue when the attribute is absent; the array is then recycled like
        // the others.
        boolean value = typedArrayObtainStyledAttributes.getBoolean(0, defaultValue);
        typedArrayObtainStyledAttributes.recycle();
        return value;
    }
}
