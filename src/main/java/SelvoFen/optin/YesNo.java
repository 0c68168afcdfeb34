/*
 * Two-valued answer enum whose entries are also exposed as a Kotlin EnumEntries list, built once
 * from values().
 */
package SelvoFen.optin;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum YesNo {
    YES,
    NO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<YesNo> getEntries() {
        return $ENTRIES;
    }
}
