package SelvoFen.toggle;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * This simple representation is used as a method
 * of encapsulating a state of ON or OFF.
 */
public enum ToggleState{
    ON,
    OFF;

    /**
     * Built once from values(), so getEntries returns the same ON, OFF entries on every call
     * without rebuilding them.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SelvoFen.toggle.ToggleState> getEntries() {
        return $ENTRIES;
    }
}
