/*
 * Two-value enum of expanded and collapsed states, with getEntries returning the entry list built
 * once from values().
 */
package SelvoFen.ucr4;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExpansionState {
    EXPANDED, COLLAPSED;
    
    private static final EnumEntries<ExpansionState> ENTRIES;

    static {
        // Built once when the class loads, so each getEntries call returns the same list.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<ExpansionState> getEntries() {
        return ExpansionState.ENTRIES;
    }
}
