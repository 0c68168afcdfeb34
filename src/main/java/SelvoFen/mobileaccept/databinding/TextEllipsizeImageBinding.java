/*
 * Abstract base for the text_plus_ellipsize_view binding: a title text, an EllipsizeTextView label
 * and an icon, tied to one DisplayableItem. The static bind and inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. They return the binding that
 * ViewDataBinding builds for that layout id. The item is changed through the abstract setItem;
 * TextEllipsizeImageBindingImpl implements it and binds the label only.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

public abstract class TextEllipsizeImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final EllipsizeTextView label;

    @NonNull
    public final AppCompatTextView title;

    @Bindable
    public DisplayableItem item;

    /**
     * The arguments come in the order title, label, icon, which differs from the field order
     * above, so subclasses must pass the views in this order. i is the number of local observer
     * slots.
     */
    public TextEllipsizeImageBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, EllipsizeTextView ellipsizeTextView, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.title = appCompatTextView;
        this.label = ellipsizeTextView;
        this.icon = appCompatImageView;
    }

    public static TextEllipsizeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextEllipsizeImageBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast expects the binding that ViewDataBinding builds for text_plus_ellipsize_view.
        return (TextEllipsizeImageBinding) ViewDataBinding.bind(obj, view, R.layout.text_plus_ellipsize_view);
    }

    @NonNull
    public static TextEllipsizeImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextEllipsizeImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is attachToParent, as in LayoutInflater.inflate; viewGroup can supply layout params
        // even when z is false.
        return (TextEllipsizeImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.text_plus_ellipsize_view, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static TextEllipsizeImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return (TextEllipsizeImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.text_plus_ellipsize_view, null, false, obj);
    }

    @Nullable
    public DisplayableItem getItem() {
        return this.item;
    }

    @NonNull
    public static TextEllipsizeImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable DisplayableItem displayableItem);
}
