/*
 * Lists the four fields a payment list can be sorted by, exposed as an EnumEntries list built once
 * from values().
 */
package SelvoFen.payments.query;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSortField {
    PAYMENT_STATUS,
    PAYMENT_AMOUNT,
    ACCOUNT_HOLDER_NICK_NAME,
    MONEY_TRANSFER_DATE_TIME;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries<PaymentSortField> getEntries() {
        return $ENTRIES;
    }
}
