/*
 * Declares the data-binding type for R.layout.awa_multiple_apps_view, with the app grid, header
 * text and a nested NoExternalAppsViewBinding as final fields. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID and casts
 * the result to this type. The class is abstract, so callers get instances from these static
 * methods rather than from new.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.UniformColumnGridLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AwaMultipleAppsViewBinding extends ViewDataBinding {

    @NonNull
    public final UniformColumnGridLayout appsGrid;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final NoExternalAppsViewBinding footerBinding;

    public AwaMultipleAppsViewBinding(Object obj,
            View view,
            int localFieldCount,
            UniformColumnGridLayout uniformColumnGridLayout,
            TextView textView,
            NoExternalAppsViewBinding noExternalAppsViewBinding) {
        // obj, view and localFieldCount go to ViewDataBinding unchanged before the three view
        // fields are set.
        super(obj, view, localFieldCount);
        this.appsGrid = uniformColumnGridLayout;
        this.headerText = textView;
        this.footerBinding = noExternalAppsViewBinding;
    }

    @NonNull
    public static AwaMultipleAppsViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The overloads without an obj argument forward DataBindingUtil.getDefaultComponent() as that argument.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AwaMultipleAppsViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AwaMultipleAppsViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable Object obj) {
        // The cast succeeds only when the data-binding library maps this layout ID to a subclass
        // of this type. Unlike the plain ViewBinding classes, attachToParent is passed into the
        // inflation itself rather than handled with addView.
        return (AwaMultipleAppsViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.awa_multiple_apps_view,
                viewGroup,
                attachToParent,
                obj);
    }

    @Deprecated
    @NonNull
    public static AwaMultipleAppsViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // Inflates with no parent and never attaches, so the caller must place getRoot() in a
        // container.
        return (AwaMultipleAppsViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.awa_multiple_apps_view,
                null,
                false,
                obj);
    }

    public static AwaMultipleAppsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AwaMultipleAppsViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that is already inflated instead of inflating one; the layout ID tells the
        // library which binding to build for it.
        return (AwaMultipleAppsViewBinding) ViewDataBinding.bind(obj, view, R.layout.awa_multiple_apps_view);
    }
}
