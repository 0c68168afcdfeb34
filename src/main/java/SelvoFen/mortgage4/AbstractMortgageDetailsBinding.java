/*
 * Holds the views of the mortgage_details layout for data binding: two text views, a barrier, an
 * action button, and eight nested bindings for the sections the layout includes. Instances come
 * only from the static bind and inflate factories, which pass the layout resource to
 * ViewDataBinding so the data binding framework creates the concrete subclass and runs its
 * constructor. Each overload without a component argument passes DataBindingUtil's default
 * component to the matching deprecated overload that takes one. The constructor only stores what
 * it is given and does no lookups or checks of its own.
 */
package SelvoFen.mortgage4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.sytarix.mbl.android.module.mortgage.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class AbstractMortgageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton actionButton;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MortgageFeeBinding feeBinding;
    @NonNull
    public final MortgageSummaryBinding2 footerBinding;
    @NonNull
    public final MortgageHeaderBinding headerBinding;
    @NonNull
    public final MortgagePaymentBinding paymentBinding;
    @NonNull
    public final MortgageRateBinding rateBinding;
    @NonNull
    public final MortgageInfoBinding sectionBinding;
    @NonNull
    public final MortgageSummaryBinding summaryBinding;
    @NonNull
    public final MortgageTermBinding termBinding;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Parameter order differs from field order; for example, titleView comes first and valueView
     * last. A caller such as MortgageDetailsBindingImpl must pass the views in exactly this order.
     * That subclass passes null for any nested binding whose container view was not found in the
     * layout, so these fields can hold null despite their annotation.
     */
    public AbstractMortgageDetailsBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, MortgageInfoBinding mortgageInfoBinding, Barrier barrier, MortgageSummaryBinding2 mortgageSummaryBinding2, MortgageRateBinding mortgageRateBinding, MortgageFeeBinding mortgageFeeBinding, MortgageTermBinding mortgageTermBinding, MortgageHeaderBinding mortgageHeaderBinding, MortgagePaymentBinding mortgagePaymentBinding, MortgageSummaryBinding mortgageSummaryBinding, RippleButton rippleButton, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.sectionBinding = mortgageInfoBinding;
        this.barrier = barrier;
        this.footerBinding = mortgageSummaryBinding2;
        this.rateBinding = mortgageRateBinding;
        this.feeBinding = mortgageFeeBinding;
        this.termBinding = mortgageTermBinding;
        this.headerBinding = mortgageHeaderBinding;
        this.paymentBinding = mortgagePaymentBinding;
        this.summaryBinding = mortgageSummaryBinding;
        this.actionButton = rippleButton;
        this.valueView = appCompatTextView2;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static AbstractMortgageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractMortgageDetailsBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the framework returning the binding class that is registered for
        // R.layout.mortgage_details.
        return (AbstractMortgageDetailsBinding) ViewDataBinding.bind(obj, view, R.layout.mortgage_details);
    }

    @NonNull
    public static AbstractMortgageDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractMortgageDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and attachToParent false mean the returned root is not added to any view
        // group.
        return (AbstractMortgageDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mortgage_details, null, false, obj);
    }

    @NonNull
    public static AbstractMortgageDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default component and keeps the caller's parent and attach flag.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractMortgageDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Passing viewGroup lets the inflater build layout parameters for it; when z is true, the
        // framework also attaches the root to viewGroup.
        return (AbstractMortgageDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mortgage_details, viewGroup, z, obj);
    }
}
