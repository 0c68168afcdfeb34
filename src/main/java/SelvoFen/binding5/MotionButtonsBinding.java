/*
 * Declares the data-binding contract for the motion_buttons layout: four buttons, the layout that
 * holds them, a MotionLayout and a bindable MenuEntryWrapper view model. Binding logic is left to
 * a concrete subclass, which must implement setViewModel. The static inflate and bind methods only
 * route through ViewDataBinding, which builds the binding for R.layout.motion_buttons, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package SelvoFen.binding5;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.navigation2.MenuEntryWrapper;

/**
 * View references are final and fixed by the constructor; only the view model can change after
 * creation.
 */
public abstract class MotionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonsLayout;
    /**
     * Backing field for the view model, read back through getViewModel; it starts null until one
     * is assigned.
     */
    @Bindable
    public MenuEntryWrapper mViewModel;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton quaternaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * Each subclass decides how a new view model, possibly null, is stored and pushed to the
     * views.
     */
    public abstract void setViewModel(@Nullable MenuEntryWrapper viewModel);

    @Nullable
    public MenuEntryWrapper getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the six views arrive in the order the
     * caller supplies them, which differs from the field declaration order, so callers must match
     * this parameter list exactly.
     */
    public MotionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton primaryButton, ConstraintLayout buttonsLayout,
                                MaterialButton secondaryButton, MaterialButton tertiaryButton,
                                MaterialButton quaternaryButton, MotionLayout motionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.buttonsLayout = buttonsLayout;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.motionLayout = motionLayout;
    }

    @NonNull
    public static MotionButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MotionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MotionButtonsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding generated for
        // R.layout.motion_buttons; root and attachToRoot are handled as in LayoutInflater.
        return (MotionButtonsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.motion_buttons, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MotionButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Same as above with no parent and no attaching, so the caller adds the returned root
        // itself.
        return (MotionButtonsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.motion_buttons, null, false, component);
    }

    public static MotionButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MotionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view tree; the view must come from the motion_buttons layout
        // for the cast to hold.
        return (MotionButtonsBinding) ViewDataBinding.bind(component, view,
                R.layout.motion_buttons);
    }
}
