/*
 * Declares the data-binding class for the auto_resize_image layout, with final fields for its
 * container, two icons and text. Every static inflate and bind overload ends in the
 * ViewDataBinding helpers inflateInternal or bind, called with this layout's ID. The forms without
 * a component argument pass DataBindingUtil's default component. The returned instance is produced
 * by the data binding library for the layout, and the casts assume it is this type or a subclass
 * such as AutoResizeImageBindingImpl.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public abstract class AutoResizeImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AutoResizeTextView text;

    /**
     * Called by subclasses with views already mapped from the layout; _localFieldCount is the
     * number of observed fields handed to ViewDataBinding.
     */
    public AutoResizeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, ConstraintLayout container,
            AutoResizeTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.text = text;
    }

    @NonNull
    public static AutoResizeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component form with the default component; the root is not attached to any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoResizeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no LayoutParams from a container and no attaching.
        return (AutoResizeImageBinding)inflateInternal(inflater, R.layout.auto_resize_image, null, false, component);
    }

    @NonNull
    public static AutoResizeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done inside inflateInternal when attachToParent is true, not by hand as in
        // the view-binding classes.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoResizeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (AutoResizeImageBinding)inflateInternal(inflater, R.layout.auto_resize_image, parent, attachToParent, component);
    }

    /** The (inflater, parent, attachToParent) form under the name the toolbar calls it. */
    @NonNull
    public static AutoResizeImageBinding inflateWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static AutoResizeImageBinding bind(@NonNull View view) {
        // Binds an already inflated view tree of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoResizeImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID passed here selects which binding class the library creates for the view.
        return (AutoResizeImageBinding)bind(component, view, R.layout.auto_resize_image);
    }
}
