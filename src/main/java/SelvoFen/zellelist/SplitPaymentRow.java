package SelvoFen.zellelist;

import SelvoFen.W.J;
import SelvoFen.W.O;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

/**
 * Row whose model is its display text. The layout resource id is also its view type.
 */
public class SplitPaymentRow implements ListItem<CharSequence> {

    @J
    public static final int LAYOUT_ID = R.layout.make_split_payment_row;

    @O
    public final CharSequence text;

    public SplitPaymentRow(@O final CharSequence text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }

    @O
    @Override
    public CharSequence getModel() {
        return text;
    }
}
