/*
 * Holds the views of one payment-history list item for data binding, plus a bindable view-model
 * field whose setter is left to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal on the same item layout, and bind casts the result of
 * ViewDataBinding.bind on that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that do. The container and the five
 * text views are fixed at construction, while viewModel can change afterwards.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData;

public abstract class AclsPaymentHistoryItemBinding extends ViewDataBinding {
    /**
     * Starts as null by Java default and this class never writes it, so getViewModel returns null
     * until something sets it, for example an implementation of setViewModel.
     */
    @androidx.databinding.Bindable
    public AclsPaymentHistoryPaymentsViewData viewModel;

    @androidx.annotation.NonNull
    public final ConstraintLayout itemContainer;

    @androidx.annotation.NonNull
    public final AppCompatTextView firstText;

    @androidx.annotation.NonNull
    public final AppCompatTextView secondText;

    @androidx.annotation.NonNull
    public final AppCompatTextView thirdText;

    @androidx.annotation.NonNull
    public final AppCompatTextView fourthText;

    @androidx.annotation.NonNull
    public final AppCompatTextView fifthText;

    public AclsPaymentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout itemContainer, AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText, AppCompatTextView fourthText,
            AppCompatTextView fifthText) {
        // The component, root view and local field count go straight to ViewDataBinding. The view
        // references are stored only after the super call, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and applied to the
     * views. A null argument is allowed.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable AclsPaymentHistoryPaymentsViewData viewModel);

    @androidx.annotation.Nullable
    public AclsPaymentHistoryPaymentsViewData getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static AclsPaymentHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component-taking overload below, so the item is inflated with no parent
        // and is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AclsPaymentHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the deprecated overloads let the caller choose the component. The others pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static AclsPaymentHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it. When root is
        // non-null and attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.acls_payment_history_payment_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AclsPaymentHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.acls_payment_history_payment_list_item, null, false, component);
    }

    public static AclsPaymentHistoryItemBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AclsPaymentHistoryItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from the
        // payment-history item layout named here.
        return (AclsPaymentHistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.acls_payment_history_payment_list_item);
    }
}
