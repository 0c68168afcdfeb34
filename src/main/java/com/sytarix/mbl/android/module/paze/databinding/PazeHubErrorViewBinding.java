/*
 * Binds an error view layout with a ConstraintLayout root, a RippleButton and two text views for
 * the title and the message. bind looks the three children up by id in the order button, title,
 * message, and stops at the first one that is missing, reporting its resource name in a
 * NullPointerException. The inflate overloads build the tree and send it through bind.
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
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PazeHubErrorViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RippleButton button;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView message;

    public PazeHubErrorViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull RippleButton button,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView message) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.title = title;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PazeHubErrorViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // Because id is set just before each search, a missing message view with the button and
        // title present makes the error name errorMessageId.
        missingId: {
            id = PazeResources.Id.errorButtonId;
            RippleButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = PazeResources.Id.errorTitleId;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = PazeResources.Id.errorMessageId;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast even when all
            // three children exist.
            return new PazeHubErrorViewBinding((ConstraintLayout) rootView, button, title, message);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PazeHubErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeHubErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that parent gives only layout parameters; addView
        // attaches it afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(PazeResources.Layout2.hubErrorViewLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
