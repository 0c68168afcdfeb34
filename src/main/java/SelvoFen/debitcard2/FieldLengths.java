/*
 * Holds the required input lengths used by the debit card error loaders: 8 for the card number and
 * 4 for the PIN and last-four entries.
 */
package SelvoFen.debitcard2;

import org.jetbrains.annotations.NotNull;

public final class FieldLengths {

    public static final int CARD_NUMBER_LENGTH = 8;
    public static final int LAST_FOUR_LENGTH = 4;
    public static final int PIN_LENGTH = 4;

    @NotNull
    public static final FieldLengths INSTANCE = new FieldLengths();
}
