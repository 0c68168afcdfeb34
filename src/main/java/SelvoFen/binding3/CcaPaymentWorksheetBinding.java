package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;

/**
 * Holds typed references to the views of the cca_payment_worksheet layout. Every field is non-null
 * once bind returns, because any missing child makes bind throw.
 */
public final class CcaPaymentWorksheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Field names do not always match their ids: toAccountSelectionButton is bound from
     * account_to_selection_button and reviewButton from review_btn. Search the layout by the ids,
     * not by the field names.
     */
    @NonNull
    public final AccountSelectorAccordionView toAccountSelection;
    @NonNull
    public final InlineErrorView amountErrorView;
    @NonNull
    public final ItemSelectorAccordionView amountSelection;
    @NonNull
    public final AccountSelectorAccordionView fromAccountSelection;
    @NonNull
    public final LabeledTextView paymentDate;
    @NonNull
    public final LabeledTextView paymentDueDate;
    @NonNull
    public final LabeledTextView paymentEndDate;
    @NonNull
    public final LabeledTextView paymentStartDate;
    @NonNull
    public final AccordionSelectorView paymentTypeSelection;
    @NonNull
    public final AccordionSelectorView recurringPaymentFrequencySelection;
    @NonNull
    public final RippleButton reviewButton;

    /**
     * The constructor takes four LabeledTextView, two AccordionSelectorView and two
     * AccountSelectorAccordionView arguments by position. Swapping two dates or two account
     * selectors compiles silently and wires the wrong views.
     */
    public CcaPaymentWorksheetBinding(@NonNull LinearLayout rootView, @NonNull AccountSelectorAccordionView toAccountSelectionButton, @NonNull InlineErrorView amountErrorView, @NonNull ItemSelectorAccordionView amountSelectionButton, @NonNull AccountSelectorAccordionView fromAccountSelectionButton, @NonNull LabeledTextView paymentDate, @NonNull LabeledTextView paymentDueDate, @NonNull LabeledTextView paymentEndDate, @NonNull LabeledTextView paymentStartDate, @NonNull AccordionSelectorView paymentTypeSelectionButton, @NonNull AccordionSelectorView recurringPaymentFrequencySelectionButton, @NonNull RippleButton reviewButton) {
        this.rootView = rootView;
        this.toAccountSelection = toAccountSelectionButton;
        this.amountErrorView = amountErrorView;
        this.amountSelection = amountSelectionButton;
        this.fromAccountSelection = fromAccountSelectionButton;
        this.paymentDate = paymentDate;
        this.paymentDueDate = paymentDueDate;
        this.paymentEndDate = paymentEndDate;
        this.paymentStartDate = paymentStartDate;
        this.paymentTypeSelection = paymentTypeSelectionButton;
        this.recurringPaymentFrequencySelection = recurringPaymentFrequencySelectionButton;
        this.reviewButton = reviewButton;
    }

    /**
     * Looks up all eleven required children in a fixed order and throws NullPointerException
     * naming the first one that is missing. The view must be the root LinearLayout of this layout.
     */
    @NonNull
    public static CcaPaymentWorksheetBinding bind(@NonNull View view) {
        // i tracks the id being looked up. If, for example, the amount selector is missing, the
        // message names amount_selection_button and none of the date views is searched.
        int i = R.id.account_to_selection_button;
        // A view of another class under this id throws ClassCastException here instead of being
        // reported as missing.
        AccountSelectorAccordionView toAccountSelectionButton = (AccountSelectorAccordionView) ViewBindings.findChildViewById(view, R.id.account_to_selection_button);
        if (toAccountSelectionButton != null) {
            i = R.id.amount_error_view;
            InlineErrorView amountErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.amount_error_view);
            if (amountErrorView != null) {
                i = R.id.amount_selection_button;
                ItemSelectorAccordionView amountSelectionButton = (ItemSelectorAccordionView) ViewBindings.findChildViewById(view, R.id.amount_selection_button);
                if (amountSelectionButton != null) {
                    i = R.id.from_account_selection_button;
                    AccountSelectorAccordionView fromAccountSelectionButton = (AccountSelectorAccordionView) ViewBindings.findChildViewById(view, R.id.from_account_selection_button);
                    if (fromAccountSelectionButton != null) {
                        i = R.id.payment_date;
                        LabeledTextView paymentDate = (LabeledTextView) ViewBindings.findChildViewById(view, R.id.payment_date);
                        if (paymentDate != null) {
                            i = R.id.payment_due_date;
                            LabeledTextView paymentDueDate = (LabeledTextView) ViewBindings.findChildViewById(view, R.id.payment_due_date);
                            if (paymentDueDate != null) {
                                i = R.id.payment_end_date;
                                LabeledTextView paymentEndDate = (LabeledTextView) ViewBindings.findChildViewById(view, R.id.payment_end_date);
                                if (paymentEndDate != null) {
                                    i = R.id.payment_start_date;
                                    LabeledTextView paymentStartDate = (LabeledTextView) ViewBindings.findChildViewById(view, R.id.payment_start_date);
                                    if (paymentStartDate != null) {
                                        i = R.id.payment_type_selection_button;
                                        AccordionSelectorView paymentTypeSelectionButton = (AccordionSelectorView) ViewBindings.findChildViewById(view, R.id.payment_type_selection_button);
                                        if (paymentTypeSelectionButton != null) {
                                            i = R.id.recurring_payment_frequency_selection_button;
                                            AccordionSelectorView recurringPaymentFrequencySelectionButton = (AccordionSelectorView) ViewBindings.findChildViewById(view, R.id.recurring_payment_frequency_selection_button);
                                            if (recurringPaymentFrequencySelectionButton != null) {
                                                i = R.id.review_btn;
                                                RippleButton reviewButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.review_btn);
                                                if (reviewButton != null) {
                                                    // The root cast happens last, only after every child
                                                    // is found. A root that is not a LinearLayout still
                                                    // throws ClassCastException here even when all
                                                    // children exist.
                                                    return new CcaPaymentWorksheetBinding((LinearLayout) view, toAccountSelectionButton, amountErrorView, amountSelectionButton, fromAccountSelectionButton, paymentDate, paymentDueDate, paymentEndDate, paymentStartDate, paymentTypeSelectionButton, recurringPaymentFrequencySelectionButton, reviewButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of the first missing id for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CcaPaymentWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. It is added to parent only when attachToParent
     * is true, which requires a non-null parent, and bind runs afterwards.
     */
    @NonNull
    public static CcaPaymentWorksheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cca_payment_worksheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
