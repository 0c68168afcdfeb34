/*
 * Declares the data-binding type for text_input_form. The layout is a ConstraintLayout root with a
 * guideline, a TextInputLayout, the tipsInput field and two RippleButtons, plus a bindable
 * TipsViewModel variable. The factories resolve R.layout.text_input_form through ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when no component is given. The view model lives in
 * mViewModel, and getViewModel reads it. setViewModel is implemented by TextInputFormBindingImpl,
 * which also marks the binding dirty so the next executeBindings pushes the model into the views.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.mobileaccepttips.TipsViewModel;

public abstract class TextInputFormBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @Bindable
    public TipsViewModel mViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final RippleButton primaryButton;
    @NonNull
    public final RippleButton secondaryButton;
    @NonNull
    public final TextInputEditText tipsInput;

    @Deprecated
    @NonNull
    public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TextInputFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_input_form, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TextInputFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_input_form, null, false, component);
    }

    public static TextInputFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextInputFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding resolved for the view is not this
        // type.
        return (TextInputFormBinding) ViewDataBinding.bind(component, view, R.layout.text_input_form);
    }

    /**
     * The int tells ViewDataBinding how many observed local fields to allocate;
     * TextInputFormBindingImpl passes 2.
     */
    public TextInputFormBinding(Object obj, View view, int i, Guideline guideline, ConstraintLayout rootLayout, TextInputLayout inputLayout, RippleButton primaryButton, RippleButton secondaryButton, TextInputEditText tipsInput) {
        super(obj, view, i);
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tipsInput = tipsInput;
    }

    @Nullable
    public TipsViewModel getViewModel() {
        // Returns whatever was last stored, or null before any assignment.
        return this.mViewModel;
    }

    @NonNull
    public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() as the component for the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null is allowed. The next executeBindings() then passes null text and null watchers to tipsInput.
     */
    public abstract void setViewModel(@Nullable TipsViewModel viewModel);
}
