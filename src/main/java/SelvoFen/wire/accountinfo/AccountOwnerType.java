/*
 * Defines the two account owner kinds, each tied to a one-letter string code exposed by getValue.
 */
package SelvoFen.wire.accountinfo;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountOwnerType {
    PERSON("P"),
    BUSINESS("B");

    /**
     * Built once from values(), so getEntries returns the same list in declaration order, PERSON
     * then BUSINESS.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<AccountOwnerType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    private AccountOwnerType(final String value) {
        this.value = value;
    }
}
