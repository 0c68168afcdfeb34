/*
 * Exposes the four views of the button_text layout and the RowModel they show, so callers can
 * inflate or attach the layout and then supply a model. Each bind and inflate overload without a
 * component argument fills in DataBindingUtil's default component. All of them end in
 * ViewDataBinding.bind or inflateInternal for button_text, and the result is cast to this type.
 * setViewModel is left abstract, so the concrete subclass stores the model and schedules the
 * refresh of the views.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.row.RowModel;

public abstract class ButtonTextBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MaterialButton actionButton;

    @androidx.annotation.NonNull
    public final MaterialTextView detailView;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final MaterialTextView titleView;

    @androidx.databinding.Bindable
    public RowModel mViewModel;

    /**
     * The parameter order differs from the field order. The subclass passes mapped views 0, 2, 1
     * and 3 into rootLayout, titleView, detailView and actionButton, so swapping arguments here
     * would put text in the wrong view.
     */
    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, MaterialTextView titleView, MaterialTextView detailView, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.detailView = detailView;
        this.actionButton = actionButton;
    }

    public static ButtonTextBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonTextBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from button_text.
        return (ButtonTextBinding) ViewDataBinding.bind(component, view, R.layout.button_text);
    }

    @androidx.annotation.NonNull
    public static ButtonTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ButtonTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's meaning: with attachToRoot false, root
        // only supplies layout parameters.
        return (ButtonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_text, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ButtonTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached, with no parent to take layout parameters from.
        return (ButtonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_text, null, false, component);
    }

    @androidx.annotation.Nullable
    public RowModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return this.mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable RowModel paramRowModel);
}
