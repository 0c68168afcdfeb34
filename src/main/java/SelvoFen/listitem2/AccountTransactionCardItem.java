/*
 * Wraps one AccountTransaction as a list item. It reports the account-detail transaction card
 * layout id as its view type and returns the wrapped transaction from getModel.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

public class AccountTransactionCardItem implements ListItem<AccountTransaction> {

    @LayoutRes
    public static final int layoutId = R.layout.account_detail_transaction_card;
    @NonNull
    public final AccountTransaction transaction;

    public AccountTransactionCardItem(@NonNull AccountTransaction transaction) {
        this.transaction = transaction;
    }

    @NonNull
    @Override
    public AccountTransaction getModel() {
        return transaction;
    }

    /**
     * The layout resource id serves as the view type, so every item of this class reports the same
     * type.
     */
    @Override
    public int getViewType() {
        return layoutId;
    }
}
