/*
 * Data-binding holder for a low cash mode tile, made of a progress bar, a status text and three
 * bindable values: a visibility flag, an enabled flag and an account callback used as view model.
 * The setters are abstract, so a concrete subclass decides how each value reaches the views, while
 * the getters only read the m-prefixed fields. Every inflate and bind overload ends in
 * ViewDataBinding with the same tile layout id, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.lowcashmode5.LowCashContract;

public abstract class LowCashModeTileBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    /**
     * Read back by isCashModeVisible; like any Java boolean field it reads false until something
     * writes it.
     */
    @Bindable
    public boolean mCashModeVisible;

    @Bindable
    public boolean mCashModeEnabled;

    /**
     * May be null, and getViewModel returns whatever is stored, null included.
     */
    @Bindable
    public LowCashContract.AccountCallback mViewModel;

    public LowCashModeTileBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    public abstract void setCashModeVisible(boolean cashModeVisible);

    public boolean isCashModeVisible() {
        return mCashModeVisible;
    }

    public abstract void setCashModeEnabled(boolean cashModeEnabled);

    public boolean isCashModeEnabled() {
        return mCashModeEnabled;
    }

    public abstract void setViewModel(@Nullable LowCashContract.AccountCallback viewModel);

    @Nullable
    public LowCashContract.AccountCallback getViewModel() {
        return mViewModel;
    }

    @NonNull

    public static LowCashModeTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, so this behaves like the two-argument overload without the
        // caller choosing a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull

    public static LowCashModeTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false inflates the tile detached, so the caller must add getRoot
        // to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_low_cash_mode_tile, null, false, component);
    }

    @NonNull

    public static LowCashModeTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull

    public static LowCashModeTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root only shapes the inflated view's
        // layout params and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_low_cash_mode_tile, root, attachToRoot, component);
    }

    public static LowCashModeTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static LowCashModeTileBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is keyed by the tile layout id, and the cast narrows its general
        // result to this holder type.
        return (LowCashModeTileBinding) bind(component, view, R.layout.vw_low_cash_mode_tile);
    }
}
