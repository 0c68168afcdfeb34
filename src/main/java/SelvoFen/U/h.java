/*
 * Static accessors that return the given object's int from b() and its nullable Intent from a().
 */
package SelvoFen.U;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class h {
    public static final int a(@NotNull a activityResult) {
        return activityResult.b();
    }

    @Nullable
    public static final Intent b(@NotNull a activityResult) {
        return activityResult.a();
    }
}
