/*
 * Connects the annotated fields of PncpayCreditCardActivationFormView to its inflated layout. The
 * constructor finds the four child views by id and reads the CVV and SSN length limits from
 * resources, and unbind releases the views. When the form calls ButterKnife.bind on itself, the
 * form is both the target and the search root. Its layout must therefore be inflated before
 * binding.
 */
package com.sytarix.mbl.pncpay.cardactivation.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;

public class PncpayCreditCardActivationFormView_ViewBinding implements Unbinder {

    public PncpayCreditCardActivationFormView target;

    @UiThread
    public PncpayCreditCardActivationFormView_ViewBinding(PncpayCreditCardActivationFormView target) {
        // Used when the view being bound is also the root that is searched.
        this(target, target);
    }

    @UiThread
    public PncpayCreditCardActivationFormView_ViewBinding(PncpayCreditCardActivationFormView target, View source) {
        this.target = target;

        // Each lookup is required. A layout that lacks an id, or holds the wrong view type under
        // it, fails here instead of leaving a null field.
        target.ssnEntryInstructionView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_ssn_entry_instruction,
                "field 'ssnEntryInstructionView'", TextView.class);
        target.ssnText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_credit_ssn_text, "field 'ssnText'",
                PncpayDataCaptureView.class);
        target.cvvText = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_credit_cvv_text, "field 'cvvText'",
                PncpayDataCaptureView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_act_credit_errorview, "field 'errorView'",
                TextView.class);

        // The limits come from the context's resources, so they follow whatever resource
        // qualifiers apply to that context.
        Resources res = source.getContext().getResources();
        target.cvvMaxLength = res.getInteger(R.integer.cvv_max_length);
        target.ssnMaxLength = res.getInteger(R.integer.ssn_max_length);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayCreditCardActivationFormView target = this.target;
        // Clearing target first makes a second unbind throw. The integer limits stay on the form
        // because they hold no views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ssnEntryInstructionView = null;
        target.ssnText = null;
        target.cvvText = null;
        target.errorView = null;
    }
}
