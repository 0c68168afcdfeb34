/*
 * An immutable row model for the payment history list that pairs a required row kind with payment
 * data, which may be null. The defaulting constructor fills in Payment and null for whichever
 * arguments the mask marks as omitted, and the no-argument constructor relies on it.
 */
package SelvoFen.aclspayment3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HistoryItem {
    @NotNull
    public final ItemType itemType;
    @Nullable
    public final AclsPaymentHistoryPaymentsViewData paymentData;

    public HistoryItem() {
        // Mask 3 sets both bits, so this creates a Payment row with null payment data.
        this(null, null, 3, null);
    }

    @NotNull
    public final ItemType getItemType() {
        return this.itemType;
    }

    @Nullable
    public final AclsPaymentHistoryPaymentsViewData getPaymentData() {
        return this.paymentData;
    }

    public HistoryItem(@NotNull ItemType itemType, @Nullable AclsPaymentHistoryPaymentsViewData paymentData) {
        // Rejects a null row kind at construction, so getItemType never returns null.
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.itemType = itemType;
        this.paymentData = paymentData;
    }

    // Bit 0 of the mask defaults itemType to Payment, bit 1 defaults paymentData to null.
    public HistoryItem(ItemType itemType, AclsPaymentHistoryPaymentsViewData paymentData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ItemType.Payment : itemType, (mask & 2) != 0 ? null : paymentData);
    }
}
