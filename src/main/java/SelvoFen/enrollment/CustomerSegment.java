/*
 * Four customer segments. getEntries returns a list of all of them in declaration order, built
 * once from values() and cached.
 */
package SelvoFen.enrollment;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerSegment {
    CONSUMER_ONLY,
    WEALTH_CUSTOMER,
    MIXED_CONSUMER_AND_BUSINESS,
    BUSINESS_ONLY;

    private static final EnumEntries<CustomerSegment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CustomerSegment> getEntries() {
        return $ENTRIES;
    }
}
