/*
 * The two kinds of payee, with an entries list built once from values() and cached.
 */
package SelvoFen.payee5;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PayeeType {
    Person,
    Business;

    /**
     * Built once when the class loads, and returned as the same object by every getEntries call.
     */
    private static final EnumEntries<PayeeType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PayeeType> getEntries() {
        return ENTRIES;
    }
}
