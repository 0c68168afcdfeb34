/*
 * Text-only list row. The given text is its model and its layout resource id is its view type, so
 * all rows of this class share one view type.
 */
package SelvoFen.zellelist;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class SplitPaymentRow implements ListItem<CharSequence> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.make_split_payment_row;

    @NonNull
    public final CharSequence text;

    public SplitPaymentRow(@NonNull final CharSequence text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }

    @NonNull
    @Override
    public CharSequence getModel() {
        return text;
    }
}
