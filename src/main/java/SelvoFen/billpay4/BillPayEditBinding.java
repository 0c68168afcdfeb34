package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

/**
 * Abstract data binding for bill_pay_edit_fragment. It holds 19 views: two accordions, three input
 * layouts with their edit fields, text views, a button and containers.
 */
public abstract class BillPayEditBinding extends ViewDataBinding {

    @Nonnull
    public final AccordionSelectorView accordionOne;

    @Nonnull
    public final AccordionSelectorView accordionTwo;

    @Nonnull
    public final RippleButton actionButton;

    @Nonnull
    public final LinearLayout billPayPastDueContainer;

    @Nonnull
    public final AppCompatTextView headerText;

    @Nonnull
    public final CardView cardView;

    @Nonnull
    public final LinearLayout detailsLayout;

    @Nonnull
    public final AppCompatTextView paymentInfoContainer;

    @Nonnull
    public final AppCompatTextView footerText;

    @Nonnull
    public final TextInputEditText inputFieldOne;

    @Nonnull
    public final TextInputEditText inputFieldThree;

    @Nonnull
    public final TextInputEditText inputFieldTwo;

    @Nonnull
    public final TextInputLayout inputLayoutOne;

    @Nonnull
    public final TextInputLayout inputLayoutThree;

    @Nonnull
    public final TextInputLayout inputLayoutTwo;

    @Nonnull
    public final AppCompatTextView labelText;

    @Nonnull
    public final AppCompatTextView summaryText;

    @Nonnull
    public final AppCompatTextView titleText;

    @Nonnull
    public final TooltipTextView tooltipText;

    /**
     * Parameter order is not field order. Subclasses must pass all 19 views in exactly this
     * sequence, because a swapped pair of the same type compiles and binds the wrong view.
     */
    public BillPayEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AccordionSelectorView accordionOne2, AppCompatTextView titleText2, TooltipTextView tooltipText2, RippleButton actionButton2, CardView cardView2, AccordionSelectorView accordionTwo2, AppCompatTextView footerText2, TextInputLayout inputLayoutOne2, TextInputEditText inputFieldOne2, TextInputLayout inputLayoutTwo2, TextInputEditText inputFieldTwo2, LinearLayout detailsLayout2, AppCompatTextView labelText2, TextInputLayout inputLayoutThree2, TextInputEditText inputFieldThree2, AppCompatTextView summaryText2, AppCompatTextView captionText2, LinearLayout bottomLayout2, AppCompatTextView finalText2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once, so the view references stay fixed for the life of the
        // binding.
        this.accordionOne = accordionOne2;
        this.titleText = titleText2;
        this.tooltipText = tooltipText2;
        this.actionButton = actionButton2;
        this.cardView = cardView2;
        this.accordionTwo = accordionTwo2;
        this.footerText = footerText2;
        // Each input layout and its edit field arrive as separate arguments, so they must come
        // from matching slots.
        this.inputLayoutOne = inputLayoutOne2;
        this.inputFieldOne = inputFieldOne2;
        this.inputLayoutTwo = inputLayoutTwo2;
        this.inputFieldTwo = inputFieldTwo2;
        this.detailsLayout = detailsLayout2;
        this.labelText = labelText2;
        this.inputLayoutThree = inputLayoutThree2;
        this.inputFieldThree = inputFieldThree2;
        this.summaryText = summaryText2;
        this.captionText = captionText2;
        this.bottomLayout = bottomLayout2;
        this.finalText = finalText2;
    }

    @Nonnull
    public static BillPayEditBinding inflate(@Nonnull LayoutInflater inflater) {
        // Uses the default binding component and a detached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nonnull
    public static BillPayEditBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nonnull
    public static BillPayEditBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if bill_pay_edit_fragment maps to a subclass of this type.
        return (BillPayEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_edit_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @Nonnull
    public static BillPayEditBinding inflate(@Nonnull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the root view.
        return (BillPayEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_edit_fragment, (ViewGroup) null, false, component);
    }

    public static BillPayEditBinding bind(@Nonnull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillPayEditBinding bind(@Nonnull View view, @Nullable Object component) {
        // The view must have been inflated from bill_pay_edit_fragment.
        return (BillPayEditBinding) ViewDataBinding.bind(component, view, R.layout.bill_pay_edit_fragment);
    }
}
