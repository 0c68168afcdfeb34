package SelvoFen.zellelist;

import SelvoFen.W.J;
import SelvoFen.W.O;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

/**
 * List row with no model: getModel always returns null. The layout id doubles as the view type.
 */
public class EmptyListItem implements ListItem<Void> {

    @J
    public static final int LAYOUT_ID = R.layout.zelle_select_recipient_access_contacts;

    @Override
    @O
    public Void getModel() {
        return null;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
