/*
 * Declares the typed view fields of the data-binding form of the remove-card result fragment
 * layout, along with the static factories that create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.remove_card_result_fragment_layout. The library then produces the concrete subclass for
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The subclass supplies the view references through the constructor, so the fields stay fixed for
 * the life of the binding.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.module.paze.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class PazeRemoveCardResultFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final RippleButton secondaryButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RippleButton tertiaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * localFieldCount tells the base class how many observable fields it may track; the concrete
     * subclass passes 0.
     */
    public PazeRemoveCardResultFragmentBinding(Object bindingComponent, View root,
            int localFieldCount, Guideline guideline, RippleButton primaryButton,
            RippleButton secondaryButton, AppCompatImageView imageView,
            RippleButton tertiaryButton, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PazeRemoveCardResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazeRemoveCardResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeRemoveCardResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and maps its views into the concrete binding for
        // this layout id.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.remove_card_result_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PazeRemoveCardResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null root and false, so the inflated view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.remove_card_result_fragment_layout, null, false, bindingComponent);
    }

    public static PazeRemoveCardResultFragmentBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeRemoveCardResultFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (PazeRemoveCardResultFragmentBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.remove_card_result_fragment_layout);
    }
}
