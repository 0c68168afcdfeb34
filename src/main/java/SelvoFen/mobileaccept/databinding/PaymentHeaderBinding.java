/*
 * Declares the abstract binding for the payment_header layout. It holds the header's icon and two
 * text views as final fields set once by the constructor, and it has no bindable variables. Static
 * bind and inflate methods resolve R.layout.payment_header through ViewDataBinding and cast the
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

public abstract class PaymentHeaderBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView iconImage;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The arguments come as icon, title, subtitle. The two text views share a type, so swapping
     * them compiles but binds the wrong view.
     */
    public PaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static PaymentHeaderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this layout is not a
        // PaymentHeaderBinding.
        return (PaymentHeaderBinding) ViewDataBinding.bind(component, view, R.layout.payment_header);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false returns the inflated tree unattached, without layout params
        // from any parent.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                              boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With attachToParent true the inflated root is added to parent before the binding is
        // returned.
        return (PaymentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_header, parent, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static PaymentHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PaymentHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
