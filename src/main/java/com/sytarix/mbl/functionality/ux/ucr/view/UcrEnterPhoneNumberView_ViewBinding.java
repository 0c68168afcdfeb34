/*
 * Looks up the phone EditText and its label TextView in UcrEnterPhoneNumberView's inflated layout;
 * unbind nulls both and throws if called twice.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class UcrEnterPhoneNumberView_ViewBinding implements Unbinder {
    private UcrEnterPhoneNumberView target;

    public UcrEnterPhoneNumberView_ViewBinding(UcrEnterPhoneNumberView target) {
        // The view is its own source, since init inflates the layout into it.
        this(target, target);
    }

    public UcrEnterPhoneNumberView_ViewBinding(UcrEnterPhoneNumberView target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws at bind time, and the message names the field.
        target.mEnterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.enter_phone_number, "field 'mEnterPhoneNumber'", EditText.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.enter_number, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UcrEnterPhoneNumberView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEnterPhoneNumber = null;
        target.mTextView = null;
    }
}
