/*
 * Wraps an account-opening welcome option message as a list item. getViewType returns the option
 * message layout id, so an adapter keyed on view type inflates that layout and binds the model
 * from getModel.
 */
package SelvoFen.welcomechat;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeOptionMessage;

public class OptionMessageItem implements ListItem<AccountOpenWelcomeOptionMessage> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_option_message;

    @NonNull
    public final AccountOpenWelcomeOptionMessage item;

    public OptionMessageItem(@NonNull AccountOpenWelcomeOptionMessage item) {
        this.item = item;
    }

    @NonNull
    @Override
    public AccountOpenWelcomeOptionMessage getModel() {
        return item;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
