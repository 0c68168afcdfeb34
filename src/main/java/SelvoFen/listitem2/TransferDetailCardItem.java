/*
 * Wraps one internal transfer record from an InternalTransferActivityResponse as a list item. The
 * record is fixed at construction and returned from getModel. The view type is the
 * transfer_detail_transaction_card layout id.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

public class TransferDetailCardItem implements ListItem<InternalTransferActivityResponse.InternalTransfer> {

    @LayoutRes
    public static final int layoutId = R.layout.transfer_detail_transaction_card;
    @NonNull
    public final InternalTransferActivityResponse.InternalTransfer transfer;

    public TransferDetailCardItem(@NonNull InternalTransferActivityResponse.InternalTransfer transfer) {
        this.transfer = transfer;
    }

    @NonNull
    @Override
    public InternalTransferActivityResponse.InternalTransfer getModel() {
        return transfer;
    }

    /**
     * WireTransferCardItem sets the same layout resource, so both item classes report an equal
     * view type and are matched to one layout by type.
     */
    @Override
    public int getViewType() {
        return layoutId;
    }
}
