/*
 * Shows one enrollment contact's token in a list row and tracks whether that row is the chosen
 * one. bind copies the token text and the contact's preferred flag, then setSelected stores the
 * flag and shows or hides the indicator image, and isSelected reads back the stored flag.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.email.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.functionality.common.zelle.EnrollmentContact;

public class PreferredEmailViewHolder extends BaseViewHolder {

    @BindView(R.id.token_id)
    TextView tokenId;

    @BindView(R.id.token_selected)
    ImageView selectionIndicator;

    public boolean isSelected() {
        return selected;
    }

    private boolean selected;

    public PreferredEmailViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(EnrollmentContact enrollmentContact) {
        tokenId.setText(enrollmentContact.getToken());
        // Taking the flag from the contact means a recycled row shows this contact's state, not
        // the previous one's.
        selected = enrollmentContact.isPreferred();
        setSelected(selected);
    }

    @Override
    public void bindItem(Object object) {
        // The cast throws ClassCastException if the bound item is not an EnrollmentContact.
        bind((EnrollmentContact)object);
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
        if(this.selected) {
            selectionIndicator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row does not shift
            // when selection changes.
            selectionIndicator.setVisibility(View.INVISIBLE);
        }
    }
}
