/*
 * Lists the seven channels an alert can use, from push through email and mobile to UNKNOWN, and
 * exposes them as a fixed list.
 */
package SelvoFen.AlertPhoneNumbers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AlertChannel {
    PUSH,
    PRIMARY_EMAIL,
    SECONDARY_EMAIL,
    PRIMARY_MOBILE,
    SECONDARY_MOBILE,
    OTHER_MOBILE,
    UNKNOWN;

    /**
     * Built once from values() when the class loads, so the list keeps declaration order and every
     * call returns the same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AlertChannel> getEntries() {
        return $ENTRIES;
    }
}
