/*
 * Wraps one ExternalTransferModel as a list item for the shared adapter. Its view type is the
 * transaction card layout resource id, so an adapter can choose the layout straight from
 * getViewType and bind the model from getModel.
 */
package SelvoFen.transferactivity;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;

public class ExternalTransferCardItem implements ListItem<ExternalTransferModel> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.transfer_detail_transaction_card;

    @NonNull
    public final ExternalTransferModel item;

    public ExternalTransferCardItem(@NonNull ExternalTransferModel item) {
        this.item = item;
    }

    @NonNull
    @Override
    public ExternalTransferModel getModel() {
        return item;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
