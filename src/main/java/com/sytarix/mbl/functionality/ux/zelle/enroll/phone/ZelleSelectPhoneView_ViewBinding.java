/*
 * Binds the phone selection view's list and two buttons by id and releases them on unbind. The
 * one-argument constructor uses the view itself as the lookup root, which fits the layout being
 * inflated into it before ButterKnife.bind(this).
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZelleSelectPhoneView_ViewBinding implements Unbinder {
    private ZelleSelectPhoneView target;

    public ZelleSelectPhoneView_ViewBinding(ZelleSelectPhoneView target) {
        this(target, target);
    }

    public ZelleSelectPhoneView_ViewBinding(ZelleSelectPhoneView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.phoneNumbersView = Utils.findRequiredViewAsType(source, R.id.phone_numbers, "field 'phoneNumbersView'", RecyclerView.class);
        target.addNewPhone = Utils.findRequiredViewAsType(source, R.id.zelle_enroll_add_new_phone, "field 'addNewPhone'", Button.class);
        target.skipPhone = Utils.findRequiredViewAsType(source, R.id.zelle_enroll_select_phone_skip, "field 'skipPhone'", Button.class);
    }

    @Override
    public void unbind() {
        ZelleSelectPhoneView target = this.target;
        // Nulling target first makes a second unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumbersView = null;
        target.addNewPhone = null;
        target.skipPhone = null;
    }
}
