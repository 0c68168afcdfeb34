/*
 * Generated binding that finds the add-new-phone label in the row view and assigns it to the
 * holder; unbind clears it.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class AddNewPhoneViewHolder_ViewBinding implements Unbinder {
    private AddNewPhoneViewHolder target;

    public AddNewPhoneViewHolder_ViewBinding(AddNewPhoneViewHolder target, View source) {
        this.target = target;

        target.addNewNumber = Utils.findRequiredViewAsType(source, R.id.zelle_add_new_phone, "field 'addNewNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        AddNewPhoneViewHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addNewNumber = null;
    }
}
