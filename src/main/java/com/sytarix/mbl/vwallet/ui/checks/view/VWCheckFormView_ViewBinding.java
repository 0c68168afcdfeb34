/*
 * Looks up the amount, recipient and check number entry views inside a VWCheckFormView and assigns
 * them to its fields. findRequiredViewAsType throws when an id is missing or has the wrong type,
 * so a layout mismatch fails at bind time. unbind nulls all three fields and can run only once.
 */
package com.sytarix.mbl.vwallet.ui.checks.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public class VWCheckFormView_ViewBinding implements Unbinder {
    private VWCheckFormView target;

    public VWCheckFormView_ViewBinding(VWCheckFormView target) {
        // The form view is its own source, so the lookups search the view's own children.
        this(target, target);
    }

    public VWCheckFormView_ViewBinding(VWCheckFormView target, View source) {
        this.target = target;

        target.cywAmountView = Utils.findRequiredViewAsType(source, R.id.vw_cyw_amount_entry, "field 'cywAmountView'", VWAmountEntryView.class);
        target.cywRecipientEditTextView = Utils.findRequiredViewAsType(source, R.id.vw_cyw_recipient_entry, "field 'cywRecipientEditTextView'", VWSimpleEntryEditText.class);
        target.cywCheckNumberEditTextView = Utils.findRequiredViewAsType(source, R.id.vw_cyw_check_number_entry, "field 'cywCheckNumberEditTextView'", VWSimpleEntryEditText.class);
    }

    @Override
    public void unbind() {
        VWCheckFormView target = this.target;
        // target is cleared before the fields, so any later unbind call throws instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cywAmountView = null;
        target.cywRecipientEditTextView = null;
        target.cywCheckNumberEditTextView = null;
    }
}
