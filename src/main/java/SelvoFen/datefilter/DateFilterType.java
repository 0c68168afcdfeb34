/*
 * Names the two bounds of a date filter, start and end. getEntries returns them in declaration
 * order from a list built once when the class loads.
 */
package SelvoFen.datefilter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DateFilterType {
    FROM_DATE,
    TO_DATE;

    @NotNull
    public static EnumEntries<DateFilterType> getEntries() {
        return DateFilterType.$ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(DateFilterType.values());
    }
}
