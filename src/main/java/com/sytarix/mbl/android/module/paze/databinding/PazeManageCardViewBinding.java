/*
 * Holds references to the views of R.layout.paze_manage_card_view: the root ConstraintLayout, a
 * TitleCardView and a RippleButton. inflate and inflateAttached inflate the layout and call bind.
 * bind looks up the card and the button by id and throws if either is missing, so a binding it
 * returns has both children set. contentLayout is the root view cast a second time and is the same
 * object as rootLayout.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.paze.R;

public final class PazeManageCardViewBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton actionButton;

    /**
     * Same object as rootLayout, because bind takes it from the root cast and not from an id
     * lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.card.TitleCardView titleCard;

    /**
     * Stores the references as given, with no checks; bind is the path that ensures the card and
     * button were found.
     */
    public PazeManageCardViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            @NonNull com.sytarix.mbl.android.module.uicomponents.card.TitleCardView titleCard,
            @NonNull com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton actionButton) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleCard = titleCard;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PazeManageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static PazeManageCardViewBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root. The parent only supplies
        // layout params, and the addView below attaches the root when asked.
        View root = inflater.inflate(R.layout.paze_manage_card_view, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PazeManageCardViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // Taken from the root by cast, so it can never be reported as missing; a root of
            // another class fails with ClassCastException.
            androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // titleCard is checked before actionButton, so if both are absent only titleCard is
            // named in the error.
            id = R.id.titleCard;
            com.sytarix.mbl.android.module.uicomponents.card.TitleCardView titleCard = ViewBindings.findChildViewById(rootView, id);
            if (titleCard == null) {
                break missingId;
            }

            id = R.id.actionButton;
            com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root is cast again for rootLayout.
            return new PazeManageCardViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentLayout, titleCard, actionButton);
        }
        // Converts the failed numeric id into its resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
