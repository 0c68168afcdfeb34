/*
 * Two update modes, REPLACE and REMOVE; entries holds both in declaration order and is built once
 * when the enum loads.
 */
package SelvoFen.Util;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum UpdateMode {
    REPLACE,
    REMOVE;

    private static final kotlin.enums.EnumEntries<UpdateMode> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<UpdateMode> getEntries() {
        return entries;
    }
}
