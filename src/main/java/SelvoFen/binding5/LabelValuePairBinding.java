/*
 * Declares the typed binding for the account_tile_widget_label_value_pair layout: a label text and
 * a value text backed by a LabelBigDecimalPair. The account tile holds two of these as
 * firstLabelPair and secondLabelPair. Callers get an instance from the static factories, which
 * inflate the layout or attach to an existing view, and set data with setViewModel, which a
 * subclass implements.
 */
package SelvoFen.binding5;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.accounttile.LabelBigDecimalPair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValuePairBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView valueText;

    @Bindable
    public LabelBigDecimalPair mViewModel;

    /**
     * The two text views are stored as given, without checks, and the local field count goes to
     * ViewDataBinding.
     */
    public LabelValuePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView labelText,
            MaterialTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(
            @Nullable LabelBigDecimalPair viewModel);

    @Nullable
    public LabelBigDecimalPair getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LabelValuePairBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil.getDefaultComponent() and no parent view group to the factory
        // that takes a component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabelValuePairBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; the returned binding is the
        // same either way.
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelValuePairBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // The result is cast, so if this layout is bound to another class, a ClassCastException is
        // thrown here.
        return (LabelValuePairBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.account_tile_widget_label_value_pair, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LabelValuePairBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (LabelValuePairBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.account_tile_widget_label_value_pair, null, false, _bindingComponent);
    }

    public static LabelValuePairBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelValuePairBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Binds the existing root view of this layout instead of inflating a new one.
        return (LabelValuePairBinding) ViewDataBinding.bind(_bindingComponent, view,
                R.layout.account_tile_widget_label_value_pair);
    }
}
