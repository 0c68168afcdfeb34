/*
 * Binds a links-row layout: a ConstraintLayout root that holds a required icon and a required text
 * label, exposed as final fields. bind searches the root's children for the icon and then the
 * label, and stops at the first one it cannot find, reporting that id's resource name in a
 * NullPointerException. Both inflate overloads build the tree unattached and route it through
 * bind, so an inflated row is checked the same way as an existing view.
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

public final class PazeHelpfulLinksRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView label;

    public PazeHelpfulLinksRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView icon,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView label) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PazeHelpfulLinksRowBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // id is reassigned just before each search, so the message names the view that failed; if
        // both the icon and the label are missing, only iconId is reported because the icon is
        // checked first.
        missingId: {
            id = PazeResources.Id.iconId;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // No child is searched for here: the root is reused as the container, so it is the
            // same object as rootLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = PazeResources.Id.helpfulLinksRowLabelId;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after both children are found; any other
            // root type throws a ClassCastException.
            return new PazeHelpfulLinksRowBinding((ConstraintLayout) rootView, icon, container, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PazeHelpfulLinksRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeHelpfulLinksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is created without being attached; when attachToParent is true it is added to
        // parent, which must then be non-null.
        View root = inflater.inflate(PazeResources.Layout2.helpfulLinksRowLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
