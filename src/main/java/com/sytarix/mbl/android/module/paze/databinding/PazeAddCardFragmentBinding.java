/*
 * Declares the data-binding form of the paze_add_card_fragment layout: six final view fields set
 * by the subclass constructor, and static factories. The inflate overloads and inflateWithParent
 * all lead to inflateWithParentAndComponent, which passes the layout id to
 * ViewDataBinding.inflateInternal. bind leads to bindWithComponent, which passes the same layout
 * id to ViewDataBinding.bind and casts the result. The factories that take no component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.sytarix.mbl.android.module.paze.ui.card.add.InfoCardWithText;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class PazeAddCardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final AppCompatImageView addCardImage;

    @NonNull
    public final InfoCardWithText infoCard;

    @NonNull
    public final RippleButton secondaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the view
     * parameters are only stored.
     */
    public PazeAddCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RippleButton primaryButton,
            AppCompatImageView iconImage,
            InfoCardWithText infoCard,
            RippleButton secondaryButton,
            AppCompatTextView titleText,
            AppCompatTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        // The iconImage parameter is stored under the field name addCardImage, and every other
        // parameter keeps its name.
        this.addCardImage = iconImage;
        this.infoCard = infoCard;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    public static PazeAddCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, the same value used by inflateWithParent and bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeAddCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach set to false, so the new binding's root is not added to
        // any view.
        return inflateWithParentAndComponent(inflater, null, false, component);
    }

    @NonNull
    public static PazeAddCardFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeAddCardFragmentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Unlike the view-binding classes, attachToParent is passed on to the library here rather
        // than handled by an explicit addView.
        return ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.paze_add_card_fragment, parent, attachToParent, component);
    }

    /**
     * Binds a view tree that is already inflated from paze_add_card_fragment, using the default
     * component.
     */
    public static PazeAddCardFragmentBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeAddCardFragmentBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Throws ClassCastException if ViewDataBinding.p returns anything other than a
        // PazeAddCardFragmentBinding for this layout.
        return (PazeAddCardFragmentBinding) ViewDataBinding.bind(component, root, PazeResources.Layout.paze_add_card_fragment);
    }

}
