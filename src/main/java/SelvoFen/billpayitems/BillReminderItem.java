/*
 * Wraps one bill reminder model as a list entry whose view type is the card layout's resource id,
 * so an adapter can pick the layout from getViewType and read the model back through getModel.
 */
package SelvoFen.billpayitems;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillReminderDataModel;

public class BillReminderItem implements ListItem<BillReminderDataModel> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.titled_card_with_menu_and_action;

    public BillReminderDataModel model;

    public BillReminderItem(final BillReminderDataModel model) {
        this.model = model;
    }

    @Override
    public int getViewType() {
        // Because the layout id is the view type, every reminder item shares one view type.
        return LAYOUT_ID;
    }

    @Override
    @NonNull
    public BillReminderDataModel getModel() {
        return model;
    }

}
