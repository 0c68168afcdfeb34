/*
 * Abstract data-binding holder for the bill_pay_confirm layout, holding thirteen final view
 * references that a subclass supplies through the constructor. The static inflate and bind
 * overloads resolve a missing component to DataBindingUtil.getDefaultComponent(). They then pass
 * the bill_pay_confirm layout id to the ViewDataBinding runtime, which builds the concrete binding
 * for that layout. Callers reach the views directly through the public fields.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class BillPayConfirmBinding extends ViewDataBinding {

    /**
     * Parameters are matched by position to the casts the subclass makes. Reordering two
     * parameters of the same type, such as two BillPayLabeledTextView slots, swaps views without
     * any error, while mixing types fails with ClassCastException.
     */
    public BillPayConfirmBinding(final Object bindingComponent,
                                 final View root, final int localFieldCount,
                                 final BillPayLabeledTextView labeledTextView1,
                                 final RippleButton rippleButton,
                                 final BillPayLabeledTextView labeledTextView2,
                                 final TextView textView,
                                 final LinearLayout          paymentReviewContainer,
                                 final BillPayLabeledTextView labeledTextView3,
                                 final BillPayLabeledTextView billPayNote,
                                 final LinearLayout          billPayPastDueContainer,
                                 final AppCompatTextView appCompatTextView1,
                                 final BillPayLabeledTextView labeledTextView5,
                                 final AppCompatTextView appCompatTextView2,
                                 final AppCompatTextView appCompatTextView3,
                                 final LinearLayout          linearLayout3) {
        // Hands localFieldCount to ViewDataBinding, which sizes its observed-field listener array
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.labeledTextView1 = labeledTextView1;
        this.rippleButton = rippleButton;
        this.labeledTextView2 = labeledTextView2;
        this.textView = textView;
        this.paymentReviewContainer = paymentReviewContainer;
        this.labeledTextView3 = labeledTextView3;
        this.billPayNote = billPayNote;
        this.billPayPastDueContainer = billPayPastDueContainer;
        this.appCompatTextView1 = appCompatTextView1;
        this.labeledTextView5 = labeledTextView5;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.linearLayout3 = linearLayout3;
    }

    @NonNull
    public final BillPayLabeledTextView labeledTextView1;
    @NonNull
    public final RippleButton rippleButton;
    @NonNull
    public final BillPayLabeledTextView labeledTextView2;
    /**
     * Declared as a plain TextView, unlike the AppCompatTextView fields, so only TextView methods
     * are available without a cast.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout          paymentReviewContainer;
    @NonNull
    public final BillPayLabeledTextView labeledTextView3;
    @NonNull
    public final BillPayLabeledTextView billPayNote;
    @NonNull
    public final LinearLayout          billPayPastDueContainer;
    @NonNull
    public final AppCompatTextView appCompatTextView1;
    @NonNull
    public final BillPayLabeledTextView labeledTextView5;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final LinearLayout          linearLayout3;

    @NonNull
    public static BillPayConfirmBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root view comes back detached and its layout_
        // attributes are not applied until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillPayConfirmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillPayConfirmBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot,
                                                @Nullable final Object component) {
        // Every inflate path ends here with the bill_pay_confirm id, and the runtime builds
        // whichever binding class it maps to that id.
        return ViewDataBinding.inflateInternal(inflater, BillPayResources.Layouts.bill_pay_confirm, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BillPayConfirmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, BillPayResources.Layouts.bill_pay_confirm, null, false, component);
    }

    public static BillPayConfirmBinding bind(@NonNull final View root) {
        // For a view already inflated from bill_pay_confirm; bind does not inflate anything.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillPayConfirmBinding bind(@NonNull final View root, @Nullable final Object component) {
        // The layout id lets the runtime pick the binding class; the cast assumes that class is a
        // BillPayConfirmBinding.
        return (BillPayConfirmBinding) ViewDataBinding.bind(component, root, BillPayResources.Layouts.bill_pay_confirm);
    }
}
