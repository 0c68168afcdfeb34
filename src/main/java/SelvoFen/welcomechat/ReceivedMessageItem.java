/*
 * Wraps a received account-opening welcome message as a list item. getViewType returns the
 * received message layout id, so an adapter keyed on view type inflates that layout and binds the
 * model from getModel.
 */
package SelvoFen.welcomechat;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeReceiverMessage;

public class ReceivedMessageItem implements ListItem<AccountOpenWelcomeReceiverMessage> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_received_message;

    @NonNull
    public final AccountOpenWelcomeReceiverMessage item;

    public ReceivedMessageItem(@NonNull AccountOpenWelcomeReceiverMessage item) {
        this.item = item;
    }

    @NonNull
    @Override
    public AccountOpenWelcomeReceiverMessage getModel() {
        return item;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
