/*
 * Binds the create-rule page controller to its inflated layout. It finds the submit button, the
 * form view and two header text views by id, and sends the submit button's click to
 * onSubmitButton. It also loads eight strings into the controller's fields. The parent binding is
 * built first, with the same target and the source's context. unbind undoes this work and can run
 * only once per binding, because a second call throws.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.create;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.savingsrules.view.VWSavingsRulesFormView;

public class SavingsRulesCreatePageController_ViewBinding extends VWBasePageController_ViewBinding {
    private SavingsRulesCreatePageController target;
    /**
     * Kept so unbind can detach the click listener after the controller's own field has been
     * cleared.
     */
    private View viewSubmitButton;

    public SavingsRulesCreatePageController_ViewBinding(final SavingsRulesCreatePageController target, View source) {
        super(target, source.getContext());
        this.target = target;
        // Throws if the id is absent from source, and the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.vw_savings_rule_submit_button, "field 'submitButton' and method 'onSubmitButton'");
        target.submitButton = Utils.castView(view, R.id.vw_savings_rule_submit_button, "field 'submitButton'", RippleButton.class);
        viewSubmitButton = view;
        // The debounced listener collapses rapid repeat taps, so a double tap does not run
        // onSubmitButton twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitButton();
            }
        });
        target.savingsRuleFormView = Utils.findRequiredViewAsType(source, R.id.vw_savings_rule_form, "field 'savingsRuleFormView'", VWSavingsRulesFormView.class);
        target.savingsRuleSubHeader = Utils.findRequiredViewAsType(source, R.id.vw_savings_rule_detail_header_tv, "field 'savingsRuleSubHeader'", TextView.class);
        target.savingsRuleSubHeaderFirstRuleTv = Utils.findRequiredViewAsType(source, R.id.vw_savings_rule_detail_header_first_rule_tv, "field 'savingsRuleSubHeaderFirstRuleTv'", TextView.class);
        // Strings are read from the source's resources once, here, so they reflect the
        // configuration at bind time.
        Resources resources = source.getContext().getResources();
        target.pageTitle = resources.getString(R.string.vw_create_rule_title);
        target.paydayString = resources.getString(R.string.vw_payday);
        target.billpayString = resources.getString(R.string.vw_bill_pay);
        target.nextOnDateDisplayFormat = resources.getString(R.string.vw_next_on_date_display_format);
        target.amountEmptyError = resources.getString(R.string.vw_amount_empty);
        target.amountLessThanMinError = resources.getString(R.string.vw_create_rule_amount_less_than_min);
        target.preAuthDateSelectionInstruction = resources.getString(R.string.vw_pre_auth_date_instruction);
        target.nextOnDateText = resources.getString(R.string.vw_pre_auth_next_on_date);
    }

    @Override
    public void unbind() {
        SavingsRulesCreatePageController savingsRulesCreatePageController =  this.target;
        // A null target means unbind already ran, so a second call fails here instead of clearing
        // fields twice.
        if (savingsRulesCreatePageController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.target = null;
            savingsRulesCreatePageController.submitButton = null;
            savingsRulesCreatePageController.savingsRuleFormView = null;
            savingsRulesCreatePageController.savingsRuleSubHeader = null;
            savingsRulesCreatePageController.savingsRuleSubHeaderFirstRuleTv = null;
            // Detaching the listener stops a late click from reaching the controller after its
            // references are cleared.
            this.viewSubmitButton.setOnClickListener(null);
            this.viewSubmitButton = null;
            // The parent unbind runs last, after this class's own fields are released.
            super.unbind();
        }
    }
}
