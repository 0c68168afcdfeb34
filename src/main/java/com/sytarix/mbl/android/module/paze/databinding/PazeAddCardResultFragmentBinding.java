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
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Abstract holder for the add-card result fragment layout. The four view fields are set once in
 * the constructor, and instances come from the static factories.
 */
public abstract class PazeAddCardResultFragmentBinding extends N {
    @O
    public final AppCompatImageView iconImage;

    @O
    public final RippleButton actionButton;

    @O
    public final AppCompatTextView titleText;

    @O
    public final AppCompatTextView bodyText;

    /**
     * Argument order is icon, action button, title, body. Title and body share a type, so a swap
     * compiles unnoticed.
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

    @O
    public static PazeAddCardResultFragmentBinding inflate(@O LayoutInflater inflater) {
        // Passes m.i() as the component, matching inflateWithParent and bind.
        return inflate(inflater, m.i());
    }

    @Deprecated
    @O
    public static PazeAddCardResultFragmentBinding inflate(@O LayoutInflater inflater,
            @Q Object component) {
        // The result is neither parented nor attached.
        return inflateWithParentAndComponent(inflater, null, false, component);
    }

    @O
    public static PazeAddCardResultFragmentBinding inflateWithParent(@O LayoutInflater inflater,
            @Q ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, m.i());
    }

    @Deprecated
    @O
    public static PazeAddCardResultFragmentBinding inflateWithParentAndComponent(
            @O LayoutInflater inflater, @Q ViewGroup parent, boolean attachToParent,
            @Q Object component) {
        // All inflate overloads end here with paze_add_card_result_fragment as the layout.
        return N.a0(inflater, PazeResources.Layout.paze_add_card_result_fragment, parent, attachToParent, component);
    }

    public static PazeAddCardResultFragmentBinding bind(@O View root) {
        return bindWithComponent(root, m.i());
    }

    @Deprecated
    public static PazeAddCardResultFragmentBinding bindWithComponent(@O View root, @Q Object component) {
        // Throws ClassCastException if N.p returns anything other than a
        // PazeAddCardResultFragmentBinding.
        return (PazeAddCardResultFragmentBinding) N.p(component, root,
                PazeResources.Layout.paze_add_card_result_fragment);
    }

}
