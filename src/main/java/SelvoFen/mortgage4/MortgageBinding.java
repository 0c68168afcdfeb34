/*
 * Declares the data binding type for the mortgage layout and the static entry points that either
 * bind an existing view or inflate that layout. Each entry point ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.mortgage, and the result is cast to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component overloads. The
 * concrete subclass supplies the constructor arguments, including the nested binding for the
 * included container.
 */
package SelvoFen.mortgage4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.module.mortgage.R;

public abstract class MortgageBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass tracks, and the container
     * binding is stored as given.
     */
    public MortgageBinding(Object bindingComponent, View root, int localFieldCount, MortgageContainerBinding mortgageContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mortgageContainer = mortgageContainer;
    }

    public static MortgageBinding bind(@NonNull View view) {
        // The overloads without a component fall through to the component overloads with
        // DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MortgageBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (MortgageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.mortgage);
    }

    @NonNull
    public static MortgageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MortgageBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MortgageBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // its layout parameters.
        return (MortgageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mortgage, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MortgageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root view gets no layout parameters from a parent until it is
        // added somewhere.
        return (MortgageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mortgage, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public final MortgageContainerBinding mortgageContainer;
}
