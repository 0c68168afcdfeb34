/*
 * Holds typed references to the two RippleButtons and two text views of the paze_error_fragment
 * layout, and provides static bind and inflate entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call
 * ViewDataBinding.bind or inflateInternal with this layout id, and ViewDataBinding returns the
 * concrete binding that fills these fields.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Abstract; instances come from the static methods, not from direct construction.
 */
public abstract class PazeErrorFragmentBinding extends ViewDataBinding {
    /**
     * RippleButton comes from the uicomponents module; this binding only stores the reference to
     * it.
     */
    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final RippleButton secondaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Parameters are in the order primary, secondary, title, message. The subclass passes its
     * slots 3, 4, 2 and 1 in that order, so the message comes last even though it is slot 1.
     */
    public PazeErrorFragmentBinding(Object obj, View view, int i, RippleButton rippleButton, RippleButton rippleButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.primaryButton = rippleButton;
        this.secondaryButton = rippleButton2;
        this.titleText = appCompatTextView;
        this.messageText = appCompatTextView2;
    }

    public static PazeErrorFragmentBinding bind(@NonNull View view) {
        // Uses the current default DataBindingComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeErrorFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must come from paze_error_fragment, because the binding is resolved by this
        // layout id before the cast.
        return (PazeErrorFragmentBinding) ViewDataBinding.bind(obj, view, PazeResources.Layout2.paze_error_fragment);
    }

    @NonNull
    public static PazeErrorFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazeErrorFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params; whether the root is attached depends on the flag.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PazeErrorFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When the flag is true, the new root becomes a child of viewGroup.
        return (PazeErrorFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, PazeResources.Layout2.paze_error_fragment, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static PazeErrorFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false return an unattached root with no parent layout params.
        return (PazeErrorFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, PazeResources.Layout2.paze_error_fragment, null, false, obj);
    }
}
