/*
 * Declares the binding type for the payment_summary2 layout, whose constructor receives views that
 * are already resolved and stores them in final fields. The ViewState is read through getModel
 * straight from mModel and written through the abstract setModel, which the concrete binding
 * implements. Static factories either inflate the layout or attach to an existing view. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent() and fall through
 * to the versions that take one, which call inflateInternal or bind with the payment_summary2 id.
 */
package SelvoFen.mobileaccept.databinding;


import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.taxes.ViewState;

/**
 * Abstract binding for the payment_summary2 layout. It holds its views and a single bindable
 * ViewState model.
 */
public abstract class PaymentSummaryBinding2 extends ViewDataBinding {
    /**
     * Null until a model is set; getModel returns it as it stands, so callers can receive null.
     */
    @androidx.databinding.Bindable
    public ViewState mModel;
    @androidx.annotation.NonNull
    public final CardView cardContainer;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final RippleButton actionButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final RecyclerView itemsRecycler;

    /**
     * Arguments are stored in the order declared, and several share a type; for example, titleText
     * and subtitleText are both AppCompatTextView, so swapping them in a subclass call would still
     * compile. _localFieldCount goes to ViewDataBinding to size its observable-listener slots.
     */
    public PaymentSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardContainer, ConstraintLayout rootLayout, RippleButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView itemsRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemsRecycler = itemsRecycler;
    }

    @androidx.annotation.Nullable
    public ViewState getModel() {
        return mModel;
    }

    /**
     * Abstract, so the concrete binding decides how a new ViewState reaches the views; the
     * annotation permits null.
     */
    public abstract void setModel(@androidx.annotation.Nullable ViewState Model);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view to a parent.
     */
    @androidx.annotation.NonNull
    public static PaymentSummaryBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that is already inflated instead of creating one, using the default
     * component.
     */
    public static PaymentSummaryBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PaymentSummaryBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentSummaryBinding2 bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of a payment_summary2 layout for the cast to this type to hold.
        return (PaymentSummaryBinding2) ViewDataBinding.bind(component, view, ResourceIds.layout.payment_summary2);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentSummaryBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast targets this abstract type; the object is whichever concrete binding the data
        // binding mapper builds for payment_summary2.
        return (PaymentSummaryBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.payment_summary2, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentSummaryBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and never attaches, so the returned root has no parent until the
        // caller adds it.
        return (PaymentSummaryBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.payment_summary2, null, false, component);
    }
}
