/*
 * Holds direct references to the views of the remove-card result layout: a guideline, an image, a
 * title, a subtitle and three buttons. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both inflate methods end in bind,
 * which looks up each required view by id and builds the holder only when all seven are found. A
 * missing view stops binding with a NullPointerException that names the first absent id, so the
 * layout and this class must use the same ids. getRoot returns the root, which bind casts to
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.mbl.android.module.paze.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PazeRemoveCardResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final RippleButton secondaryButton;

    /**
     * Looked up under the id resultImageView, not imageView, so the field name and the layout id
     * differ.
     */
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Bound from the view with id resultTertiaryButton.
     */
    @NonNull
    public final RippleButton tertiaryButton;

    /**
     * Bound from resultTitleText, and subtitleText below from resultSubtitleText.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public PazeRemoveCardResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline,
            @NonNull RippleButton primaryButton,
            @NonNull RippleButton secondaryButton,
            @NonNull AppCompatImageView imageView,
            @NonNull RippleButton tertiaryButton,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PazeRemoveCardResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeRemoveCardResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so parent only supplies layout params
        // and the attach is done by addView below.
        View root = inflater.inflate(R.layout.remove_card_result_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PazeRemoveCardResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores its id in id before searching, so a break leaves id on the view that
        // was not found. For example, if guideline and primaryButton are found but secondaryButton
        // is not, id holds R.id.secondaryButton when control reaches the throw, and the later
        // views are never searched.
        missingId: {
            id = R.id.guideline;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            RippleButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            RippleButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.resultImageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.resultTertiaryButton;
            RippleButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.resultTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.resultSubtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast requires the layout's root
            // to be a ConstraintLayout, or a ClassCastException is thrown.
            return new PazeRemoveCardResultBinding((ConstraintLayout) rootView, guideline,
                    primaryButton, secondaryButton, imageView, tertiaryButton, titleText,
                    subtitleText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
