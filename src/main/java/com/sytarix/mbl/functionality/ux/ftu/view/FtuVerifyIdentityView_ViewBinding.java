/*
 * Binds FtuVerifyIdentityView's five fields to views found by id in a source view, and sends
 * continue button clicks to onContinue through a debouncing listener. unbind sets the fields to
 * null, detaches the listener and throws if it is called again.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

public class FtuVerifyIdentityView_ViewBinding implements Unbinder {
    public FtuVerifyIdentityView target;

    /**
     * Holds the button's view so that unbind can detach its listener after the target's fields are
     * cleared.
     */
    public View continueButtonView;

    @UiThread
    public FtuVerifyIdentityView_ViewBinding(FtuVerifyIdentityView target) {
        // The view itself serves as the source for every lookup.
        this(target, target);
    }

    @UiThread
    public FtuVerifyIdentityView_ViewBinding(final FtuVerifyIdentityView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is of the wrong type, so a
        // layout change that drops one of these ids fails at bind time.
        target.ssnView = Utils.findRequiredViewAsType(source, R.id.ssn_view, "field 'ssnView'", SimpleEntryEditText.class);
        target.pinView = Utils.findRequiredViewAsType(source, R.id.debit_access_view, "field 'pinView'", SimpleEntryEditText.class);
        target.accountView = Utils.findRequiredViewAsType(source, R.id.account_number_view, "field 'accountView'", SimpleEntryEditText.class);
        // The lookup for the button names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.verify_continue, "field 'continueButton' and method 'onContinue'");
        target.continueButton = Utils.castView(view, R.id.verify_continue, "field 'continueButton'", RippleButton.class);
        continueButtonView = view;
        // Repeated quick taps are debounced, so a burst triggers onContinue once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinue();
            }
        });
        // Assigned last, after the click listener is set; the order of assignments makes no
        // difference to the result.
        target.customerText = Utils.findRequiredViewAsType(source, R.id.customer_care_text, "field 'customerText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FtuVerifyIdentityView target = this.target;
        // A second unbind throws IllegalStateException, because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ssnView = null;
        target.pinView = null;
        target.accountView = null;
        target.continueButton = null;
        target.customerText = null;

        // Detaching the listener keeps later clicks from reaching onContinue on the released view.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
