/*
 * Holds the label and detail views of the text_pair_color layout and the AmountTile shown in them.
 * Overloads without a component argument pass DataBindingUtil's default component along, and all
 * end in ViewDataBinding.bind or inflateInternal for text_pair_color. The concrete subclass
 * implements setViewModel to store the tile and refresh the texts and the detail color.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.accounttile.AccountTile.AmountTile;

public abstract class TextPairColorBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MaterialTextView detailView;

    @androidx.annotation.NonNull
    public final MaterialTextView labelView;

    /**
     * Set only through setViewModel. Null clears both texts on the next pass.
     */
    @androidx.databinding.Bindable
    public AmountTile mViewModel;

    /**
     * There is no root layout parameter; the subclass keeps the root itself. The subclass passes
     * mapped views 2 and 1 as labelView and detailView.
     */
    public TextPairColorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView labelView, MaterialTextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.detailView = detailView;
    }

    public static TextPairColorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextPairColorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from text_pair_color.
        return (TextPairColorBinding) ViewDataBinding.bind(component, view, R.layout.text_pair_color);
    }

    @androidx.annotation.NonNull
    public static TextPairColorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TextPairColorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextPairColorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only provides
        // layout parameters.
        return (TextPairColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_pair_color, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextPairColorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Equivalent to a null root with attachToRoot false.
        return (TextPairColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_pair_color, null, false, component);
    }

    @androidx.annotation.Nullable
    public AmountTile getViewModel() {
        // Null until setViewModel first runs.
        return this.mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable AmountTile paramAmountTile);
}
