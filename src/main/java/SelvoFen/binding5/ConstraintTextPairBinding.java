/*
 * Holds the three views of the constraint_text_pair layout and the LabelValuePair they display.
 * The bind and inflate overloads that lack a component argument pass DataBindingUtil's default
 * component on. All of them reach ViewDataBinding.bind or inflateInternal for constraint_text_pair
 * and cast the result to this type. The concrete subclass implements setViewModel to store the
 * pair and queue a refresh of the two texts.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.accounttile.LabelValuePair;

public abstract class ConstraintTextPairBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MaterialTextView labelView;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final MaterialTextView titleView;

    /**
     * Set through setViewModel. Null is allowed and clears both text views on the next pass.
     */
    @androidx.databinding.Bindable
    public LabelValuePair mViewModel;

    /**
     * The subclass supplies mapped views 1, 2 and 0 for labelView, titleView and rootLayout, in
     * that order.
     */
    public ConstraintTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView labelView, MaterialTextView titleView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public static ConstraintTextPairBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintTextPairBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from constraint_text_pair.
        return (ConstraintTextPairBinding) ViewDataBinding.bind(component, view, R.layout.constraint_text_pair);
    }

    @androidx.annotation.NonNull
    public static ConstraintTextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ConstraintTextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ConstraintTextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // shapes its layout parameters.
        return (ConstraintTextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.constraint_text_pair, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ConstraintTextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as passing a null root and attachToRoot false.
        return (ConstraintTextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.constraint_text_pair, null, false, component);
    }

    @androidx.annotation.Nullable
    public LabelValuePair getViewModel() {
        // Null until setViewModel is first called with a pair.
        return this.mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable LabelValuePair paramLabelValuePair);
}
