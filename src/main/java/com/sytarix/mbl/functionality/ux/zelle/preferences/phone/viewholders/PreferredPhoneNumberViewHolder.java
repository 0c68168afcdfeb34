/*
 * Shows one enrollment contact as a list row, with its value formatted as a phone number and a
 * check indicator that is visible only while the row is selected. bind hands the item to
 * bindPhoneNumber, which takes the first selection state from the contact's preferred flag;
 * setSelected later changes the flag and the indicator together.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.phone.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.mbl.framework.util.PhoneFormatter;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.functionality.common.zelle.EnrollmentContact;

public class PreferredPhoneNumberViewHolder extends BaseViewHolder {

    @BindView(com.sytarix.ecommerce.mobile.R.id.token_id)
    TextView tokenId;

    @BindView(com.sytarix.ecommerce.mobile.R.id.token_selected)
    ImageView selectionIndicator;

    private boolean selected;

    public PreferredPhoneNumberViewHolder(final View view) {
        super(view);
    }

    public boolean isSelected() {
        return selected;
    }

    public void bindPhoneNumber(final EnrollmentContact token) {
        tokenId.setText(PhoneFormatter.formatPhoneNumber(token.getValue()));
        selected = token.isPreferred();
        setSelected(selected);
    }

    @Override
    public void bind(final Object model) {
        // Any model that is not an EnrollmentContact fails this cast with ClassCastException.
        EnrollmentContact tokenItem = (EnrollmentContact) model;
        bindPhoneNumber(tokenItem);
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        // INVISIBLE rather than GONE keeps the indicator's layout space while it is hidden.
        selectionIndicator.setVisibility(this.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
