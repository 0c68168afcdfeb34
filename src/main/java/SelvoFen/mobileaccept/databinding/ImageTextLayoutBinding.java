/*
 * Abstract data-binding base for the image-text layout, exposing the icon, title and value views
 * and the root ConstraintLayout as final fields. Every inflate and bind overload targets the same
 * layout resource through ViewDataBinding, and those without a component argument supply
 * DataBindingUtil's default one. Subclasses such as ConstraintTextBinding build the view array and
 * call the constructor, and the static factories return the binding that the data-binding mapper
 * creates for that resource, cast to this type.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Declared in the base class, so code holding only the base type can still reach the root
     * layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Arguments arrive as icon, title, root and value, which matches neither the field order nor
     * the slot order; subclasses must pass their views in this sequence.
     */
    public ImageTextLayoutBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.rootLayout = constraintLayout;
        this.valueText = appCompatTextView2;
    }

    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Casts the created binding; if the resource is bound to another class, a
        // ClassCastException follows.
        return (ImageTextLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_image_text_layout, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so no layout params from a parent are applied.
        return (ImageTextLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_image_text_layout, null, false, obj);
    }

    public static ImageTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps a view that is already inflated from this layout, using the given component.
        return (ImageTextLayoutBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.mobile_accept_image_text_layout);
    }
}
