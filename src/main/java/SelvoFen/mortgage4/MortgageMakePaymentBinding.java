/*
 * Declares the data binding class for the make-payment layout, which holds its action button,
 * title text and nested accordion binding. Every static bind and inflate overload reaches the data
 * binding library with the same layout id, and the library's generated mapper picks and constructs
 * the concrete subclass. The non-deprecated overloads only fill in DataBindingUtil's default
 * component.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.mortgage.MortgageResources.Layouts;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class MortgageMakePaymentBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton actionButton;
    @NonNull
    public final MortgageAccordionBinding accordionBinding;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subclass constructor supplies these views after the library has mapped them.
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields by it.
     */
    public MortgageMakePaymentBinding(Object bindingComponent, View view, int localFieldCount, RippleButton actionButton, MortgageAccordionBinding accordionBinding, AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.accordionBinding = accordionBinding;
        this.titleText = titleText;
    }

    public static MortgageMakePaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MortgageMakePaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns whatever binding the mapper creates for this layout id, and
        // the result is cast to this type.
        return (MortgageMakePaymentBinding) ViewDataBinding.bind(bindingComponent, view, Layouts.mortgageMakePayment);
    }

    @NonNull
    public static MortgageMakePaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MortgageMakePaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MortgageMakePaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it. With attachToParent true, it binds the
        // views just added to viewGroup rather than viewGroup itself.
        return (MortgageMakePaymentBinding) ViewDataBinding.inflateInternal(layoutInflater, Layouts.mortgageMakePayment, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MortgageMakePaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // This overload is the same as the four-argument one with no parent and no attaching.
        return (MortgageMakePaymentBinding) ViewDataBinding.inflateInternal(layoutInflater, Layouts.mortgageMakePayment, null, false, bindingComponent);
    }
}
