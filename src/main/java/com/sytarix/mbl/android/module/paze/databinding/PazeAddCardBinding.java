/*
 * Wraps the views of the paze_add_card layout in a view-binding object that holds one final
 * reference per view. inflate and inflateWithParent turn the layout resource into a view tree and
 * pass its root to bind. bind looks up six children by id under that root and hands them, with the
 * root cast to ConstraintLayout, to the constructor. The object keeps no state beyond these
 * references, so it describes only the tree it was built from.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.ui.card.add.InfoCardWithText;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PazeAddCardBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it receives, not by an id lookup, and getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind finds this under PazeResources.Id.add_card_primary_button.
     */
    @NonNull
    public final RippleButton firstButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final InfoCardWithText infoCard;

    /**
     * bind finds this under PazeResources.Id.add_card_secondary_button.
     */
    @NonNull
    public final RippleButton secondButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    public PazeAddCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RippleButton firstButton,
            @NonNull AppCompatImageView iconImage,
            @NonNull InfoCardWithText infoCard,
            @NonNull RippleButton secondButton,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView bodyText) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.iconImage = iconImage;
        this.infoCard = infoCard;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PazeAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is not attached to
        // anything.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PazeAddCardBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies the root's
        // layout parameters. The result is therefore the layout root itself, which is what bind
        // expects, and attaching is done explicitly below.
        View root = inflater.inflate(PazeResources.Layout.paze_add_card, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PazeAddCardBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception can name the missing one.
        int id;
        // A lookup that finds nothing breaks out of this labelled block and skips the return, so
        // control falls through to the exception. For example, if add_card_icon is absent, the
        // primary-button check passes, the icon check breaks, and the message names add_card_icon.
        missingId: {
            id = PazeResources.Id.add_card_primary_button;
            RippleButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton  == null) {
                break missingId;
            }

            id = PazeResources.Id.add_card_icon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage  == null) {
                break missingId;
            }

            id = PazeResources.Id.add_card_info;
            InfoCardWithText infoCard = ViewBindings.findChildViewById(rootView, id);
            if (infoCard  == null) {
                break missingId;
            }

            id = PazeResources.Id.add_card_secondary_button;
            RippleButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton  == null) {
                break missingId;
            }

            id = PazeResources.Id.add_card_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText  == null) {
                break missingId;
            }

            id = PazeResources.Id.add_card_body;
            AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText  == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, and any other root type
            // throws ClassCastException. Because the lookups stop at the first missing view, at
            // most one missing id is ever reported.
            return new PazeAddCardBinding((ConstraintLayout) rootView, firstButton, iconImage, infoCard, secondButton,
                    titleText, bodyText);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
