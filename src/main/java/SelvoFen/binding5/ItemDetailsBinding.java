/*
 * Abstract data-binding base for the item_details layout, holding its icons, text views and
 * buttons plus a bindable callback item. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_details. The
 * overloads that take no component use DataBindingUtil's default component. The binding those
 * calls create is cast to this type. setCallback is left to the concrete class, while getCallback
 * reads the field directly.
 */
package SelvoFen.binding5;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.tile2.TileDataWrapper;

public abstract class ItemDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final MaterialTextView heading;

    @NonNull
    public final MaterialTextView toggle;

    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final MaterialTextView secondaryText;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @Bindable
    public TileDataWrapper callback;

    public ItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, MaterialTextView heading, MaterialTextView toggle,
            MaterialTextView primaryText, MaterialTextView secondaryText, MaterialButton primaryButton,
            MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.heading = heading;
        this.toggle = toggle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Left abstract; the concrete binding class decides how a new value is stored and rebound.
     */
    public abstract void setCallback(@Nullable TileDataWrapper callback);

    @Nullable
    public TileDataWrapper getCallback() {
        return callback;
    }

    @NonNull
    public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_details and returns the binding for it; the cast
        // assumes that binding is an ItemDetailsBinding.
        return (ItemDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_details, null, false, component);
    }

    public static ItemDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the item_details layout id, so view is expected
        // to come from that layout; the result is cast to this type.
        return (ItemDetailsBinding) ViewDataBinding.bind(component, view, R.layout.item_details);
    }
}
