package SelvoFen.theme;

import android.content.Context;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import SelvoFen.theme2.ThemeUtilsKt;

/** A theme attribute's colour, with a fallback when the theme doesn't set it (ThemeUtilsKt). */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    @ColorInt
    public static int resolveColor(@NonNull Context context, @AttrRes int attr, @ColorInt int defaultColor) {
        return ThemeUtilsKt.resolveColorAttr(context, attr, defaultColor);
    }

    @ColorInt
    public static int getColorAttr(@NonNull Context context, @AttrRes int attr, @ColorInt int defaultColor) {
        return ThemeUtilsKt.getColorAttr(context, attr, defaultColor);
    }
}
