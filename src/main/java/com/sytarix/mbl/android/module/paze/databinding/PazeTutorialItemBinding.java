/*
 * Holds the image, title and subtitle views of one tutorial item inflated from
 * R.layout.tutorial_item_layout. The inflate overloads create the view and return through bind.
 * bind finds the three views by the ids itemImageView, itemTitleText and itemSubtitleText and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class PazeTutorialItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The field names drop the item prefix of the ids they are bound from.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public PazeTutorialItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PazeTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the item with no parent, so it is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens through addView only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tutorial_item_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PazeTutorialItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is updated before each lookup, so after a break it names the view that was missing.
        // If itemImageView is found but itemTitleText is not, the throw reports itemTitleText.
        missingId: {
            id = R.id.itemImageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.itemTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.itemSubtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Runs only when all three views were found; the root must be a ConstraintLayout for
            // the cast.
            return new PazeTutorialItemBinding((ConstraintLayout) rootView, imageView, titleText,
                    subtitleText);
        }
        // Builds the message from the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
