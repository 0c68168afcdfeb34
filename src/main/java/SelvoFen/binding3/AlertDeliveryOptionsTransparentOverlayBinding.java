/*
 * Data-binding wrapper for a layout whose one bound view is held in the overlay field. The
 * non-deprecated inflate and bind overloads take DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * alert_delivery_options_transparent_overlay and cast the result to this type.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public abstract class AlertDeliveryOptionsTransparentOverlayBinding  extends ViewDataBinding {
    @androidx.annotation.NonNull
public final View overlay;

    /**
     * Keeps the overlay view found in the inflated layout; the first three arguments go straight
     * to ViewDataBinding.
     */
    public AlertDeliveryOptionsTransparentOverlayBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AlertDeliveryOptionsTransparentOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the layout is added to root; with root null, no parent layout
        // params are applied.
        return (AlertDeliveryOptionsTransparentOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_delivery_options_transparent_overlay,
                root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AlertDeliveryOptionsTransparentOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Always inflates detached, passing a null root and false.
        return (AlertDeliveryOptionsTransparentOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_delivery_options_transparent_overlay,
                null, false, component);
    }

    /**
     * Delegates to the deprecated overload with the component from DataBindingUtil.getDefaultComponent().
     */
    public static AlertDeliveryOptionsTransparentOverlayBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDeliveryOptionsTransparentOverlayBinding bind(@androidx.annotation.NonNull View view,
                                                                     @androidx.annotation.Nullable Object component) {
        // The view must already be inflated from this layout, or the cast throws
        // ClassCastException.
        return (AlertDeliveryOptionsTransparentOverlayBinding)ViewDataBinding.bind(component, view, R.layout.alert_delivery_options_transparent_overlay);
    }

    /**
     * Same as the overloads that take a component, with the component taken from
     * DataBindingUtil.getDefaultComponent().
     */
    @androidx.annotation.NonNull
    public static AlertDeliveryOptionsTransparentOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AlertDeliveryOptionsTransparentOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload, so root and attachToRoot behave as there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
