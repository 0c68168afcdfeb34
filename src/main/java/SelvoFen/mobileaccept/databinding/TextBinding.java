/*
 * Declares the data-binding type for the text layout, exposing its one AppCompatTextView as
 * textView. Every factory goes through ViewDataBinding with R.layout.text, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Results are cast to this type,
 * so a binding of another type throws ClassCastException.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    @Deprecated
    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is only used for layout parameters and for attaching when it is non-null;
        // attachToRoot is ignored otherwise.
        return (TextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text, null, false, component);
    }

    public static TextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextBinding bind(@NonNull View view, @Nullable Object component) {
        return (TextBinding) ViewDataBinding.bind(component, view, R.layout.text);
    }

    /**
     * The int is the count of observed local fields passed on to ViewDataBinding.
     */
    public TextBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as the two-argument overload given the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
