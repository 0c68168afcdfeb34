/*
 * Checkable list row for one device contact, with an optional label that stays null until setLabel
 * is called. The checked flag is mirrored into the contact through setCheckedForSplit, and toggle
 * goes through setChecked so that both stay in step.
 */
package SelvoFen.zellelist;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import android.widget.Checkable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;

public class ZelleContactRow implements ListItem<ZelleDeviceContact>, Checkable {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.zelle_select_recipient_contact_row;
    @NonNull
    public final ZelleDeviceContact contact;
    public String label;
    public boolean checked;

    public ZelleContactRow(@NonNull final ZelleDeviceContact contact) {
        this.contact = contact;
        // The contact is not told about this initial false; its own flag changes only on the first
        // setChecked or toggle.
        this.checked = false;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }

    @NonNull
    @Override
    public ZelleDeviceContact getModel() {
        return contact;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(final boolean checked) {
        this.checked = checked;
        this.contact.setCheckedForSplit(checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
