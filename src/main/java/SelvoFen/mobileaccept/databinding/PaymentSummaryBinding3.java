package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Binding for R.layout.payment_summary. It declares no variables, so nothing here sets the content
 * of its views.
 */
public abstract class PaymentSummaryBinding3 extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final RippleButton closeButton;
    @SelvoFen.W.O
    public final AppCompatTextView amountText;
    @SelvoFen.W.O
    public final RippleButton confirmButton;
    @SelvoFen.W.O
    public final CardView cardContainer;
    @SelvoFen.W.O
    public final Guideline centerGuideline;
    @SelvoFen.W.O
    public final AppCompatImageView logoImage;
    @SelvoFen.W.O
    public final View headerDivider;
    @SelvoFen.W.O
    public final AppCompatTextView statusText;
    @SelvoFen.W.O
    public final AppCompatTextView titleText;
    @SelvoFen.W.O
    public final AppCompatTextView dateText;
    @SelvoFen.W.O
    public final AppCompatTextView referenceText;
    @SelvoFen.W.O
    public final AppCompatTextView labelText;
    @SelvoFen.W.O
    public final AppCompatTextView valueText;
    @SelvoFen.W.O
    public final AppCompatTextView memoText;

    /**
     * Argument order differs from field order, starting with headerDivider. Eight parameters are
     * AppCompatTextView and two are RippleButton. A swapped pair still compiles and binds each
     * field to the wrong view.
     */
    public PaymentSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  View headerDivider, RippleButton closeButton, RippleButton confirmButton, AppCompatTextView titleText, CardView cardContainer,
                                  AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView referenceText, AppCompatTextView statusText,
                                  Guideline centerGuideline, AppCompatTextView memoText, AppCompatImageView logoImage, AppCompatTextView labelText,
                                  AppCompatTextView valueText) {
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

    /**
     * The view must come from R.layout.payment_summary, as the result is cast to
     * PaymentSummaryBinding3.
     */
    public static PaymentSummaryBinding3 bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static PaymentSummaryBinding3 bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        return (PaymentSummaryBinding3) SelvoFen.I3.N.p(component, view, R.layout.payment_summary);
    }

    @Deprecated
    @SelvoFen.W.O
    public static PaymentSummaryBinding3 inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object component) {
        // A null parent with attachToParent false leaves the inflated view unattached.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @SelvoFen.W.O
    public static PaymentSummaryBinding3 inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent,
                                                boolean attachToParent, @SelvoFen.W.Q Object component) {
        return (PaymentSummaryBinding3) SelvoFen.I3.N.a0(inflater, R.layout.payment_summary, parent, attachToParent, component);
    }

    /**
     * The overloads without a component pass SelvoFen.I3.m.i() to the deprecated forms.
     */
    @SelvoFen.W.O
    public static PaymentSummaryBinding3 inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static PaymentSummaryBinding3 inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }
}
