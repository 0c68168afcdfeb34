/*
 * Lists the three payment filter choices and exposes them as a Kotlin EnumEntries list built once
 * from values().
 */
package SelvoFen.payments.query;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentFilter {
    ALL,
    PROCESSED,
    SCHEDULED;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<PaymentFilter> getEntries() {
        return $ENTRIES;
    }
}
