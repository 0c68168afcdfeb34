/*
 * Header row whose model is a piece of text and whose view type is its own layout resource id,
 * which keeps it distinct from the other row classes here.
 */
package SelvoFen.zellelist;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class ZelleContactsHeader implements ListItem<CharSequence> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.zelle_contacts_header;

    @NonNull
    public final CharSequence text;

    public ZelleContactsHeader(@NonNull final CharSequence text) {
        this.text = text;
    }

    @Override
    @NonNull
    public CharSequence getModel() {
        return text;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
