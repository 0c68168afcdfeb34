/*
 * Gives typed access to the five input views of the vw_pre_auth_form_view layout, whose root is a
 * CardView. These are a date entry, an estimated amount entry, a payee entry, a payment frequency
 * accordion and a recurring switch. The inflate overloads build the tree and pass its root to
 * bind. bind looks each child up by id and returns a binding only when all five are present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.VWLabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public final class PreAuthFormBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The CardView root. bind casts the given view to CardView, so binding a tree with another
     * root type throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final CardView rootView;

    @androidx.annotation.NonNull
    public final LabelWithTextView dateEntry;

    @androidx.annotation.NonNull
    public final VWAmountEntryView estimatedAmountEntry;

    @androidx.annotation.NonNull
    public final VWSimpleEntryEditText payeeEntry;

    @androidx.annotation.NonNull
    public final VWAccordionView paymentFrequency;

    @androidx.annotation.NonNull
    public final VWLabeledSwitch recurringSwitch;

    /**
     * Stores the six views in parameter order without checking them. Only the bind path ensures
     * each one was found before construction.
     */
    public PreAuthFormBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull LabelWithTextView dateEntry, @androidx.annotation.NonNull VWAmountEntryView estimatedAmountEntry, @androidx.annotation.NonNull VWSimpleEntryEditText payeeEntry, @androidx.annotation.NonNull VWAccordionView paymentFrequency, @androidx.annotation.NonNull VWLabeledSwitch recurringSwitch) {
        this.rootView = rootView;
        this.dateEntry = dateEntry;
        this.estimatedAmountEntry = estimatedAmountEntry;
        this.payeeEntry = payeeEntry;
        this.paymentFrequency = paymentFrequency;
        this.recurringSwitch = recurringSwitch;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PreAuthFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true,
     * in which case parent must not be null.
     */
    @androidx.annotation.NonNull
    public static PreAuthFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_pre_auth_form_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PreAuthFormBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Lookups run date, amount, payee, frequency, switch. With both payee and switch missing,
        // id is left at vw_pap_payee_entry and that name is reported.
        missingId: {
            id = R.id.vw_pap_date_entry;
            LabelWithTextView dateEntry = (LabelWithTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateEntry == null) {
                break missingId;
            }

            id = R.id.vw_pap_estimated_amount_entry;
            VWAmountEntryView estimatedAmountEntry = (VWAmountEntryView) ViewBindings.findChildViewById(rootView, id);
            if (estimatedAmountEntry == null) {
                break missingId;
            }

            id = R.id.vw_pap_payee_entry;
            VWSimpleEntryEditText payeeEntry = (VWSimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (payeeEntry == null) {
                break missingId;
            }

            id = R.id.vw_pap_payment_frequency;
            VWAccordionView paymentFrequency = (VWAccordionView) ViewBindings.findChildViewById(rootView, id);
            if (paymentFrequency == null) {
                break missingId;
            }

            id = R.id.vw_pap_recurring_switch;
            VWLabeledSwitch recurringSwitch = (VWLabeledSwitch) ViewBindings.findChildViewById(rootView, id);
            if (recurringSwitch == null) {
                break missingId;
            }

            return new PreAuthFormBinding((CardView) rootView, dateEntry, estimatedAmountEntry, payeeEntry,
                    paymentFrequency, recurringSwitch);
        }
        // Only reached through a break, so id here is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
