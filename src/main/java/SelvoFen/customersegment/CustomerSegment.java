/*
 * Enumerates four customer segment kinds. getEntries returns their list, built once from values()
 * when the class loads.
 */
package SelvoFen.customersegment;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerSegment {
    BUSINESS_ONLY,
    CONSUMER_ONLY,
    MIXED_CONSUMER_AND_BUSINESS,
    UNKNOWN;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CustomerSegment> getEntries() {
        return $ENTRIES;
    }
}
