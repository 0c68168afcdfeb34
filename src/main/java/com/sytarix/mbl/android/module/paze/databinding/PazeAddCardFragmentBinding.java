package com.sytarix.mbl.android.module.paze.databinding;

import SelvoFen.I3.N;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.ui.card.add.InfoCardWithText;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Abstract holder for the add-card fragment layout. The six view fields are set once in the
 * constructor, and instances come from the static factories below.
 */
public abstract class PazeAddCardFragmentBinding extends N {
    @O
    public final RippleButton primaryButton;

    @O
    public final AppCompatImageView iconImage;

    @O
    public final InfoCardWithText infoCard;

    @O
    public final RippleButton secondaryButton;

    @O
    public final AppCompatTextView titleText;

    @O
    public final AppCompatTextView bodyText;

    /**
     * Argument order is primary button, icon, info card, secondary button, title, body. Both
     * button slots and both text slots share a type, so a swap compiles unnoticed.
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
        this.iconImage = iconImage;
        this.infoCard = infoCard;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @O
    public static PazeAddCardFragmentBinding inflate(@O LayoutInflater inflater) {
        // Passes m.i() as the component, the same value used by inflateWithParent and bind.
        return inflate(inflater, m.i());
    }

    @Deprecated
    @O
    public static PazeAddCardFragmentBinding inflate(@O LayoutInflater inflater, @Q Object component) {
        // The result is neither parented nor attached.
        return inflateWithParentAndComponent(inflater, null, false, component);
    }

    @O
    public static PazeAddCardFragmentBinding inflateWithParent(@O LayoutInflater inflater,
            @Q ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, m.i());
    }

    @Deprecated
    @O
    public static PazeAddCardFragmentBinding inflateWithParentAndComponent(@O LayoutInflater inflater,
            @Q ViewGroup parent, boolean attachToParent, @Q Object component) {
        // Every inflate overload ends here with paze_add_card_fragment as the layout.
        return N.a0(inflater, PazeResources.Layout.paze_add_card_fragment, parent, attachToParent, component);
    }

    public static PazeAddCardFragmentBinding bind(@O View root) {
        return bindWithComponent(root, m.i());
    }

    @Deprecated
    public static PazeAddCardFragmentBinding bindWithComponent(@O View root, @Q Object component) {
        // Throws ClassCastException if N.p returns anything other than a
        // PazeAddCardFragmentBinding for this layout.
        return (PazeAddCardFragmentBinding) N.p(component, root, PazeResources.Layout.paze_add_card_fragment);
    }

}
