/*
 * A placeholder list item with no model: getModel returns null. Its view type, the
 * no_transactions_label layout id, is the only thing it carries.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class NoTransactionsLabelItem implements ListItem<CharSequence> {

    @LayoutRes
    public static final int layoutId = R.layout.no_transactions_label;

    @Override
 public CharSequence getModel() {
        return null;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
}
