/*
 * Declares the binding for the text row layout. It holds a divider, the root constraint layout,
 * title and subtitle text views, and a bindable ItemModel. Static factories inflate
 * R.layout.text_row or bind a view that is already inflated, with the overloads that have no
 * component passing the default component from DataBindingUtil. Every path returns the
 * ViewDataBinding result cast to this type, and the subclass in this package implements setData.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.modal2.ItemModel;

public abstract class TextRowBinding extends ViewDataBinding {
    @Bindable
    public ItemModel data;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;

    /**
     * The views arrive already cast by the subclass from its binding array, in the order divider,
     * layout, title, subtitle.
     */
    public TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialDivider divider, ConstraintLayout layout, MaterialTextView titleView
            , MaterialTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (TextRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_row, null, false,
                bindingComponent);
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the row is added to root; the binding still refers to the
        // row's own views.
        return (TextRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_row
                , root, attachToRoot, bindingComponent);
    }

    public static TextRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextRowBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from text_row.
        return (TextRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.text_row);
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
