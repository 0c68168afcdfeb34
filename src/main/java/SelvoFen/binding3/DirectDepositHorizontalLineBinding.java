/*
 * Abstract data-binding class for the vw_aa_growth_direct_deposit_horizontal_line_view layout. It
 * keeps final references to a title text, an icon and a progress bar, plus a bindable
 * GrowthActivityPresenter. Its inflate overloads route through ViewDataBinding.inflateInternal and
 * its bind methods through ViewDataBinding.bind, using DataBindingUtil's default component when
 * none is passed. The concrete binding supplies setViewModel. getViewModel returns the field as it
 * stands, and this class never assigns it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.VirtualWalletGrowth.GrowthActivityPresenter;

import com.sytarix.ecommerce.mobile.R;

public abstract class DirectDepositHorizontalLineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public GrowthActivityPresenter viewModel;

    public abstract void setViewModel(@Nullable GrowthActivityPresenter growthActivityPresenter);

    /**
     * The arguments are assigned in the order titleText, icon, progressBar, after the required
     * super call.
     */
    public DirectDepositHorizontalLineBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText2, AppCompatImageView icon2, ProgressBar progressBar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
        this.icon = icon2;
        this.progressBar = progressBar2;
    }

    @Nullable
    public GrowthActivityPresenter getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static DirectDepositHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DirectDepositHorizontalLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DirectDepositHorizontalLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root (attached only if attachToRoot is true);
        // the result is cast to this type.
        return (DirectDepositHorizontalLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_aa_growth_direct_deposit_horizontal_line_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DirectDepositHorizontalLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and has no parent layout params.
        return (DirectDepositHorizontalLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_aa_growth_direct_deposit_horizontal_line_view, null, false, component);
    }

    public static DirectDepositHorizontalLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DirectDepositHorizontalLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (DirectDepositHorizontalLineBinding) ViewDataBinding.bind(component, view, R.layout.vw_aa_growth_direct_deposit_horizontal_line_view);
    }
}
