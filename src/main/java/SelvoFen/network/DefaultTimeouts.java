/*
 * Supplies the shared 30-second connect, read and write timeouts that NetworkConfig's masked
 * constructor falls back to, plus a helper for building other timeouts.
 */
package SelvoFen.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

public final class DefaultTimeouts {
    // Every default timeout is 30 seconds.
    @NotNull
    public static final Timeout defaultConnectTimeout = new Timeout(30L, TimeUnit.SECONDS);
    @NotNull
    public static final Timeout defaultReadTimeout = new Timeout(30L, TimeUnit.SECONDS);
    @NotNull
    public static final Timeout defaultWriteTimeout = new Timeout(30L, TimeUnit.SECONDS);

    @NotNull
    public static final Timeout getDefaultConnectTimeout() {
        return defaultConnectTimeout;
    }

    @NotNull
    public static final Timeout getDefaultReadTimeout() {
        return defaultReadTimeout;
    }

    @NotNull
    public static final Timeout getDefaultWriteTimeout() {
        return defaultWriteTimeout;
    }

    @NotNull
    public static final Timeout createTimeout(long duration, @NotNull TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The duration is taken as given with no range check, so zero or negative values reach the
        // Timeout unchanged; only a null unit is rejected.
        return new Timeout(duration, unit);
    }
}
