/*
 * Defines the binding type for the cancel_payment layout. It holds typed, non-null references to
 * the layout's views, including the nested binding of an included layout. It also holds two
 * bindable values: a CancelOption reason and a Boolean cancelable flag. Every static factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the cancel_payment
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * then call the overload that takes one. The object returned is an instance of a concrete
 * subclass, which supplies the two abstract setters, while this type answers the getters from its
 * own fields.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.cancel.CancelOption;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class CancelPaymentBinding extends ViewDataBinding {
    /**
     * Starts null, and getCancelReason returns it unchanged with no check, so a reader can see
     * null before any reason is set.
     */
    @androidx.databinding.Bindable
    public CancelOption mCancelReason;
    /**
     * Boxed Boolean, so it has three states: true, false, and null before anything is set; code
     * that unboxes it must handle null first.
     */
    @androidx.databinding.Bindable
    public java.lang.Boolean mCancelable;
    @androidx.annotation.NonNull
    public final RecyclerView optionsRecycler;
    @androidx.annotation.NonNull
    public final RecyclerView historyRecycler;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final RippleButton confirmButton;
    /**
     * This is a binding object for an included layout rather than a View, so the included layout's
     * views are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final ImageTextButtonBinding detailBinding;
    @androidx.annotation.NonNull
    public final AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final RippleButton closeButton;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final AppCompatTextView footerText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its
     * observable-listener slots; each view argument is stored unchanged in the field of the same
     * name.
     */
    public CancelPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView optionsRecycler, RecyclerView historyRecycler, AppCompatTextView titleText, AppCompatTextView subtitleText, RippleButton confirmButton, ImageTextButtonBinding detailBinding, AppCompatImageView imageView, ConstraintLayout rootLayout, RippleButton closeButton, NestedScrollView scrollView, AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsRecycler = optionsRecycler;
        this.historyRecycler = historyRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmButton = confirmButton;
        this.detailBinding = detailBinding;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

    @androidx.annotation.Nullable
    public CancelOption getCancelReason() {
        return mCancelReason;
    }

    /**
     * Abstract, so the concrete binding decides how a new reason reaches the views; the annotation
     * permits null.
     */
    public abstract void setCancelReason(@androidx.annotation.Nullable CancelOption CancelReason);

    @androidx.annotation.Nullable
    public java.lang.Boolean getCancelable() {
        return mCancelable;
    }

    public abstract void setCancelable(@androidx.annotation.Nullable java.lang.Boolean Cancelable);

    /**
     * Uses the default component and calls the four-argument inflate; with attachToRoot false,
     * root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static CancelPaymentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CancelPaymentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CancelPaymentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must
        // add the returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CancelPaymentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of a cancel_payment layout; otherwise the binding returned by
        // the base bind does not match this cast.
        return (CancelPaymentBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.cancel_payment);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CancelPaymentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because the cancel_payment id passed here selects the binding class that
        // inflateInternal builds.
        return (CancelPaymentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.cancel_payment, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CancelPaymentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CancelPaymentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.cancel_payment, null, false, component);
    }
}
