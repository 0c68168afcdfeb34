/*
 * Gives typed access to a link layout: a ConstraintLayout root with a required icon and a text
 * label. Inflation builds the view tree without attaching it, adds it to the parent if asked, and
 * then passes it to bind. bind finds the two children by id, icon first, and throws a
 * NullPointerException with the resource name of the first one that is absent.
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

public final class PazeHelpfulLinkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView label;

    public PazeHelpfulLinkBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView icon,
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
    public static PazeHelpfulLinkBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // When a break leaves this block, id holds the id that was being looked up; for example,
        // if the icon is found but the label is missing, id is helpfulLinkLabelId and the message
        // names it.
        missingId: {
            id = PazeResources.Id.iconId;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // container is the root view itself, not a child, so it is the same object as
            // rootLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = PazeResources.Id.helpfulLinkLabelId;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new PazeHelpfulLinkBinding((ConstraintLayout) rootView, icon, container, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PazeHelpfulLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeHelpfulLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout parameters; the attach below
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(PazeResources.Layout2.helpfulLinkLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
