/*
 * Declares the binding for the image row layout. It holds the root layout, the image view, two
 * text views and a bindable ItemModel. Static factories either inflate R.layout.image_row or
 * attach to a view that is already inflated. Each overload without a component argument passes the
 * default component from DataBindingUtil to the overload that takes one, and every path ends in a
 * ViewDataBinding call whose result is cast to this type. The subclass in this package implements
 * setData.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.modal2.ItemModel;

public abstract class ImageRowBinding extends ViewDataBinding {
    @Bindable
    public ItemModel data;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;

    /**
     * Receives views that the subclass has already cast from its mapped binding array. The local
     * field count is the number of observable fields to watch.
     */
    public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, AppCompatImageView imageView, MaterialTextView titleView
            , MaterialTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the row.
        return (ImageRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_row, null, false,
                bindingComponent);
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the row is added to root; the returned binding still holds the
        // row's own views.
        return (ImageRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_row
                , root, attachToRoot, bindingComponent);
    }

    public static ImageRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageRowBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast assumes the view came from image_row.
        return (ImageRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.image_row);
    }

    @Nullable
    public ItemModel getData() {
        return data;
    }

    /**
     * The implementation stores the model, sets a dirty bit and requests a rebind.
     */
    public abstract void setData(@Nullable ItemModel data);
}
