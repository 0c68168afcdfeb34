/*
 * Wraps the views of the paze_add_card_result layout in a view-binding object that holds final
 * references to the root and four children. inflate and inflateWithParent build the view tree and
 * pass its root to bind. bind looks up the icon, button, title and body by id and passes them,
 * with the root cast to ConstraintLayout, to the constructor.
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
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PazeAddCardResultBinding implements ViewBinding {
    /**
     * bind fills this by casting the supplied view, not by an id lookup, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * bind finds this under PazeResources.Id.add_card_result_button.
     */
    @NonNull
    public final RippleButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    public PazeAddCardResultBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconImage,
            @NonNull RippleButton actionButton,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView bodyText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PazeAddCardResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no parent layout parameters and is not attached to
        // anything.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PazeAddCardResultBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the parent only supplies layout parameters and
        // the returned view is always the layout root that bind needs.
        View root = inflater.inflate(PazeResources.Layout.paze_add_card_result, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PazeAddCardResultBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception can name the missing one.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return. Only the
        // first missing view in the order icon, button, title, body is named. For example, if both
        // title and body are missing, the message names add_card_result_title.
        missingId: {
            id = PazeResources.Id.add_card_result_icon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage  == null) {
                break missingId;
            }

            id = PazeResources.Id.add_card_result_button;
            RippleButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton  == null) {
                break missingId;
            }

            id = PazeResources.Id.add_card_result_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText  == null) {
                break missingId;
            }

            id = PazeResources.Id.add_card_result_body;
            AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText  == null) {
                break missingId;
            }

            // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
            return new PazeAddCardResultBinding((ConstraintLayout) rootView, iconImage, actionButton, titleText,
                    bodyText);
        }
        // getResourceName gives the full package:type/name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
