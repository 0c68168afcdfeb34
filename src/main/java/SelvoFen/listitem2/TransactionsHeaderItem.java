/*
 * Wraps header text for a transactions list as a list item. The text is fixed at construction, and
 * the view type is the transactions_header layout id.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class TransactionsHeaderItem implements ListItem<CharSequence> {

    @LayoutRes
    public static final int layoutId = R.layout.transactions_header;

    @NonNull
    public final CharSequence text;

    public TransactionsHeaderItem(@NonNull final CharSequence text) {
        this.text = text;
    }

    @Override
    @NonNull
    public CharSequence getModel() {
        return text;
    }

    /**
     * Returns the layout id as the view type, the same for every header instance.
     */
    @Override
    public int getViewType() {
        return layoutId;
    }
}
