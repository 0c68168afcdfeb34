package SelvoFen.G0;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.DrawableUtils;

/** androidx.appcompat.widget.DrawableUtils with the short names the code calls. */
public final class F {

    private F() {
    }

    /** canSafelyMutateDrawable */
    public static boolean a(@NonNull Drawable drawable) {
        return DrawableUtils.canSafelyMutateDrawable(drawable);
    }
}
