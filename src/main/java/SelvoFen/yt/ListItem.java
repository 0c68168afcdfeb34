/*
 * Pairs a row kind with optional payment view data for one adapter row; only payment rows are
 * bound with that data.
 */
package SelvoFen.yt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem {

    @NotNull
    public final ItemType itemType;

    @Nullable
    public final PaymentHistoryItemViewData viewData;

    public ListItem() {
        this(null, null, 3, null);
    }

    @NotNull
    public final ItemType getItemType() {
        return this.itemType;
    }

    @Nullable
    public final PaymentHistoryItemViewData getViewData() {
        return this.viewData;
    }

    public ListItem(@NotNull ItemType itemType, @Nullable PaymentHistoryItemViewData paymentHistoryItemViewData) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.itemType = itemType;
        this.viewData = paymentHistoryItemViewData;
    }

    public ListItem(ItemType itemType, PaymentHistoryItemViewData paymentHistoryItemViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: mask bit 1 defaults itemType to Payment and bit 2
        // defaults the view data to null. For example, mask 2 keeps the given type with null data,
        // and mask 3 (the no-arg constructor) yields a Payment row with null data.
        this((i & 1) != 0 ? ItemType.Payment : itemType, (i & 2) != 0 ? null : paymentHistoryItemViewData);
    }
}
