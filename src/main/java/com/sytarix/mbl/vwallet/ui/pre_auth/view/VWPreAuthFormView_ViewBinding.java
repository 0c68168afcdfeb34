/*
 * Binds the five child views of VWPreAuthFormView to its fields and sets them back to null on
 * unbind. The one-argument constructor uses the form view itself as the root to search. Every
 * lookup is required and typed, so a missing id or a view of the wrong class throws during
 * binding.
 */
package com.sytarix.mbl.vwallet.ui.pre_auth.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordianView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWLabeledSwitch;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public class VWPreAuthFormView_ViewBinding implements Unbinder {

    private VWPreAuthFormView target;

    public VWPreAuthFormView_ViewBinding(VWPreAuthFormView target) {
        this(target, target);
    }

    public VWPreAuthFormView_ViewBinding(VWPreAuthFormView target, View source) {
        this.target = target;

        // The page controller's focus handler matches on these amount, payee and date ids to
        // decide which value to validate.
        target.papAmountView = Utils.findRequiredViewAsType(source, R.id.vw_pap_estimated_amount_entry, "field 'papAmountView'", VWAmountEntryView.class);
        target.papPayeeEditTextView = Utils.findRequiredViewAsType(source, R.id.vw_pap_payee_entry, "field 'papPayeeEditTextView'", VWSimpleEntryEditText.class);
        target.papDateEntry = Utils.findRequiredViewAsType(source, R.id.vw_pap_date_entry, "field 'papDateEntry'", LabelWithTextView.class);
        target.papRecurringSwitch = Utils.findRequiredViewAsType(source, R.id.vw_pap_recurring_switch, "field 'papRecurringSwitch'", VWLabeledSwitch.class);
        target.papPaymentFrequency = Utils.findRequiredViewAsType(source, R.id.vw_pap_payment_frequency, "field 'papPaymentFrequency'", VWAccordianView.class);
    }

    @Override
    public void unbind() {
        VWPreAuthFormView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind throws instead of clearing the fields twice.
        this.target = null;

        target.papAmountView = null;
        target.papPayeeEditTextView = null;
        target.papDateEntry = null;
        target.papRecurringSwitch = null;
        target.papPaymentFrequency = null;
    }
}
