/*
 * Lists the identifier kinds SSN, EIN and ITIN; getEntries returns one list, built once from
 * values() in declaration order.
 */
package SelvoFen.debitcard2;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentifierType {
    SSN,
    EIN,
    ITIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IdentifierType> getEntries() {
        return $ENTRIES;
    }
}
