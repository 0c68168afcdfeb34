/*
 * Wraps the amount_input layout, holding final references to its image, edit text, input layout,
 * label and inline error views plus a bindable PaymentHistorySearchView, and leaves setViewModel
 * to a concrete subclass. Every static entry point ends in one of two library calls keyed to
 * R.layout.amount_input: ViewDataBinding.bind for a view already inflated, or inflateInternal for
 * new inflation. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccept.paymenthistory2.PaymentHistorySearchView;

/**
 * Abstract because setViewModel and the inherited executeBindings have no body here; the subclass
 * built for the layout supplies both.
 */
public abstract class AmountInputBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final InlineErrorView errorView;

    @Bindable
    public PaymentHistorySearchView viewModel;

    /**
     * The views arrive already located in the inflated tree; _localFieldCount is the number of
     * listener slots the superclass reserves for observed values.
     */
    public AmountInputBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView imageView,
            TextInputEditText editText,
            TextInputLayout inputLayout,
            AppCompatTextView labelView,
            InlineErrorView errorView) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount);
        this.imageView = imageView;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.labelView = labelView;
        this.errorView = errorView;
    }

    @Nullable
    public PaymentHistorySearchView getViewModel() {
        // Returns the field directly, so it reflects whatever the subclass setViewModel last
        // stored, or null before any assignment.
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable PaymentHistorySearchView viewModel) ;

    /**
     * Binds an already inflated view using the default component.
     */
    public static AmountInputBinding bind(@NonNull View view) {
        // Passes the process-wide default component, which stays null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the given component.
     */
    @Deprecated
    public static AmountInputBinding bindWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast relies on the binding mapper creating an AmountInputBinding subclass for
        // R.layout.amount_input, so view must be the root of that layout.
        return (AmountInputBinding) androidx.databinding.ViewDataBinding.bind(
                _bindingComponent,
                view,
                R.layout.amount_input);
    }

    /**
     * Inflates using the given inflater and the default component.
     */
    @NonNull
    public static AmountInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(
                inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent using the default component.
     */
    @NonNull
    public static AmountInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, so layout parameters declared on the layout
        // root are resolved against root.
        return inflateWithAttachAndComponent(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent using the given component.
     */
    @Deprecated
    @NonNull
    public static AmountInputBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns a detached view, and the inflater
        // generates no layout parameters for its root.
        return inflateWithAttachAndComponent(inflater, null, false, _bindingComponent);
    }

    /**
     * Inflates into the given parent using the given component.
     */
    @Deprecated
    @NonNull
    public static AmountInputBinding inflateWithAttachAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Shared sink for all inflate overloads; the layout id decides which binding class the
        // library creates, and the result is cast to this type.
        return (AmountInputBinding)inflateInternal(
                inflater,
                R.layout.amount_input,
                root,
                attachToRoot,
                _bindingComponent);
    }

}
