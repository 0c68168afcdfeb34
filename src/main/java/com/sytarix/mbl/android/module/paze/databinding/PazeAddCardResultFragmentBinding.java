/*
 * Declares the data-binding form of the paze_add_card_result_fragment layout: four final view
 * fields set by the subclass constructor, and static factories. Inflation goes through
 * inflateWithParentAndComponent into ViewDataBinding.inflateInternal. Binding an existing view
 * goes through bindWithComponent into ViewDataBinding.bind. Both use this layout's id, and both
 * use the default component when none is passed.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class PazeAddCardResultFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RippleButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    /**
     * The three leading parameters go unchanged to ViewDataBinding, and the four views are stored
     * under the same names.
     */
    public PazeAddCardResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage,
            RippleButton actionButton,
            AppCompatTextView titleText,
            AppCompatTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    public static PazeAddCardResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, matching inflateWithParent and bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeAddCardResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attaching, so the returned binding's root stands alone.
        return inflateWithParentAndComponent(inflater, null, false, component);
    }

    @NonNull
    public static PazeAddCardResultFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeAddCardResultFragmentBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // attachToParent is handed to the library, so no explicit addView appears here.
        return ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.paze_add_card_result_fragment, parent, attachToParent, component);
    }

    /**
     * Binds a view tree already inflated from paze_add_card_result_fragment, using the default
     * component.
     */
    public static PazeAddCardResultFragmentBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeAddCardResultFragmentBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Throws ClassCastException if ViewDataBinding.p returns anything other than a
        // PazeAddCardResultFragmentBinding.
        return (PazeAddCardResultFragmentBinding) ViewDataBinding.bind(component, root,
                PazeResources.Layout.paze_add_card_result_fragment);
    }

}
