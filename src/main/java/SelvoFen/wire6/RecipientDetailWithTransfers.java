/*
 * Pairs one recipient's detail model with its transfer lists so the detail view receives a single
 * value; both parts are checked for null on construction and never reassigned.
 */
package SelvoFen.wire6;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;

public final class RecipientDetailWithTransfers {
    @NotNull
    public final WireRecipientDetail detail;
    @NotNull
    public final TransferLists transfers;

    public RecipientDetailWithTransfers(@NotNull WireRecipientDetail wireRecipientDetail, @NotNull TransferLists transferLists) {
        Intrinsics.checkNotNullParameter(wireRecipientDetail, "detail");
        Intrinsics.checkNotNullParameter(transferLists, "transfers");
        this.detail = wireRecipientDetail;
        this.transfers = transferLists;
    }

    @NotNull
    public final WireRecipientDetail getDetail() {
        return this.detail;
    }

    @NotNull
    public final TransferLists getTransfers() {
        return this.transfers;
    }
}
