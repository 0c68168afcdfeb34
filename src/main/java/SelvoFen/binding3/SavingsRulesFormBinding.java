/*
 * Binds the savings rules form: a CardView root holding three VWAccordionView sections, an amount
 * entry, a labeled switch, two message texts, a LabelWithTextView and two plain View children.
 * Inflation passes through bind, which looks up the ten children in a fixed order and stops at the
 * first one missing. Callers get all the references together or an exception, never a partial set,
 * and the fields never change after construction.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.VWLabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;

public final class SavingsRulesFormBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView billPayMessage;

    @NonNull
    public final AppCompatTextView paydayErrorMessage;

    @NonNull
    public final LabelWithTextView nextOnLabel;

    @NonNull
    public final View nextOnLine;

    @NonNull
    public final VWLabeledSwitch ruleIsActive;

    @NonNull
    public final VWAccordionView saveTo;

    @NonNull
    public final VWAccordionView selectPayday;

    @NonNull
    public final View selectPaydayLine;

    @NonNull
    public final VWAmountEntryView transferAmountEntry;

    @NonNull
    public final VWAccordionView typeOfRule;

    public SavingsRulesFormBinding(@NonNull CardView rootView, @NonNull AppCompatTextView billPayMessage, @NonNull AppCompatTextView paydayErrorMessage, @NonNull LabelWithTextView nextOnLabel, @NonNull View nextOnLine, @NonNull VWLabeledSwitch ruleIsActive, @NonNull VWAccordionView saveTo, @NonNull VWAccordionView selectPayday, @NonNull View selectPaydayLine, @NonNull VWAmountEntryView transferAmountEntry, @NonNull VWAccordionView typeOfRule) {
        this.rootView = rootView;
        this.billPayMessage = billPayMessage;
        this.paydayErrorMessage = paydayErrorMessage;
        this.nextOnLabel = nextOnLabel;
        this.nextOnLine = nextOnLine;
        this.ruleIsActive = ruleIsActive;
        this.saveTo = saveTo;
        this.selectPayday = selectPayday;
        this.selectPaydayLine = selectPaydayLine;
        this.transferAmountEntry = transferAmountEntry;
        this.typeOfRule = typeOfRule;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SavingsRulesFormBinding bind(@NonNull View rootView) {
        // i tracks the ID of the lookup in progress; every failure path falls through to the throw
        // at the end, which reports whatever i holds at that moment.
        int i = R.id.bill_pay_message;
        AppCompatTextView appCompatTextView =  ViewBindings.findChildViewById(rootView, i);
        if (appCompatTextView != null) {
            i = R.id.payday_error_message;
            AppCompatTextView appCompatTextView2 =  ViewBindings.findChildViewById(rootView, i);
            if (appCompatTextView2 != null) {
                i = R.id.vw_sr_next_on;
                LabelWithTextView labelWithTextView =  ViewBindings.findChildViewById(rootView, i);
                View findViewById;
                // The second lookup assigns i inside the condition, and && short-circuits, so i
                // moves to vw_sr_next_on_line only once the label was found; if vw_sr_next_on is
                // missing, i still holds its ID and the message names the label, not the line.
                if (labelWithTextView != null && (findViewById = ViewBindings.findChildViewById(rootView, (i = R.id.vw_sr_next_on_line))) != null) {
                    i = R.id.vw_sr_rule_is_active;
                    VWLabeledSwitch vWLabeledSwitch =  ViewBindings.findChildViewById(rootView, i);
                    if (vWLabeledSwitch != null) {
                        i = R.id.vw_sr_save_to;
                        VWAccordionView vWAccordionView =  ViewBindings.findChildViewById(rootView, i);
                        if (vWAccordionView != null) {
                            i = R.id.vw_sr_select_payday;
                            VWAccordionView vWAccordionView2 =  ViewBindings.findChildViewById(rootView, i);
                            View findViewById2;
                            // Same pattern as the label and its line: vw_sr_select_payday_line is
                            // looked up, and becomes i, only after vw_sr_select_payday was found.
                            if (vWAccordionView2 != null && (findViewById2 = ViewBindings.findChildViewById(rootView, (i = R.id.vw_sr_select_payday_line))) != null) {
                                i = R.id.vw_sr_transfer_amount_entry;
                                VWAmountEntryView vWAmountEntryView =  ViewBindings.findChildViewById(rootView, i);
                                if (vWAmountEntryView != null) {
                                    i = R.id.vw_sr_type_of_rule;
                                    VWAccordionView vWAccordionView3 =  ViewBindings.findChildViewById(rootView, i);
                                    if (vWAccordionView3 != null) {
                                        // Argument order must match the constructor's parameter
                                        // order; views of the same type, such as the three
                                        // VWAccordionView instances or the two plain Views, would
                                        // still compile if swapped but would land in the wrong
                                        // fields.
                                        return new SavingsRulesFormBinding((CardView) rootView, appCompatTextView, appCompatTextView2, labelWithTextView, findViewById, vWLabeledSwitch, vWAccordionView, vWAccordionView2, findViewById2, vWAmountEntryView, vWAccordionView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SavingsRulesFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavingsRulesFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that bind runs on the inflated root itself; parent
        // still supplies layout parameters, and attaching happens afterwards by hand.
        View inflate = inflater.inflate(R.layout.vw_savings_rules_form_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException at this call.
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
