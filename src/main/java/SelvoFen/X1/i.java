package SelvoFen.X1;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

/** androidx.core.content.res.ResourcesCompat with the short name the code calls (g = getDrawable). */
public final class i {
    private i() {
    }

    @Nullable
    public static Drawable g(@NonNull Resources res, @DrawableRes int id, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }
}
