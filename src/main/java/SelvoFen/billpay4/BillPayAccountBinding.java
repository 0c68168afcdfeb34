package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

/**
 * Base binding for bill_pay_account, holding one final field per view with an id.
 * BillPayAccountBindingImpl adds the root ScrollView, an inner LinearLayout and six optional
 * included bindings.
 */
public abstract class BillPayAccountBinding extends ViewDataBinding {

    /**
     * Parameter order is a contract with BillPayAccountBindingImpl, which passes slots by
     * position. For example, labeledTextView3 receives the shared_labeled_text view from slot 16.
     * Views of the same type swap silently if only one side changes, while different types fail
     * with ClassCastException at construction.
     */
    public BillPayAccountBinding(final Object bindingComponent,
                                 final View root, final int localFieldCount,
                                 final EllipsizeAccountTextView ellipsizeAccountTextView,
                                 final AppCompatTextView appCompatTextView1,
                                 final AppCompatTextView appCompatTextView2,
                                 final RippleButton rippleButton,
                                 final ConstraintLayout constraintLayout,
                                 final EllipsizeTextView ellipsizeTextView,
                                 final BillPayLabeledTextView labeledTextView1,
                                 final BillPayLabeledTextView labeledTextView2,
                                 final BillPayLabeledTextView labeledTextView3,
                                 final AppCompatTextView appCompatTextView3,
                                 final LinearLayout          linearLayout1,
                                 final AppCompatTextView appCompatTextView4,
                                 final BillPayLabeledTextView labeledTextView4,
                                 final LinearLayout          linearLayout2,
                                 final BillPayLabeledTextView labeledTextView5,
                                 final RippleButton rippleButton2,
                                 final BillPayLabeledTextView labeledTextView6) {
        super(bindingComponent, root, localFieldCount);
        this.ellipsizeAccountTextView = ellipsizeAccountTextView;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.rippleButton = rippleButton;
        this.constraintLayout = constraintLayout;
        this.ellipsizeTextView = ellipsizeTextView;
        this.labeledTextView1 = labeledTextView1;
        this.labeledTextView2 = labeledTextView2;
        this.labeledTextView3 = labeledTextView3;
        this.appCompatTextView3 = appCompatTextView3;
        this.linearLayout1 = linearLayout1;
        this.appCompatTextView4 = appCompatTextView4;
        this.labeledTextView4 = labeledTextView4;
        this.linearLayout2 = linearLayout2;
        this.labeledTextView5 = labeledTextView5;
        this.rippleButton2 = rippleButton2;
        this.labeledTextView6 = labeledTextView6;
    }

    @NonNull
    public final EllipsizeAccountTextView ellipsizeAccountTextView;
    @NonNull
    public final AppCompatTextView appCompatTextView1;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final RippleButton rippleButton;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final EllipsizeTextView ellipsizeTextView;
    @NonNull
    public final BillPayLabeledTextView labeledTextView1;
    @NonNull
    public final BillPayLabeledTextView labeledTextView2;
    @NonNull
    public final BillPayLabeledTextView labeledTextView3;
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final LinearLayout          linearLayout1;
    @NonNull
    public final AppCompatTextView appCompatTextView4;
    @NonNull
    public final BillPayLabeledTextView labeledTextView4;
    @NonNull
    public final LinearLayout          linearLayout2;
    @NonNull
    public final BillPayLabeledTextView labeledTextView5;
    @NonNull
    public final RippleButton rippleButton2;
    @NonNull
    public final BillPayLabeledTextView labeledTextView6;

    /**
     * Inflates with no parent, not attached, and with the default binding component.
     */
    @NonNull
    public static BillPayAccountBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the new view stays unattached.
     */
    @NonNull
    public static BillPayAccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component overloads use bill_pay_account, so a renamed layout has to change in both.
     */
    @NonNull
    @Deprecated
    public static BillPayAccountBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot,
                                                @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, BillPayResources.Layouts.bill_pay_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BillPayAccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, BillPayResources.Layouts.bill_pay_account, null, false, component);
    }

    /**
     * The view must come from bill_pay_account, because the binding is resolved by that layout id.
     */
    public static BillPayAccountBinding bind(@NonNull final View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillPayAccountBinding bind(@NonNull final View root, @Nullable final Object component) {
        return ViewDataBinding.bind(component, root, BillPayResources.Layouts.bill_pay_account);
    }
}
