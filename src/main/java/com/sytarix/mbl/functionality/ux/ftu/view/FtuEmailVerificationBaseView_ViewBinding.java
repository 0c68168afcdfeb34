/*
 * Binds six of the email-verification view's fields from the inflated layout and sets them to null
 * again in unbind. The error text view, presenter and loading dialog are set elsewhere, so this
 * class neither binds nor clears them. Each lookup is required, so a missing or mistyped id fails
 * during binding. unbind throws if the bindings were already cleared.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.components.MaskableToggleEditText;

public class FtuEmailVerificationBaseView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that to reject a second call.
     */
    public FtuEmailVerificationBaseView target;

    @UiThread
    public FtuEmailVerificationBaseView_ViewBinding(FtuEmailVerificationBaseView target) {
        // Uses the view itself as the root for id lookups.
        this(target, target);
    }

    @UiThread
    public FtuEmailVerificationBaseView_ViewBinding(FtuEmailVerificationBaseView target, View source) {
        this.target = target;

        // These lookups only assign fields. Unlike the create-login binding, no click listener is
        // attached here, because initView wires the sub-text tap itself.
        target.continueBtn = Utils.findRequiredViewAsType(source, R.id.email_verify_continue, "field 'continueBtn'", Button.class);
        target.inputView = Utils.findRequiredViewAsType(source, R.id.email_information_view, "field 'inputView'", SimpleEntryEditText.class);
        target.maskableToggleEditText = Utils.findRequiredViewAsType(source, R.id.maskable_toggle_edit_text, "field 'maskableToggleEditText'", MaskableToggleEditText.class);
        target.titleCardView = Utils.findRequiredViewAsType(source, R.id.titlecard, "field 'titleCardView'", TitleCardView.class);
        target.subTextView = Utils.findRequiredViewAsType(source, R.id.subtext_view, "field 'subTextView'", TextView.class);
        target.emailVerifyTextView = Utils.findRequiredViewAsType(source, R.id.email_verify_text_View, "field 'emailVerifyTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FtuEmailVerificationBaseView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.continueBtn = null;
        target.inputView = null;
        target.maskableToggleEditText = null;
        target.titleCardView = null;
        target.subTextView = null;
        target.emailVerifyTextView = null;
    }
}
