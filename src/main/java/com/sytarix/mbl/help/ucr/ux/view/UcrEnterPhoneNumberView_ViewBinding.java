/*
 * Binding class that ButterKnife uses for UcrEnterPhoneNumberView: the constructor fills
 * mEnterPhoneNumber from the source view, and unbind clears it. unbind may be called only once,
 * because a second call throws.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

public class UcrEnterPhoneNumberView_ViewBinding implements Unbinder {
    public UcrEnterPhoneNumberView target;

    @UiThread
    public UcrEnterPhoneNumberView_ViewBinding(UcrEnterPhoneNumberView target) {
        // With one argument the view is its own source, so the lookup searches its own children.
        this(target, target);
    }

    @UiThread
    public UcrEnterPhoneNumberView_ViewBinding(UcrEnterPhoneNumberView target, View source) {
        this.target = target;

        target.mEnterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.enter_phone_number, "field 'mEnterPhoneNumber'", SimpleEntryEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UcrEnterPhoneNumberView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEnterPhoneNumber = null;
    }
}
