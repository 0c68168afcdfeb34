/*
 * Maps payment amount choices to string codes in two ways: full names through fromValue, and
 * one-letter legacy codes through fromLegacyCode. Both lookups return null for unknown input and
 * throw on a null argument, and both are also reachable through static methods on the enum.
 */
package SelvoFen.payment;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentType {
    MINIMUM_PAYMENT_DUE("MinimumPaymentDue"),
    LAST_STATEMENT_BALANCE("LastStatementBalance"),
    CURRENT_BALANCE("CurrentBalance"),
    OTHER("Other");

    private static final EnumEntries<PaymentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static final PaymentTypeLookup Companion = new PaymentTypeLookup(null);

    private PaymentType(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }

    @JvmStatic
    @Nullable
    public static final PaymentType fromLegacyPaymentType(@NotNull String str) {
        // Delegates to the one-letter lookup; a full name such as "Other" is not accepted here.
        return Companion.fromLegacyCode(str);
    }

    @JvmStatic
    @Nullable
    public static final PaymentType fromType(@NotNull String str) {
        return Companion.fromValue(str);
    }

    public static final class PaymentTypeLookup {
        public PaymentTypeLookup() {
        }

        @JvmStatic
        @Nullable
        public final PaymentType fromValue(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "type");
            // Codes are checked in declaration order, each with a case-sensitive equals.
            if (Intrinsics.areEqual(str, PaymentType.MINIMUM_PAYMENT_DUE.getValue())) {
                return PaymentType.MINIMUM_PAYMENT_DUE;
            }
            if (Intrinsics.areEqual(str, PaymentType.LAST_STATEMENT_BALANCE.getValue())) {
                return PaymentType.LAST_STATEMENT_BALANCE;
            }
            if (Intrinsics.areEqual(str, PaymentType.CURRENT_BALANCE.getValue())) {
                return PaymentType.CURRENT_BALANCE;
            }
            // OTHER is returned only for the exact code "Other"; any unmatched text gives null,
            // not OTHER.
            return Intrinsics.areEqual(str, PaymentType.OTHER.getValue()) ? PaymentType.OTHER : (PaymentType) null;
        }

        @JvmStatic
        @Nullable
        public final PaymentType fromLegacyCode(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "type");
            // Maps the single-letter legacy codes.
            switch (str.hashCode()) {
                // Switches on hashCode and then confirms with equals. For a one-character string
                // the hash is the char value, so 67 is 'C', 77 'M', 80 'P' and 83 'S'. A longer
                // string with a colliding hash fails equals and gets null. 'P' yields OTHER and
                // 'S' yields LAST_STATEMENT_BALANCE.
                case 67:
                    return str.equals("C") ? PaymentType.CURRENT_BALANCE : (PaymentType) null;
                case 77:
                    return str.equals("M") ? PaymentType.MINIMUM_PAYMENT_DUE : (PaymentType) null;
                case 80:
                    return str.equals("P") ? PaymentType.OTHER : (PaymentType) null;
                case 83:
                    return str.equals("S") ? PaymentType.LAST_STATEMENT_BALANCE : (PaymentType) null;
                default:
                    return null;
            }
        }

        public PaymentTypeLookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
