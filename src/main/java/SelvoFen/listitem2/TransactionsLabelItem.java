/*
 * Wraps a label string for a transactions list as a list item. The label is fixed at construction,
 * and the view type is the transactions_label layout id.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class TransactionsLabelItem implements ListItem<CharSequence> {

    @LayoutRes
    public static final int layoutId = R.layout.transactions_label;

    @NonNull
    public final CharSequence label;

    public TransactionsLabelItem(@NonNull final CharSequence label) {
        this.label = label;
    }

    @Override
    @NonNull
    public CharSequence getModel() {
        return label;
    }

    /**
     * Returns the layout id as the view type, the same for every label instance.
     */
    @Override
    public int getViewType() {
        return layoutId;
    }
}
