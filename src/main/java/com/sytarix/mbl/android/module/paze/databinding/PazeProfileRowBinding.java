/*
 * Holds typed references to a row layout's root ConstraintLayout and its title and subtitle text
 * views. The inflate overloads inflate the row and hand it to bind. bind casts the root, then
 * finds the two text views by id and stops at the first missing one with an exception naming that
 * id.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;

public final class PazeProfileRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppCompatTextView pazeProfileTitle;

    @NonNull
    public final AppCompatTextView pazeProfileText;

    public PazeProfileRowBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout containerLayout,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        // The titleText argument becomes pazeProfileTitle and subtitleText becomes
        // pazeProfileText, so the field names don't follow the parameter names.
        this.pazeProfileTitle = titleText;
        this.pazeProfileText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PazeProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeProfileRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching so the inflated row itself, not the parent, is returned. The
        // parent only supplies layout params, and addView attaches when asked.
        View root = inflater.inflate(PazeResources.Layout.profileRowLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PazeProfileRowBinding bind(@NonNull View rootView) {
        // Runs before any id lookup, so a root that isn't a ConstraintLayout fails with
        // ClassCastException, not the missing-view error.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

        // Remembers the id being searched so the error below can name it.
        int id;
        // leaving this block early means the view with the current id was not found
        missingId:
        {
            // The title is checked before the subtitle. If both are missing, only the title's id
            // appears in the message.
            id = PazeResources.Id.rowTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = PazeResources.Id.rowSubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new PazeProfileRowBinding((ConstraintLayout) rootView, containerLayout, titleText,
                    subtitleText);
        }
        // Converts the missing id to its resource name for the message. getResourceName throws if
        // the resources don't know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
