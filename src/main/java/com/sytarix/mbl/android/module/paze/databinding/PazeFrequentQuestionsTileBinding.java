/*
 * Wraps a tile layout whose root is a ConstraintLayout holding one required image view, and gives
 * typed access to both. The inflate overloads build the layout and hand it to bind, which looks up
 * the icon by id and throws, naming the id's resource, if the icon is absent; rootLayout and
 * container both hold the same root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;

public final class PazeFrequentQuestionsTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout container;

    public PazeFrequentQuestionsTileBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout container) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PazeFrequentQuestionsTileBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // Each lookup writes its id into id before searching, so when a check breaks out of this
        // block the throw below names the view that was missing; for example, if the icon cannot
        // be found, the message names frequentQuestionsIconId.
        missingId: {
            id = PazeResources.Id.frequentQuestionsIconId;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root itself serves as the container, so container and rootLayout point to one
            // object; a root that is not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new PazeFrequentQuestionsTileBinding((ConstraintLayout) rootView, icon, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PazeFrequentQuestionsTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeFrequentQuestionsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(PazeResources.Layout2.frequentQuestionsTileLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
