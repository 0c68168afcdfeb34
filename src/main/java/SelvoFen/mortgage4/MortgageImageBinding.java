/*
 * Declares the single image view of the mortgage image layout, and the static ways to obtain its
 * binding. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. The component-taking overloads pass R.layout.mortgageImage to ViewDataBinding, which
 * creates the concrete binding for that layout. The constructor stores only the image view it is
 * given.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.android.module.mortgage.R;

public abstract class MortgageImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The view count and component are passed straight to ViewDataBinding; this class adds only
     * the image field.
     */
    public MortgageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static MortgageImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MortgageImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the same fallback while keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MortgageImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.mortgageImage and returns the binding the library maps
        // to it. attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<MortgageImageBinding>inflateInternal(inflater,
                R.layout.mortgageImage, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MortgageImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return the inflated view detached.
        return ViewDataBinding.<MortgageImageBinding>inflateInternal(inflater,
                R.layout.mortgageImage, null, false, component);
    }

    public static MortgageImageBinding bind(@NonNull View view) {
        // Meant for a view already inflated from R.layout.mortgageImage.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MortgageImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks ViewDataBinding to build the binding for R.layout.mortgageImage around the view and
        // casts the result to this class.
        return (MortgageImageBinding) bind(component, view, R.layout.mortgageImage);
    }
}
