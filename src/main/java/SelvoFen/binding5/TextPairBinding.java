/*
 * Holds the label and detail views of the text_pair layout and the ValueTile they display. The
 * bind and inflate overloads pass DataBindingUtil's default component when none is given, and all
 * end in ViewDataBinding.bind or inflateInternal for text_pair. setViewModel is left to the
 * concrete subclass, which stores the tile, refreshes the texts and routes label clicks to the
 * tile's value action.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.accounttile.AccountTile.ValueTile;

public abstract class TextPairBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MaterialTextView detailView;

    @androidx.annotation.NonNull
    public final MaterialTextView labelView;

    /**
     * Read at click time as well as during rebinds, so replacing it changes both the shown texts
     * and the action a click runs.
     */
    @androidx.databinding.Bindable
    public ValueTile mViewModel;

    /**
     * The root layout is not passed here; the subclass keeps it itself. labelView and detailView
     * arrive as mapped views 2 and 1.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView labelView, MaterialTextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.detailView = detailView;
    }

    public static TextPairBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextPairBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from text_pair.
        return (TextPairBinding) ViewDataBinding.bind(component, view, R.layout.text_pair);
    }

    @androidx.annotation.NonNull
    public static TextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only lends
        // its layout parameters.
        return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_pair, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_pair, null, false, component);
    }

    @androidx.annotation.Nullable
    public ValueTile getViewModel() {
        // Null before the first setViewModel.
        return this.mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ValueTile paramValueTile);
}
