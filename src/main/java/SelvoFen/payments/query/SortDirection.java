/*
 * Gives the two sort orders, ascending and descending, with an EnumEntries list of them built once
 * at class load.
 */
package SelvoFen.payments.query;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortDirection {
    ASC,
    DESC;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<SortDirection> getEntries() {
        return $ENTRIES;
    }
}
