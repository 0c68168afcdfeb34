/*
 * List item with no model; its view type is the layout resource id of the contacts-access row.
 */
package SelvoFen.zellelist;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class EmptyListItem implements ListItem<Void> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.zelle_select_recipient_access_contacts;

    @Override
    @NonNull
    public Void getModel() {
        // Void has no instances, so null is the only value this can return.
        return null;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
