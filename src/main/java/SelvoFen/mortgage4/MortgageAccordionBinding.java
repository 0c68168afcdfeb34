/*
 * Wraps an inflated mortgage accordion layout by looking up its title text, two accordion selector
 * views and five included sub-layouts once, then keeping them in final fields. Callers either go
 * through an inflate overload, which inflates the layout detached and then calls bind, or pass an
 * already inflated root straight to bind. bind resolves each child in a fixed order and wraps
 * every included sub-layout in that sub-layout's own binding, so a missing view inside a
 * sub-layout is reported by that binding's bind.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.MortgageResources.Ids;
import com.sytarix.mbl.android.module.mortgage.MortgageResources.Layouts;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;

public final class MortgageAccordionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AccordionSelectorView firstAccordion;
    @NonNull
    public final MortgageRowBinding rowBinding;
    @NonNull
    public final AccordionSelectorView secondAccordion;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final MortgageFeeBinding feeBinding;
    @NonNull
    public final MortgagePaymentBinding paymentBinding;
    @NonNull
    public final MortgageRateBinding rateBinding;
    @NonNull
    public final MortgageTermBinding termBinding;

    /**
     * The parameter order differs from the field declaration order, so a direct caller must follow
     * this list: title, row, the two accordions, then rate, fee, term and payment.
     */
    public MortgageAccordionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull MortgageRowBinding rowBinding, @NonNull AccordionSelectorView firstAccordion, @NonNull AccordionSelectorView secondAccordion, @NonNull MortgageRateBinding rateBinding, @NonNull MortgageFeeBinding feeBinding, @NonNull MortgageTermBinding termBinding, @NonNull MortgagePaymentBinding paymentBinding) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.rowBinding = rowBinding;
        this.firstAccordion = firstAccordion;
        this.secondAccordion = secondAccordion;
        this.rateBinding = rateBinding;
        this.feeBinding = feeBinding;
        this.termBinding = termBinding;
        this.paymentBinding = paymentBinding;
    }

    @NonNull
    public static MortgageAccordionBinding bind(@NonNull View view) {
        // These are declared up front because they are assigned inside the if conditions below.
        View rowView;
        View rateView;
        // id always holds the resource id of the lookup in progress, so when a lookup returns null
        // the exception at the end names exactly that view. For example, with the title present
        // but the row layout absent, id is Ids.rowLayout when the throw runs.
        int id = Ids.accordionTitle;
        // findChildViewById searches below the given view, never the view itself, and returns null
        // when nothing matches; that null drives every check in this method.
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null && (rowView = ViewBindings.findChildViewById(view, (id = Ids.rowLayout))) != null) {
            MortgageRowBinding rowBinding = MortgageRowBinding.bind(rowView);
            id = Ids.firstAccordion;
            AccordionSelectorView firstAccordion = (AccordionSelectorView) ViewBindings.findChildViewById(view, id);
            if (firstAccordion != null) {
                id = Ids.secondAccordion;
                AccordionSelectorView secondAccordion = (AccordionSelectorView) ViewBindings.findChildViewById(view, id);
                if (secondAccordion != null && (rateView = ViewBindings.findChildViewById(view, (id = Ids.rateLayout))) != null) {
                    MortgageRateBinding rateBinding = MortgageRateBinding.bind(rateView);
                    id = Ids.feeLayout;
                    View feeView = ViewBindings.findChildViewById(view, id);
                    if (feeView != null) {
                        MortgageFeeBinding feeBinding = MortgageFeeBinding.bind(feeView);
                        id = Ids.termLayout;
                        View termView = ViewBindings.findChildViewById(view, id);
                        if (termView != null) {
                            MortgageTermBinding termBinding = MortgageTermBinding.bind(termView);
                            id = Ids.paymentLayout;
                            View paymentView = ViewBindings.findChildViewById(view, id);
                            if (paymentView != null) {
                                // The root is cast to ConstraintLayout, so a root of any other
                                // class fails with ClassCastException even after every child was
                                // found.
                                return new MortgageAccordionBinding((ConstraintLayout) view, titleText, rowBinding, firstAccordion, secondAccordion, rateBinding, feeBinding, termBinding, MortgagePaymentBinding.bind(paymentView));
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null, and the message
        // appends the full resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MortgageAccordionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MortgageAccordionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attach false so the parent only supplies layout parameters.
        // addView then attaches it only when requested, and in that case viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(Layouts.mortgageAccordion, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
