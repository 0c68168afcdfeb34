/*
 * Lists the four kinds of tracking identity. getEntries returns a list built once from values(),
 * in declaration order from UID to TROUBLESHOOT.
 */
package SelvoFen.tracking3;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingIdType {
    UID,
    NAVIGATION_COMPLETE,
    SDK_EVENT,
    TROUBLESHOOT;

    private static final EnumEntries<TrackingIdType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TrackingIdType> getEntries() {
        return $ENTRIES;
    }
}
