/*
 * Applies a style resource to a context's theme, with force set to true so its attributes
 * overwrite values the theme already has.
 */
package SelvoFen.Theme;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.StyleRes;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

public final class ThemeExtensionsKt {
    public static final void applyThemeStyle(@NotNull Context context, @StyleRes int themeResId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        context.getTheme().applyStyle(themeResId, true);
    }
}
