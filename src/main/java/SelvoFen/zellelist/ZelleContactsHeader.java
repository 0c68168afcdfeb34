package SelvoFen.zellelist;

import SelvoFen.W.J;
import SelvoFen.W.O;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

/**
 * Header row whose model is its display text. The layout resource id is also its view type.
 */
public class ZelleContactsHeader implements ListItem<CharSequence> {

    @J
    public static final int LAYOUT_ID = R.layout.zelle_contacts_header;

    @O
    public final CharSequence text;

    public ZelleContactsHeader(@O final CharSequence text) {
        this.text = text;
    }

    @Override
    @O
    public CharSequence getModel() {
        return text;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
