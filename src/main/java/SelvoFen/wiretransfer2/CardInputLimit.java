package SelvoFen.wiretransfer2;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.NoSuchElementException;

/**
 * Maximum input lengths for debit card fields: PIN 4, card number 16, CVV 3. Lookup.fromValue maps
 * a length back to its constant with a linear scan over values() and throws when no constant
 * matches. The three values are distinct, so at most one constant can match.
 */
public enum CardInputLimit {
    MAX_LENGTH_DEBIT_PIN(4),
    MAX_LENGTH_CARD_NO(16),
    MAX_LENGTH_CVV(3);

    @NotNull
    public static final Lookup Companion = new Lookup(null);
    private final int value;

    @NotNull
    private static final EnumEntries<CardInputLimit> entries = EnumEntriesKt.enumEntries(values());

    CardInputLimit(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<CardInputLimit> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Stateless helper reached through Companion.
     */
    @SourceDebugExtension({"SMAP\nWireTransferDebitCardVerificationConstants.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireTransferDebitCardVerificationConstants.kt\ncom/pnc/mbl/android/module/transfer/wire/WireTransferDebitCardVerificationConstants$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,26:1\n1109#2,2:27\n*S KotlinDebug\n*F\n+ 1 WireTransferDebitCardVerificationConstants.kt\ncom/pnc/mbl/android/module/transfer/wire/WireTransferDebitCardVerificationConstants$Companion\n*L\n23#1:27,2\n*E\n"})
    public static final class Lookup {
        public Lookup() {}

        // For example, fromValue(16) returns MAX_LENGTH_CARD_NO, while fromValue(5) matches
        // nothing and throws NoSuchElementException.
        @NotNull
        public final CardInputLimit fromValue(int value) {
            CardInputLimit cardInputLimit;
            // values() returns a fresh copy of the array on each call.
            CardInputLimit[] values = CardInputLimit.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // A null here marks that the scan ended without a match.
                    cardInputLimit = null;
                    break;
                }
                cardInputLimit = values[i];
                if (cardInputLimit.getValue() == value) {
                    break;
                }
                i++;
            }
            if (cardInputLimit != null) {
                return cardInputLimit;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        // Delegates to the no-argument constructor; Companion is created through it with a null
        // marker.
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
