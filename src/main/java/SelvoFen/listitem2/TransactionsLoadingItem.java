/*
 * A list item with no model that stands in a transactions list while loading. getModel returns
 * null, and the view type is the transactions_loading layout id.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class TransactionsLoadingItem implements ListItem<Void> {

    @LayoutRes
    public static final int layoutId = R.layout.transactions_loading;

    @Override
    @NonNull
    public Void getModel() {
        return null;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
}
