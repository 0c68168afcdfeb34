/*
 * Holds direct references to the views of R.layout.paze_hub_view, so callers reach them without
 * repeated lookups. inflate and inflateAttached inflate that layout and pass its root to bind.
 * bind finds each required child by id, casts the root itself to NestedScrollView and hands
 * everything to the constructor. If any required child is missing, bind throws instead of
 * returning a partial binding, so every field of a binding it returns is set. The root is exposed
 * through getRoot and also as scrollView, because both fields hold the same object.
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

/**
 * All fields are final and set once in the constructor, so the binding keeps no state beyond these
 * view references.
 */
public final class PazeHubViewBinding implements ViewBinding {
    /**
     * Top of the inflated layout and the value getRoot returns; bind fills it by casting the view
     * it is given, not by an id lookup.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyText;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group bodyGroup;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;

    @NonNull
    public final androidx.constraintlayout.widget.Group headerGroup;

    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.card.TitleCardView headerCard;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bodyIcon;

    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.card.TitleCardView bodyCard;

    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.card.TitleCardView footerCard;

    /**
     * Same object as rootScrollView, because bind takes it from the root cast rather than from a
     * child lookup.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView footerIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView contentIcon;

    @NonNull
    public final androidx.constraintlayout.widget.Group profileGroup;

    @NonNull
    public final androidx.constraintlayout.widget.Group profileDetailsGroup;

    @NonNull
    public final com.sytarix.mbl.android.module.paze.PazeProfileCard profileCard;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    /**
     * Stores the references as given, with no checks; bind is the path that ensures each one was
     * found. The parameter order differs from the field declaration order, so callers must follow
     * this list and not the fields.
     */
    public PazeHubViewBinding(@NonNull androidx.core.widget.NestedScrollView rootScrollView,
            @NonNull androidx.appcompat.widget.AppCompatTextView headerText,
            @NonNull androidx.constraintlayout.widget.Group headerGroup,
            @NonNull com.sytarix.mbl.android.module.uicomponents.card.TitleCardView headerCard,
            @NonNull androidx.appcompat.widget.AppCompatTextView bodyText,
            @NonNull androidx.appcompat.widget.AppCompatImageView bodyIcon,
            @NonNull androidx.constraintlayout.widget.Group bodyGroup,
            @NonNull com.sytarix.mbl.android.module.uicomponents.card.TitleCardView bodyCard,
            @NonNull androidx.appcompat.widget.AppCompatTextView footerText,
            @NonNull androidx.appcompat.widget.AppCompatImageView footerIcon,
            @NonNull com.sytarix.mbl.android.module.uicomponents.card.TitleCardView footerCard,
            @NonNull androidx.core.widget.NestedScrollView scrollView,
            @NonNull androidx.appcompat.widget.AppCompatImageView contentIcon,
            @NonNull androidx.constraintlayout.widget.Group profileGroup,
            @NonNull androidx.constraintlayout.widget.Group profileDetailsGroup,
            @NonNull com.sytarix.mbl.android.module.paze.PazeProfileCard profileCard,
            @NonNull androidx.appcompat.widget.AppCompatTextView statusText,
            @NonNull androidx.appcompat.widget.AppCompatImageView statusIcon) {
        this.rootScrollView = rootScrollView;
        this.headerText = headerText;
        this.headerGroup = headerGroup;
        this.headerCard = headerCard;
        this.bodyText = bodyText;
        this.bodyIcon = bodyIcon;
        this.bodyGroup = bodyGroup;
        this.bodyCard = bodyCard;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerCard = footerCard;
        this.scrollView = scrollView;
        this.contentIcon = contentIcon;
        this.profileGroup = profileGroup;
        this.profileDetailsGroup = profileDetailsGroup;
        this.profileCard = profileCard;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }

    @NonNull
    @Override
    public androidx.core.widget.NestedScrollView getRoot() {
        // Satisfies ViewBinding and returns the same view as scrollView.
        return rootScrollView;
    }

    @NonNull
    public static PazeHubViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is attached
        // nowhere.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static PazeHubViewBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root instead
        // of the parent. The parent only supplies layout params, and the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.paze_hub_view, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach and searches below root, so the lookups see the same
        // hierarchy either way.
        return bind(root);
    }

    @NonNull
    public static PazeHubViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to the error below.
        int id;
        // id holds the id of the lookup in progress, so after a break it names the child that was
        // not found. Lookup order decides which child is reported: if both bodyIcon and
        // status_icon are absent, the break at bodyIcon fires first and only bodyIcon is named.
        missingId: {
            id = R.id.headerText;
            // findChildViewById returns null when no descendant has the id. Its result type comes
            // from the variable, so a view of another class fails here with ClassCastException
            // rather than breaking out.
            androidx.appcompat.widget.AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.headerGroup;
            androidx.constraintlayout.widget.Group headerGroup = ViewBindings.findChildViewById(rootView, id);
            if (headerGroup == null) {
                break missingId;
            }

            id = R.id.headerCard;
            com.sytarix.mbl.android.module.uicomponents.card.TitleCardView headerCard = ViewBindings.findChildViewById(rootView, id);
            if (headerCard == null) {
                break missingId;
            }

            id = R.id.bodyText;
            androidx.appcompat.widget.AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.bodyIcon;
            androidx.appcompat.widget.AppCompatImageView bodyIcon = ViewBindings.findChildViewById(rootView, id);
            if (bodyIcon == null) {
                break missingId;
            }

            id = R.id.bodyGroup;
            androidx.constraintlayout.widget.Group bodyGroup = ViewBindings.findChildViewById(rootView, id);
            if (bodyGroup == null) {
                break missingId;
            }

            id = R.id.bodyCard;
            com.sytarix.mbl.android.module.uicomponents.card.TitleCardView bodyCard = ViewBindings.findChildViewById(rootView, id);
            if (bodyCard == null) {
                break missingId;
            }

            id = R.id.footerText;
            androidx.appcompat.widget.AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.footerIcon;
            androidx.appcompat.widget.AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
            if (footerIcon == null) {
                break missingId;
            }

            id = R.id.footerCard;
            com.sytarix.mbl.android.module.uicomponents.card.TitleCardView footerCard = ViewBindings.findChildViewById(rootView, id);
            if (footerCard == null) {
                break missingId;
            }

            // Taken from the root by cast, so it can never trigger the missing-id break; a root of
            // another class fails with ClassCastException.
            androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) rootView;

            id = R.id.contentIcon;
            androidx.appcompat.widget.AppCompatImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
            if (contentIcon == null) {
                break missingId;
            }

            // The remaining ids use underscore names that differ from the field names, so renaming
            // a field does not change which id is looked up.
            id = R.id.profile_group;
            androidx.constraintlayout.widget.Group profileGroup = ViewBindings.findChildViewById(rootView, id);
            if (profileGroup == null) {
                break missingId;
            }

            id = R.id.profile_details_group;
            androidx.constraintlayout.widget.Group profileDetailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (profileDetailsGroup == null) {
                break missingId;
            }

            id = R.id.profile_card;
            com.sytarix.mbl.android.module.paze.PazeProfileCard profileCard = ViewBindings.findChildViewById(rootView, id);
            if (profileCard == null) {
                break missingId;
            }

            id = R.id.status_text;
            androidx.appcompat.widget.AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.status_icon;
            androidx.appcompat.widget.AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast a second time for
            // rootScrollView, so rootScrollView and scrollView refer to one view.
            return new PazeHubViewBinding((androidx.core.widget.NestedScrollView) rootView, headerText, headerGroup,
                    headerCard, bodyText, bodyIcon, bodyGroup, bodyCard, footerText, footerIcon, footerCard, scrollView,
                    contentIcon, profileGroup, profileDetailsGroup, profileCard, statusText, statusIcon);
        }
        // Converts the failed numeric id into its full resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException with that name, never as a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
