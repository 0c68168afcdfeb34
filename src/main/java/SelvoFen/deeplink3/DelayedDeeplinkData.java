/*
 * Holds a deep-link identifier and a destination account id as a mutable value object, with the
 * empty string standing for an absent value in both fields. Constructor arguments that are left
 * out default to empty strings, and hasDeeplinkIdentifier tests the identifier for emptiness.
 * clear returns both fields to empty, so after clear the object reads as holding no link. equals,
 * hashCode, copy and the component accessors all compare or rebuild from just these two fields.
 */
package SelvoFen.deeplink3;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelayedDeeplinkData {

    @NotNull
    public String deeplinkIdentifier;

    @NotNull
    public String destinationAccountId;

    @JvmOverloads
    public DelayedDeeplinkData() {
        // Mask 3 sets both bits, so both fields start as empty strings.
        this(null, null, 3, null);
    }

    // Each set bit of the mask keeps this instance's value for that argument
    public static DelayedDeeplinkData copy$default(DelayedDeeplinkData delayedDeeplinkData, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = delayedDeeplinkData.deeplinkIdentifier;
        }
        if ((i & 2) != 0) {
            str2 = delayedDeeplinkData.destinationAccountId;
        }
        return delayedDeeplinkData.copy(str, str2);
    }

    @NotNull
    public final String component1() {
        return this.deeplinkIdentifier;
    }

    @NotNull
    public final String component2() {
        return this.destinationAccountId;
    }

    @NotNull
    public final DelayedDeeplinkData copy(@NotNull String deeplinkIdentifier, @NotNull String destinationAccountId) {
        Intrinsics.checkNotNullParameter(deeplinkIdentifier, "deeplinkIdentifier");
        Intrinsics.checkNotNullParameter(destinationAccountId, "destinationAccountId");
        return new DelayedDeeplinkData(deeplinkIdentifier, destinationAccountId);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DelayedDeeplinkData)) {
            return false;
        }
        DelayedDeeplinkData delayedDeeplinkData = (DelayedDeeplinkData) object;
        if (!Intrinsics.areEqual(this.deeplinkIdentifier, delayedDeeplinkData.deeplinkIdentifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.destinationAccountId, delayedDeeplinkData.destinationAccountId);
    }

    @NotNull
    public final String getDeeplinkIdentifier() {
        return this.deeplinkIdentifier;
    }

    @NotNull
    public final String getDestinationAccountId() {
        return this.destinationAccountId;
    }

    public final boolean hasDeeplinkIdentifier() {
        // True for any non-empty identifier, including one made only of whitespace. False after
        // clear or after the no-argument constructor.
        return this.deeplinkIdentifier.length() > 0;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 * h1 + h2. The setters and clear change the fields,
        // so the hash changes with them, and a changed instance may no longer be found in a
        // hash-based collection it was added to.
        return (this.deeplinkIdentifier.hashCode() * 31) + this.destinationAccountId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DelayedDeeplinkData(deeplinkIdentifier=" + this.deeplinkIdentifier + ", destinationAccountId=" + this.destinationAccountId + ")";
    }

    @JvmOverloads
    public DelayedDeeplinkData(@NotNull String deeplinkIdentifier) {
        // Mask 2 defaults only the destination account id to an empty string.
        this(deeplinkIdentifier, null, 2, null);
    }

    public final void setDeeplinkIdentifier(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.deeplinkIdentifier = str;
    }

    public final void setDestinationAccountId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.destinationAccountId = str;
    }

    @JvmOverloads
    public DelayedDeeplinkData(@NotNull String deeplinkIdentifier, @NotNull String destinationAccountId) {
        Intrinsics.checkNotNullParameter(deeplinkIdentifier, "deeplinkIdentifier");
        Intrinsics.checkNotNullParameter(destinationAccountId, "destinationAccountId");
        this.deeplinkIdentifier = deeplinkIdentifier;
        this.destinationAccountId = destinationAccountId;
    }

    public DelayedDeeplinkData(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces that argument with an empty string: bit 1 the identifier and bit 2
        // the destination. For example, i = 3 gives ("", "").
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public final void clear() {
        this.deeplinkIdentifier = "";
        this.destinationAccountId = "";
    }
}
