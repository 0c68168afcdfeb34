/*
 * Two-value status with constants in the order PROCESSING, PROCESSED; getEntries returns them as
 * an EnumEntries list.
 */
package SelvoFen.paymentui;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RfpStatus {
    PROCESSING,
    PROCESSED;
    /**
     * Built once from values() at class load, in declaration order.
     */
    private static final EnumEntries<RfpStatus> $ENTRIES
            = EnumEntriesKt.enumEntries(RfpStatus.values());

    private RfpStatus() {
    }

    @NotNull public static EnumEntries<RfpStatus> getEntries() {
        return $ENTRIES;
    }
}
