/*
 * Stores a timeout as an immutable pair of duration and TimeUnit with value equality, used for the
 * connect, read and write limits in NetworkConfig. Both fields are final, so one instance can be
 * shared by many configs.
 */
package SelvoFen.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public final class Timeout implements Serializable {
    public final long duration;
    @NotNull
    public final TimeUnit unit;

    public Timeout(long duration, @NotNull TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.duration = duration;
        this.unit = unit;
    }

    /**
     * Mask bit 1 keeps the current duration and bit 2 the current unit; mask 3 returns an equal
     * copy.
     */
    public static Timeout copy$default(Timeout timeout, long duration, TimeUnit unit, int mask, Object marker) {
        if ((mask & 1) != 0) {
            duration = timeout.duration;
        }
        if ((mask & 2) != 0) {
            unit = timeout.unit;
        }
        return timeout.copy(duration, unit);
    }

    public final long component1() {
        return this.duration;
    }

    @NotNull
    public final TimeUnit component2() {
        return this.unit;
    }

    @NotNull
    public final Timeout copy(long duration, @NotNull TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return new Timeout(duration, unit);
    }

    public final long getDuration() {
        return this.duration;
    }

    @NotNull
    public final TimeUnit getUnit() {
        return this.unit;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeout)) {
            return false;
        }
        Timeout timeout = (Timeout) obj;
        // Compares the raw pair without converting units, so 30 SECONDS and 30000 MILLISECONDS are
        // not equal.
        if (this.duration != timeout.duration || this.unit != timeout.unit) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only duration and unit, matching equals.
        return (Long.hashCode(this.duration) * 31) + this.unit.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Renders duration then unit, so the default timeout prints as (30, SECONDS).
        return "(" + this.duration + ", " + this.unit + ')';
    }
}
