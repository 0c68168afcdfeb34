/*
 * Binds a popup layout with a ConstraintLayout root holding a guideline, an image, three text
 * views and two RippleButtons. bind finds the seven children by id in a fixed order (guideline,
 * title, primary button, secondary button, image, subtitle, body). It stops at the first one that
 * is absent and puts that id's resource name into a NullPointerException. Inflation builds the
 * tree unattached, adds it to the parent if asked, and then sends it through bind, so an inflated
 * popup gets the same check as a view bound directly.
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

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PazeHubNewWalletIntroPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final RippleButton secondaryButton;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView body;

    /**
     * Takes the root and all seven children already resolved; the constructor itself checks
     * nothing, and bind is the path that ensures none of them is null.
     */
    public PazeHubNewWalletIntroPopupBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline,
            @NonNull AppCompatTextView title, @NonNull RippleButton primaryButton,
            @NonNull RippleButton secondaryButton, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView body) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.title = title;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.image = image;
        this.subtitle = subtitle;
        this.body = body;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PazeHubNewWalletIntroPopupBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // id is overwritten before each of the seven searches, so the message names the earliest
        // missing view in the order above; if both the image and the body are missing, only
        // popupImageId is reported.
        missingId: {
            id = PazeResources.Id.guidelineId;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = PazeResources.Id.popupTitleId;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = PazeResources.Id.popupPrimaryButtonId;
            RippleButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = PazeResources.Id.popupSecondaryButtonId;
            RippleButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = PazeResources.Id.popupImageId;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = PazeResources.Id.popupSubtitleId;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = PazeResources.Id.popupBodyId;
            AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child has been found, so a
            // wrong root type shows up as a ClassCastException rather than a missing-view error.
            return new PazeHubNewWalletIntroPopupBinding((ConstraintLayout) rootView, guideline, title, primaryButton,
                    secondaryButton, image, subtitle, body);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PazeHubNewWalletIntroPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the popup view has no layout parameters from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeHubNewWalletIntroPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that parent only supplies layout parameters; the
        // view is attached below when asked, which needs a non-null parent.
        View root = inflater.inflate(PazeResources.Layout2.hubNewWalletIntroPopupLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
