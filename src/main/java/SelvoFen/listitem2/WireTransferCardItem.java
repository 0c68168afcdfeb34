/*
 * Wraps one WireTransfer as a list item. It reuses the transfer_detail_transaction_card layout
 * that TransferDetailCardItem uses, so both classes report the same view type.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

public final class WireTransferCardItem implements ListItem<WireTransfer> {
    @NotNull
    public final WireTransfer transfer;
    /**
     * Kept per instance rather than as a static constant, but the constructor always sets the same
     * resource id, so every instance holds one value.
     */
    @LayoutRes
    public final int layoutId;

    public WireTransferCardItem(@NotNull WireTransfer wireTransfer) {

        this.transfer = wireTransfer;
        this.layoutId = R.layout.transfer_detail_transaction_card;
    }

    /**
     * Returns the same stored id as getViewType.
     */
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int getViewType() {
        return this.layoutId;
    }

    @Override
    @NotNull
    public WireTransfer getModel() {
        return this.transfer;
    }


}
