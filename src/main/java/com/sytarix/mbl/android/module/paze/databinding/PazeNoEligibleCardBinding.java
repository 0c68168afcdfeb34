/*
 * Wraps one inflated layout in a holder with typed references to its scroll root, app bar, icon,
 * card and title, so callers don't repeat view lookups. Callers either inflate the layout through
 * an inflate overload or pass an already inflated view to bind, and both paths end in bind. bind
 * resolves each child by id and builds the holder. The first id that isn't found stops the lookups
 * and raises an exception naming that id, so a holder is never built with a missing child.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.mbl.android.module.paze.PazeResources;

public final class PazeNoEligibleCardBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final AppCompatTextView titleText;

    public PazeNoEligibleCardBinding(@NonNull NestedScrollView rootScrollView,
                                     @NonNull AppCompatImageView iconImage,
                                     @NonNull AppCompatTextView titleText,
                                     @NonNull CardView cardView,
                                     @NonNull AppBarLayout appBar,
                                     @NonNull NestedScrollView contentScroll) {
        this.rootScrollView = rootScrollView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.appBar = appBar;
        this.contentScroll = contentScroll;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static PazeNoEligibleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and isn't
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeNoEligibleCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates with attach false even when attaching is asked for. The parent, if given, only
        // supplies layout params, and the explicit addView below does the attaching. This way bind
        // always receives the inflated root itself rather than the parent.
        View root = inflater.inflate(PazeResources.Layout.noEligibleCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PazeNoEligibleCardBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so that, after an early exit from the block, the message
        // can name the exact view that was missing.
        int id;
        // leaving this block early means the view with the current id was not found
        missingId:
        {
            // Lookups run in the order icon, title, card, app bar. If both the title and the card
            // were missing, the title's id would be reported, because the search stops at the
            // first miss.
            id = PazeResources.Id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = PazeResources.Id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = PazeResources.Id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = PazeResources.Id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The root doubles as the content scroll view. A root of another type fails this cast
            // with ClassCastException instead of the missing-view error.
            NestedScrollView contentScroll = (NestedScrollView) rootView;

            return new PazeNoEligibleCardBinding((NestedScrollView) rootView, iconImage, titleText,
                    cardView, appBar, contentScroll);
        }
        // Turns the numeric id into its resource name for the message. getResourceName itself
        // throws if the resources don't know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
