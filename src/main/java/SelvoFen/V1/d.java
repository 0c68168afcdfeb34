package SelvoFen.V1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** androidx.core.content.ContextCompat with the short names the code calls (a, f, k, n). */
public class d extends ContextCompat {
    protected d() {
    }

    public static int a(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int f(@NonNull Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    @Nullable
    public static Drawable k(@NonNull Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    @NonNull
    public static Executor n(@NonNull Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
