/*
 * Lists the two card kinds, each carrying a string equal to its own constant name, which getValue
 * returns; getEntries gives the constants in declaration order.
 */
package SelvoFen.enums;

import javax.annotation.Nonnull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The type of card, credit or debit.
 */
public enum CardType {
    CREDIT_CARD("CREDIT_CARD"),
    DEBIT_CARD("DEBIT_CARD");

    @Nonnull
    private final String value;

    private static final EnumEntries<CardType> entries = EnumEntriesKt.enumEntries(values());

    CardType(String value) {
        this.value = value;
    }

    @Nonnull
    public static EnumEntries<CardType> getEntries() {
        return entries;
    }

    @Nonnull
    public final String getValue() {
        return value;
    }
}
