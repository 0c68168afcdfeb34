/*
 * Holds the views of the fragment_deposit_loading layout for data binding. Each static factory
 * either inflates that layout or binds an existing view tree. All of them hand off to
 * ViewDataBinding, which builds the concrete subclass and fills the coordinator and image fields.
 * The short factories only add the default component from DataBindingUtil and forward to the
 * longer ones.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public abstract class DepositLoadingBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView image;

    /**
     * Passes the binding component, the root view and i straight to ViewDataBinding; the two views
     * are stored once in final fields and never reassigned.
     */
    public DepositLoadingBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, ImageView imageView) {
        super(obj, view, i);
        this.coordinator = coordinatorLayout;
        this.image = imageView;
    }

    public static DepositLoadingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepositLoadingBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view tree belongs to fragment_deposit_loading, the layout id passed
        // here.
        return (DepositLoadingBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_deposit_loading);
    }

    @NonNull
    public static DepositLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositLoadingBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepositLoadingBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Unlike the view binding classes, attachToParent goes straight to the library call
        // instead of being handled with a separate addView.
        return (DepositLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_deposit_loading, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DepositLoadingBinding inflateDefault(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToParent false returns the inflated tree unattached.
        return (DepositLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_deposit_loading, null, false, obj);
    }
}
