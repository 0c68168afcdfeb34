/*
 * Lists the capture requests a deposit flow can make: both sides, front only or back only.
 * getEntries returns a list of the constants built once.
 */
package SelvoFen.deposit;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptureSide {
    FRONT_AND_BACK,
    FRONT,
    BACK;

    private static final EnumEntries<CaptureSide> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CaptureSide> getEntries() {
        return ENTRIES;
    }
}
