/*
 * Tracks a tile launch through three steps: running, finished with data, or finished with an
 * error. The view model starts in IN_EXECUTION and moves to one of the two end states.
 */
package SelvoFen.ZelleScamAwareness;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TileLaunchState {
    IN_EXECUTION,
    COMPLETED_SUCCESSFULLY,
    COMPLETED_WITH_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TileLaunchState> getEntries() {
        return $ENTRIES;
    }
}
