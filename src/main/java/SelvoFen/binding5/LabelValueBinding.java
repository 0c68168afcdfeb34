/*
 * Declares the typed binding for the label_value layout, a row of two text views (label and value)
 * bound to a LabelValuePair. Instances come from the static factories, which inflate
 * R.layout.label_value or attach to an existing view. Data goes in through setViewModel, which a
 * subclass implements. ReviewFieldTileBinding holds two of these bindings as its label rows.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.accounttile.LabelValuePair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView valueText;

    /**
     * Holds the last value given to setViewModel, or null until the first call.
     */
    @Bindable
    public LabelValuePair mViewModel;

    /**
     * Both text views are stored as given, and the local field count is passed on to
     * ViewDataBinding.
     */
    public LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView labelText,
            MaterialTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(
            @Nullable LabelValuePair viewModel);

    @Nullable
    public LabelValuePair getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LabelValueBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the returned root is not attached
        // to any view group.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LabelValueBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelValueBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the label_value layout is bound to another class.
        return (LabelValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.label_value,
                root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LabelValueBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (LabelValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.label_value,
                null, false, _bindingComponent);
    }

    public static LabelValueBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelValueBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view must be the root of a label_value layout for its binding to be returned.
        return (LabelValueBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.label_value);
    }
}
