/*
 * Declares the data-binding type for the progress layout, holding its single ProgressBar. The
 * inflate and bind overloads all resolve R.layout.progress through ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Each casts the result to this
 * type.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @Deprecated
    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater.inflate, attachToRoot only has an effect when root is non-null.
        return (ProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress, null, false, component);
    }

    public static ProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgressBinding) ViewDataBinding.bind(component, view, R.layout.progress);
    }

    /**
     * The int is the number of observed local fields that ViewDataBinding allocates slots for.
     */
    public ProgressBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached until the caller adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
