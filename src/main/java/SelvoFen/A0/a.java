package SelvoFen.A0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/** androidx.appcompat.content.res.AppCompatResources with the short names the code calls. */
public final class a {
    private a() {
    }

    @Nullable
    public static Drawable b(@NonNull Context context, @DrawableRes int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
