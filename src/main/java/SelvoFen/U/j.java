/*
 * Launch helpers for launchers whose input carries no value: a passes null to an i<Void>, and c
 * passes Unit.INSTANCE to an i<Unit>. d and b wrap c and a with a bit mask, where bit 1 replaces
 * the options with null.
 */
package SelvoFen.U;

import androidx.core.app.ActivityOptionsCompat;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class j {
    public static void d(i activityResultLauncher, ActivityOptionsCompat activityOptionsCompat, int i, Object obj) {
        // For example, i equal to 1 drops whatever options were passed, while 0 keeps them.
        if ((i & 1) != 0) {
            activityOptionsCompat = null;
        }
        c(activityResultLauncher, activityOptionsCompat);
    }

    public static void b(i activityResultLauncher, ActivityOptionsCompat activityOptionsCompat, int i, Object obj) {
        if ((i & 1) != 0) {
            activityOptionsCompat = null;
        }
        a(activityResultLauncher, activityOptionsCompat);
    }

    public static final void a(@NotNull i<Void> activityResultLauncher, @Nullable ActivityOptionsCompat activityOptionsCompat) {
        activityResultLauncher.c(null, activityOptionsCompat);
    }

    @kotlin.jvm.JvmName(name = "launchUnit")
    public static final void c(@NotNull i<Unit> activityResultLauncher, @Nullable ActivityOptionsCompat activityOptionsCompat) {
        activityResultLauncher.c(Unit.INSTANCE, activityOptionsCompat);
    }
}
