/*
 * Declares the data-binding class for the image_text layout, with final fields for a container, a
 * label and two icons. The static inflate and bind overloads all call ViewDataBinding's
 * inflateInternal or bind with this layout's ID, and the forms without a component pass
 * DataBindingUtil's default component. The casts assume the library returns this type or a
 * subclass such as ImageTextBindingImpl.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Subclasses pass the mapped views in the order leftIcon, rightIcon, label, container, which
     * differs from the field declaration order.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView label,
            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
        this.container = container;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no LayoutParams from a container and no attaching.
        return (ImageTextBinding)inflateInternal(inflater, R.layout.image_text, null, false, component);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflateInternal adds the root to parent, so a parent is
        // then needed.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ImageTextBinding)inflateInternal(inflater, R.layout.image_text, parent, attachToParent, component);
    }

    public static ImageTextBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding class to create for the view.
        return (ImageTextBinding)bind(component, view, R.layout.image_text);
    }
}
