/*
 * Abstract data-binding base for the image-text view layout, keeping final references to its icon,
 * title and value views but not to the root. The static inflate and bind overloads all refer to
 * the same layout resource and delegate to ViewDataBinding, and versions without a component use
 * DataBindingUtil's default. ConstraintImageTextBinding supplies the mapped views through the
 * constructor and stores the root itself.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Views are passed as icon, title and value; the int is forwarded to ViewDataBinding
     * unchanged, and the subclasses shown pass 0.
     */
    public ImageTextViewBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.valueText = appCompatTextView2;
    }

    @NonNull
    public static ImageTextViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z selects whether the inflated tree is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Returns the binding built for the layout resource, cast to this type.
        return (ImageTextViewBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_image_text_view, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ImageTextViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching.
        return (ImageTextViewBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_image_text_view, null, false, obj);
    }

    public static ImageTextViewBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ImageTextViewBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.mobile_accept_image_text_view);
    }
}
