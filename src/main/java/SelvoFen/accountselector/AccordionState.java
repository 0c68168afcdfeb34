/*
 * Two-value accordion state, with a Kotlin-style entries list built once from values().
 */
package SelvoFen.accountselector;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccordionState {
    EXPANDED,
    COLLAPSED;

    @NotNull
    public static EnumEntries<AccordionState> getEntries () {
        return entries;
    }

    private static final EnumEntries<AccordionState> entries = EnumEntriesKt.enumEntries( values() );
}
