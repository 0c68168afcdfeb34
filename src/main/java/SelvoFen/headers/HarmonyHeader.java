/*
 * Holds an immutable header name and value; the value may be any non-null object and
 * HeaderInterceptor turns it into text with toString. Equality and hashing use both fields, so two
 * headers with the same name and equal values behave as one in sets and maps.
 */
package SelvoFen.headers;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Name and value of a header added to outgoing requests.
 */
public final class HarmonyHeader {
    @Nonnull
    public final String name;

    @Nonnull
    public final Object value;

    public HarmonyHeader(@Nonnull String headerName, @Nonnull Object header) {
        Intrinsics.checkNotNullParameter(headerName, "headerName");
        Intrinsics.checkNotNullParameter(header, "header");
        this.name =             headerName;
        this.value = header;
    }

    @Nonnull
    public final String getName() {
        return this.name;
    }

    @Nonnull
    public final Object getValue() {
        return this.value;
    }

    @Nonnull
    public final HarmonyHeader copy(@Nonnull String headerName, @Nonnull Object header) {
        Intrinsics.checkNotNullParameter(headerName, "headerName");
        Intrinsics.checkNotNullParameter(header, "header");
        return new HarmonyHeader(headerName, header);
    }

    /**
     * Takes arguments from original where their bit is set in mask: bit 1 keeps the name and bit 2
     * keeps the value. For example, mask 2 with headerName "X" gives a header named X with the
     * original value. marker is not read.
     */
    public static HarmonyHeader copy$default(HarmonyHeader original, String headerName, Object header, int mask, Object marker) {
        if ((mask & 1) != 0) {
            headerName = original.name;
        }

        if ((mask & 2) != 0) {
            header = original.value;
        }

        return original.copy(headerName, header);
    }

    /**
     * getHeaderValue returns the same field as getValue, and getHeaderName the same as getName.
     */
    @Nonnull
    public final Object getHeaderValue() {
        return value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HarmonyHeader)) {
            return false;
        } else {
            HarmonyHeader otherHeader = (HarmonyHeader)other;
            if (!Intrinsics.areEqual(this.name, otherHeader.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, otherHeader.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Nonnull
    public final String getHeaderName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode();
        // Combines both hashes as name hash times 31 plus value hash, matching the two fields
        // equals compares.
        return nameHash * 31 + this.value.hashCode();
    }

    @Override
    @Nonnull
    public String toString() {
        return "HarmonyHeader(headerName=" + this.name + ", header=" + this.value + ")";
    }
}
