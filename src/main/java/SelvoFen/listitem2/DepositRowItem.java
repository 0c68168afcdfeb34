/*
 * Wraps one DepositHistoryData as a list row. It returns the deposit from getModel and the
 * deposits transaction row layout id from getViewType.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositHistoryData;

public class DepositRowItem implements ListItem<DepositHistoryData> {

    @LayoutRes
    public static final int layoutId = R.layout.deposits_transaction_row;
    @NonNull
    public final DepositHistoryData deposit;

    public DepositRowItem(@NonNull final DepositHistoryData item) {
        this.deposit = item;
    }

    @Override
    @NonNull
    public DepositHistoryData getModel() {
        return deposit;
    }

    /**
     * Every deposit row reports the same view type, the layout id, whatever deposit it holds.
     */
    @Override
 public int getViewType() {
        return layoutId;
    }

}
