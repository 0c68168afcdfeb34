package SelvoFen.B2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

/** androidx.core.graphics.drawable.DrawableCompat with the short names the code calls. */
public final class d {

    private d() {
    }

    /** wrap */
    @NonNull
    public static Drawable r(@NonNull Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    /** setTint */
    public static void n(@NonNull Drawable drawable, @ColorInt int tint) {
        DrawableCompat.setTint(drawable, tint);
    }

    /** setTintMode */
    public static void p(@NonNull Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }
}
