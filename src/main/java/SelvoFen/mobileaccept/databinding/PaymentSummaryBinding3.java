/*
 * Declares the abstract binding for the payment_summary layout. Final fields hold its buttons,
 * card, guideline, logo, divider and text views, each assigned once by the constructor. There are
 * no bindable variables. Callers get an instance through bind on an existing view or inflate with
 * a LayoutInflater. Each path resolves R.layout.payment_summary through ViewDataBinding and casts
 * the result to this type.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class PaymentSummaryBinding3 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RippleButton closeButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView amountText;
    @androidx.annotation.NonNull
    public final RippleButton confirmButton;
    @androidx.annotation.NonNull
    public final CardView cardContainer;
    @androidx.annotation.NonNull
    public final Guideline centerGuideline;
    @androidx.annotation.NonNull
    public final AppCompatImageView logoImage;
    /**
     * Typed as a plain View, so only View methods are available on the divider without a cast.
     */
    @androidx.annotation.NonNull
    public final View headerDivider;
    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView dateText;
    @androidx.annotation.NonNull
    public final AppCompatTextView referenceText;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelText;
    @androidx.annotation.NonNull
    public final AppCompatTextView valueText;
    @androidx.annotation.NonNull
    public final AppCompatTextView memoText;

    /**
     * The argument order differs from the field order. Eight text views share one type and the two
     * buttons share another, so a swapped argument compiles but binds the wrong view.
     */
    public PaymentSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  View headerDivider, RippleButton closeButton, RippleButton confirmButton, AppCompatTextView titleText, CardView cardContainer,
                                  AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView referenceText, AppCompatTextView statusText,
                                  Guideline centerGuideline, AppCompatTextView memoText, AppCompatImageView logoImage, AppCompatTextView labelText,
                                  AppCompatTextView valueText) {
        // The base class records the component, the root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = headerDivider;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.amountText = amountText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.centerGuideline = centerGuideline;
        this.memoText = memoText;
        this.logoImage = logoImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public static PaymentSummaryBinding3 bind(@androidx.annotation.NonNull View view) {
        // Uses the default component set through DataBindingUtil. The view must be the root of
        // payment_summary for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentSummaryBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the returned binding is not a
        // PaymentSummaryBinding3.
        return (PaymentSummaryBinding3) ViewDataBinding.bind(component, view, R.layout.payment_summary);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentSummaryBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false returns the inflated tree unattached, without layout params
        // from a parent.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentSummaryBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With attachToParent true the root is added to parent; with a null parent the flag has no
        // effect.
        return (PaymentSummaryBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.payment_summary, parent, attachToParent, component);
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
     */
    @androidx.annotation.NonNull
    public static PaymentSummaryBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PaymentSummaryBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the component is filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
