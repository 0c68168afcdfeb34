/*
 * A list row that only shows the add-new-phone label; it carries no item data, so bindItem does
 * nothing.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone.viewholders;

import android.widget.TextView;

import butterknife.BindView;

import SelvoFen.viewholders.BaseViewHolder;

public class AddNewPhoneViewHolder extends BaseViewHolder<Void> {
    @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_add_new_phone)
    TextView addNewNumber;

    protected AddNewPhoneViewHolder() {
        super(null);
    }

    @Override
    public void bindItem(Void item) {
    }
}
