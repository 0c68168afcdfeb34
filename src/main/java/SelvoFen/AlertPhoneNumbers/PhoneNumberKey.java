/*
 * Names the two phone number slots, primary and secondary, and offers a static test for each. The
 * static isPrimary and isSecondary forward to the shared Companion object. Its methods compare the
 * key by identity against a single constant, so each key matches exactly one test.
 */
package SelvoFen.AlertPhoneNumbers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum PhoneNumberKey {
    NewPrimaryPhoneNumber,
    NewSecondaryPhoneNumber;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);

    @JvmStatic
    public static final boolean isPrimary(@NotNull PhoneNumberKey phoneNumberKey) {
        return Companion.matchesPrimary(phoneNumberKey);
    }

    @JvmStatic
    public static final boolean isSecondary(@NotNull PhoneNumberKey phoneNumberKey) {
        return Companion.matchesSecondary(phoneNumberKey);
    }

    @NotNull
    public static EnumEntries<PhoneNumberKey> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null key throws at the not-null check before any comparison. Enum constants are
         * singletons, so == is enough to decide the match.
         */
        @JvmStatic
        public final boolean matchesPrimary(@NotNull PhoneNumberKey phoneNumberKey) {
            Intrinsics.checkNotNullParameter(phoneNumberKey, "keyToMatch");
            return PhoneNumberKey.NewPrimaryPhoneNumber == phoneNumberKey;
        }

        @JvmStatic
        public final boolean matchesSecondary(@NotNull PhoneNumberKey phoneNumberKey) {
            Intrinsics.checkNotNullParameter(phoneNumberKey, "keyToMatch");
            return PhoneNumberKey.NewSecondaryPhoneNumber == phoneNumberKey;
        }

        /**
         * Ignores the marker and defers to the no-argument constructor; the static Companion field
         * is built through this one with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
