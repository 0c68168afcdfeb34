/*
 * Declares the typed handle for the alert delivery options row layout under data binding: a
 * container, a check box, a label, a divider and a nested binding for an overlay. Every bind and
 * inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * alert_delivery_options_row_view layout ID. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * subclass that the data binding library maps to this layout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public abstract class AlertDeliveryOptionsRowViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    /**
     * This field is a binding for an included layout rather than a View, and the overlay's own
     * views are reached through it.
     */
    @NonNull
    public final AlertDeliveryOptionsTransparentOverlayBinding deliveryOptions;
    @NonNull
    public final View divider;
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatTextView label;

    /**
     * The parameters arrive in a different order from the field declarations, so a subclass must
     * pass deliveryOptions, divider, container, checkBox and label in exactly this sequence.
     */
    public AlertDeliveryOptionsRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AlertDeliveryOptionsTransparentOverlayBinding deliveryOptions, View divider, ConstraintLayout container, CheckBox checkBox, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryOptions = deliveryOptions;
        this.divider = divider;
        this.container = container;
        this.checkBox = checkBox;
        this.label = label;
    }

    public static AlertDeliveryOptionsRowViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDeliveryOptionsRowViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from alert_delivery_options_row_view,
        // because the library picks the binding class by that layout ID.
        return (AlertDeliveryOptionsRowViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.alert_delivery_options_row_view);
    }

    @NonNull
    public static AlertDeliveryOptionsRowViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDeliveryOptionsRowViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertDeliveryOptionsRowViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AlertDeliveryOptionsRowViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alert_delivery_options_row_view, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AlertDeliveryOptionsRowViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (AlertDeliveryOptionsRowViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alert_delivery_options_row_view, null, false, bindingComponent);
    }
}
