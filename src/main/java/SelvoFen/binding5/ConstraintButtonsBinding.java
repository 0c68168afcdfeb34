/*
 * Holds typed references to the views of the constraint_buttons layout: a ConstraintLayout root
 * with two buttons and title and subtitle text views. inflate inflates the layout, optionally adds
 * it to a parent, and then hands the root to bind. bind resolves each child by ID and either
 * returns a fully populated binding or throws, so callers never see a null view field. getRoot
 * returns the ConstraintLayout.
 */
package SelvoFen.binding5;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConstraintButtonsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final MaterialButton firstButton;
    @androidx.annotation.NonNull
    public final MaterialButton secondButton;
    @androidx.annotation.NonNull
    public final MaterialTextView subtitleText;
    @androidx.annotation.NonNull
    public final MaterialTextView titleText;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    public ConstraintButtonsBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull MaterialButton firstButton, @androidx.annotation.NonNull MaterialButton secondButton, @androidx.annotation.NonNull MaterialTextView titleText, @androidx.annotation.NonNull MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @androidx.annotation.NonNull
    public static ConstraintButtonsBinding bind(@androidx.annotation.NonNull View rootView) {
        int id = com.sytarix.mbl.android.component.ui.R.id.first_button;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            int id2 = com.sytarix.mbl.android.component.ui.R.id.second_button;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id2);
            if (secondButton != null) {
                int id3 = com.sytarix.mbl.android.component.ui.R.id.title_text;
                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id3);
                if (titleText != null) {
                    int id4 = com.sytarix.mbl.android.component.ui.R.id.subtitle_text;
                    MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id4);
                    if (subtitleText != null) {
                        return new ConstraintButtonsBinding((ConstraintLayout) rootView, firstButton, secondButton, titleText, subtitleText);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ConstraintButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ConstraintButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards only on request, so the root keeps
        // the parent's layout parameters either way; attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(com.sytarix.mbl.android.component.ui.R.layout.constraint_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
