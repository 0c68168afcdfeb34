/*
 * Binds AddMobileNumberView to its inflated layout in the ButterKnife way. The constructor
 * resolves each required view by id, attaches the send button's click handler and copies four
 * resource strings into the target's fields. unbind releases the views and the listener.
 * ButterKnife.bind(this) in the view reaches the two-argument constructor, with the view as both
 * target and source.
 */
package com.sytarix.mbl.functionality.ux.otp.addmobile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class AddMobileNumberView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also uses it to detect a second call.
     */
    private AddMobileNumberView target;

    /**
     * Kept so unbind can detach the click listener from the same button.
     */
    private View sendPassCodeBtnView;

    public AddMobileNumberView_ViewBinding(AddMobileNumberView target) {
        this(target, target);
    }

    public AddMobileNumberView_ViewBinding(final AddMobileNumberView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that message.
        target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.enter_phone_number_view, "field 'phoneNumberView'", OtpEntryEditText.class);
        view = Utils.findRequiredView(source, R.id.send_pass_code_btn, "field 'sendPassCodeBtn' and method 'sendPassCodeBtnClicked'");
        target.sendPassCodeBtn = Utils.castView(view, R.id.send_pass_code_btn, "field 'sendPassCodeBtn'", RippleButton.class);
        sendPassCodeBtnView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
        // runs, so a fast double tap calls sendPassCodeBtnClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sendPassCodeBtnClicked();
            }
        });
        target.readDisclosureView = Utils.findRequiredViewAsType(source, R.id.disclosure_view, "field 'readDisclosureView'", TextView.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // Resource strings are copied into plain fields, and unbind leaves them in place.
        target.disclosuresTitle = res.getString(R.string.disclosures_title);
        target.disclosuresContent  = res.getString(R.string.disclosures_content);
        target.errorText = res.getString(R.string.mbl_customer_1105);
        target.contactUs = res.getString(R.string.contact_us);
    }

    @Override
    public void unbind() {
        AddMobileNumberView target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumberView = null;
        target.sendPassCodeBtn = null;
        target.readDisclosureView = null;
        target.errorTextView = null;

        sendPassCodeBtnView.setOnClickListener(null);
        sendPassCodeBtnView = null;
    }
}
