/*
 * Immutable pair of consumer id and issuer, either of which may be null, printed as {consumerId=…,
 * issuer=…}.
 */
package SelvoFen.engagement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsumerInfo {
    @Nullable
    public final String consumerId;

    @Nullable
    public final String issuer;

    public ConsumerInfo(@Nullable String consumerId, @Nullable String issuer) {
        this.consumerId = consumerId;
        this.issuer = issuer;
    }

    /**
     * Bit 1 of mask replaces consumerId with an empty string and bit 2 replaces issuer; the marker
     * is unused.
     */
    public ConsumerInfo(String consumerId, String issuer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : consumerId, (mask & 2) != 0 ? "" : issuer);
    }

    @Nullable
    public final String getConsumerId() {
        return this.consumerId;
    }

    @Nullable
    public final String getIssuer() {
        return this.issuer;
    }

    @Override
    @NotNull
    public String toString() {
        return "{" + ("consumerId=" + this.consumerId) + ", " + ("issuer=" + this.issuer) + "}";
    }

    public ConsumerInfo() {
        // Mask 3 sets both bits, so the no-argument form yields two empty strings, not nulls.
        this(null, null, 3, null);
    }
}
