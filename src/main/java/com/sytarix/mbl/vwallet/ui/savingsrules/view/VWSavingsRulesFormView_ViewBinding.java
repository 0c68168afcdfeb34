/*
 * Connects a VWSavingsRulesFormView to its layout. The constructor looks up ten child views by id
 * in a source view and stores them in the target's fields. It then reads a color, a drawable and
 * three strings from the source's context. unbind clears the view fields and drops the target, so
 * calling it a second time throws IllegalStateException.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordianView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWLabeledSwitch;

public class VWSavingsRulesFormView_ViewBinding implements Unbinder {
    private VWSavingsRulesFormView target;

    public VWSavingsRulesFormView_ViewBinding(VWSavingsRulesFormView target) {
        // Uses the form view as its own source, so the form view must already contain every child
        // id listed below.
        this(target, target);
    }

    public VWSavingsRulesFormView_ViewBinding(VWSavingsRulesFormView target, View source) {
        this.target = target;

        // Each lookup needs the id to be present and the view to be of the given class; the quoted
        // field name only labels the failure message.
        target.billPayRuleTypeMessage = Utils.findRequiredViewAsType(source, R.id.bill_pay_message, "field 'billPayRuleTypeMessage'", TextView.class);
        target.paydayErrorMessage = Utils.findRequiredViewAsType(source, R.id.payday_error_message, "field 'paydayErrorMessage'", TextView.class);
        target.typeOfRuleAccordionView = Utils.findRequiredViewAsType(source, R.id.vw_sr_type_of_rule,"field 'typeOfRuleAccordionView'", VWAccordianView.class);
        target.paydayAccordionView = Utils.findRequiredViewAsType(source, R.id.vw_sr_select_payday,"field 'paydayAccordionView'", VWAccordianView.class);
        // The two divider lines are kept as plain Views, so no type is checked for them.
        target.paydayAccordionLineView = Utils.findRequiredView(source, R.id.vw_sr_select_payday_line,"field 'paydayAccordionLineView'");
        target.transferAmountView = Utils.findRequiredViewAsType(source, R.id.vw_sr_transfer_amount_entry, "field 'transferAmountView'", VWAmountEntryView.class);
        target.nextOnView = Utils.findRequiredViewAsType(source, R.id.vw_sr_next_on, "field 'nextOnView'", LabelWithTextView.class);
        target.nextOnLineView = Utils.findRequiredView(source, R.id.vw_sr_next_on_line,"field 'nextOnLineView'");
        target.ruleIsActiveView = Utils.findRequiredViewAsType(source, R.id.vw_sr_rule_is_active,"field 'ruleIsActiveView'", VWLabeledSwitch.class);
        target.saveToView = Utils.findRequiredViewAsType(source, R.id.vw_sr_save_to,"field 'saveToView'", VWAccordianView.class);

        // Resources are resolved once, from the source view's context. unbind does not reset these
        // non-view values.
        Context iContext = source.getContext();
        Resources iResources = iContext.getResources();
        target.hintTextColor = ContextCompat.getColor(iContext, R.color.vw_light_grey);
        target.checkBoxDrawable = ContextCompat.getDrawable(iContext, R.drawable.pnc_checkbox_selector);
        target.srSelectAccount = iResources.getString(R.string.sr_select_account);
        target.ruleIsInactive = iResources.getString(R.string.vw_sr_rule_is_inactive);
        target.ruleIsActive = iResources.getString(R.string.vw_sr_rule_is_active);
    }

    @Override
    public void unbind() {
        VWSavingsRulesFormView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so a repeated unbind hits the guard
        // above.
        this.target = null;

        target.billPayRuleTypeMessage = null;
        target.paydayErrorMessage = null;
        target.typeOfRuleAccordionView = null;
        target.paydayAccordionView = null;
        target.paydayAccordionLineView = null;
        target.transferAmountView = null;
        target.nextOnView = null;
        target.nextOnLineView = null;
        target.ruleIsActiveView = null;
        target.saveToView = null;
    }
}
