/*
 * Declares the data-binding form of the paze_eligible_card_feature_row layout: five view fields, a
 * bindable item for the card shown in the row, and static factories. The factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and they use the
 * default component when none is given. getItem reads item, and the subclass implements setItem to
 * turn a new card into title, subtitle, logo and content description on its next binding pass.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class PazeEligibleCardFeatureRowBinding extends ViewDataBinding {
    /**
     * The subclass loads the card's icon URL into this view, with a placeholder drawable.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The subclass sets this to the card's account name.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * No expression writes to this view, and the subclass only locates it through its id.
     */
    @NonNull
    public final RippleButton actionButton;

    /**
     * The subclass writes the content description derived from item onto this row root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The subclass sets this to the title that item builds from the root's Context.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * item may be null. In the subclass it is assigned only through setItem or through setVariable with
     * BR.item.
     */
    @Bindable
    public PazeCard2.EligiblePazeCard item;

    /**
     * The parameter order (icon, subtitle, button, root, title) is the order in which the subclass
     * passes its mapped slots.
     */
    public PazeEligibleCardFeatureRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage,
            AppCompatTextView subtitleText,
            RippleButton actionButton,
            ConstraintLayout rootLayout,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static PazeEligibleCardFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, matching inflateWithParent and bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeEligibleCardFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attaching, with the component passed in.
        return inflateWithParentAndComponent(inflater, null, false, component);
    }

    @NonNull
    public static PazeEligibleCardFeatureRowBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeEligibleCardFeatureRowBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // attachToParent goes to the library as given, and the returned type is the one this
        // method declares.
        return ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.paze_eligible_card_feature_row, parent, attachToParent,
                component);
    }

    public static PazeEligibleCardFeatureRowBinding bind(@NonNull View root) {
        // Binds a view tree already inflated from paze_eligible_card_feature_row, using the
        // default component.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeEligibleCardFeatureRowBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Throws ClassCastException if ViewDataBinding.p returns anything other than a
        // PazeEligibleCardFeatureRowBinding.
        return (PazeEligibleCardFeatureRowBinding) ViewDataBinding.bind(component, root,
                PazeResources.Layout.paze_eligible_card_feature_row);
    }

    @Nullable
    public PazeCard2.EligiblePazeCard getItem() {
        // Returns the last stored card, possibly null, even if the binding pass for it has not run
        // yet.
        return item;
    }

    /**
     * The implementation stores item and raises dirty bit 0x1 so that the next executeBindings pass rebinds the
     * row from it.
     */
    public abstract void setItem(@Nullable PazeCard2.EligiblePazeCard item);
}
