/*
 * Binds the billpay_recurring layout to typed references for its final payment amount and date,
 * frequency, number of payments and end-type controls, together with the containers around them.
 * Unlike the other bindings, inflate requires a parent, inflates the layout into it, and then
 * calls bind on that parent, so the parent itself becomes root. bind checks each required child ID
 * in turn and either returns the finished binding or throws, naming the first ID it could not
 * find. root is kept as a plain View, so no particular root type is enforced.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;

public final class BillpayRecurringBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the caller's parent rather than a view created
     * from the layout.
     */
    @Nonnull
    public final View root;
    @Nonnull
    public final AmountEntryView finalPaymentAmount;
    @Nonnull
    public final LinearLayout finalPaymentAmountContainer;
    @Nonnull
    public final LabelWithTextView finalPaymentDate;
    @Nonnull
    public final LinearLayout finalPaymentDateContainer;
    @Nonnull
    public final AccordionView frequencyView;
    @Nonnull
    public final SimpleEntryEditText numberOfPayments;
    @Nonnull
    public final LinearLayout numberOfPaymentsContainer;
    @Nonnull
    public final LinearLayout recurringBilPayEndTypeContainer;
    @Nonnull
    public final AccordionView recurringBilPayEndTypeView;

    /**
     * Arguments are assigned to the fields in declaration order, and bind passes them in that same
     * order.
     */
    public BillpayRecurringBinding(@Nonnull View view, @Nonnull AmountEntryView amountEntryView, @Nonnull LinearLayout linearLayout, @Nonnull LabelWithTextView labelWithTextView, @Nonnull LinearLayout linearLayout2, @Nonnull AccordionView accordionView, @Nonnull SimpleEntryEditText simpleEntryEditText, @Nonnull LinearLayout linearLayout3, @Nonnull LinearLayout linearLayout4, @Nonnull AccordionView accordionView2) {
        this.root = view;
        this.finalPaymentAmount = amountEntryView;
        this.finalPaymentAmountContainer = linearLayout;
        this.finalPaymentDate = labelWithTextView;
        this.finalPaymentDateContainer = linearLayout2;
        this.frequencyView = accordionView;
        this.numberOfPayments = simpleEntryEditText;
        this.numberOfPaymentsContainer = linearLayout3;
        this.recurringBilPayEndTypeContainer = linearLayout4;
        this.recurringBilPayEndTypeView = accordionView2;
    }

    @Override
    @Nonnull
    public View getRoot() {
        return this.root;
    }

    @Nonnull
    public static BillpayRecurringBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nonnull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The layout is merged into the parent, which then serves as the root.
            layoutInflater.inflate(R.layout.billpay_recurring, viewGroup);
            // bind runs on the parent, not on the view that inflate returns. Its lookups therefore
            // search all of the parent's children, including any children the parent already held
            // before this call.
            return BillpayRecurringBinding.bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Nonnull
    public static BillpayRecurringBinding bind(@Nonnull View rootView) {
        // id is reassigned before each lookup so that a failure leaves it on the ID that was not
        // found. For example, if frequencyView is absent, the first four lookups succeed, id is
        // left at R.id.frequencyView, and the message names that entry.
        int id = R.id.finalPaymentAmount;
        AmountEntryView amountEntryView = (AmountEntryView)ViewBindings.findChildViewById(rootView, id);
        if (amountEntryView != null) {
            id = R.id.finalPaymentAmountContainer;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.finalPaymentDate;
                LabelWithTextView labelWithTextView = (LabelWithTextView)ViewBindings.findChildViewById(rootView, id);
                if (labelWithTextView != null) {
                    id = R.id.finalPaymentDateContainer;
                    LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout2 != null) {
                        id = R.id.frequencyView;
                        AccordionView accordionView = (AccordionView)ViewBindings.findChildViewById(rootView, id);
                        if (accordionView != null) {
                            id = R.id.numberOfPayments;
                            SimpleEntryEditText simpleEntryEditText = (SimpleEntryEditText)ViewBindings.findChildViewById(rootView, id);
                            if (simpleEntryEditText != null) {
                                id = R.id.numberOfPaymentsContainer;
                                LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout3 != null) {
                                    id = R.id.recurringBilPayEndTypeContainer;
                                    LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout4 != null) {
                                        id = R.id.recurringBilPayEndTypeView;
                                        AccordionView accordionView2 = (AccordionView)ViewBindings.findChildViewById(rootView, id);
                                        if (accordionView2 != null) {
                                            // Reached only after all nine lookups succeed;
                                            // rootView is stored uncast as root.
                                            return new BillpayRecurringBinding(rootView, amountEntryView, linearLayout, labelWithTextView, linearLayout2, accordionView, simpleEntryEditText, linearLayout3, linearLayout4, accordionView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved ID into package:type/entry form for the message; an ID
        // the resources do not know makes it throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
