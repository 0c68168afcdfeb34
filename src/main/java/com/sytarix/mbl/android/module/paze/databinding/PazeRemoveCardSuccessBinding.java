/*
 * Holds references to the four views of the remove-card success layout: an image, one action
 * button, a title and a subtitle. Both inflate overloads inflate
 * R.layout.remove_card_success_layout and pass the result to bind, which can also be called
 * directly on an existing view. bind looks the views up in a fixed order and builds the holder
 * only if all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

import com.sytarix.mbl.android.module.paze.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PazeRemoveCardSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Bound from the view with id tertiaryButton, so the layout's action button must carry that
     * id.
     */
    @NonNull
    public final RippleButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public PazeRemoveCardSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull RippleButton actionButton,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PazeRemoveCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeRemoveCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false; when attaching is wanted, it happens separately
        // through addView.
        View root = inflater.inflate(R.layout.remove_card_success_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it without
            // a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PazeRemoveCardSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break exits with that id still set. For
        // example, if imageView and the button exist but titleText does not, the exception names
        // R.id.titleText and subtitleText is never searched.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tertiaryButton;
            RippleButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout root to
            // be a ConstraintLayout.
            return new PazeRemoveCardSuccessBinding((ConstraintLayout) rootView, imageView,
                    actionButton, titleText, subtitleText);
        }
        // Converts the failing numeric id to its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
