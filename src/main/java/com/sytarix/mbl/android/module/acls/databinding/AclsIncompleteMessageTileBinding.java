/*
 * Exposes the text and title views of the incomplete message tile as typed fields over its
 * CardView root. inflate creates the layout, optionally attaches it, and passes the root to bind.
 * bind looks up the text view, then the title view, and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the absent id.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsIncompleteMessageTileBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView aclsIncompleteText;

    @NonNull
    public final AppCompatTextView aclsIncompleteTitle;

    @NonNull
    public static AclsIncompleteMessageTileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsIncompleteMessageTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent without attaching keeps the returned view as the tile root while
        // giving it the parent's layout parameters.
        View inflate = layoutInflater.inflate(R.layout.acls_incomplete_message_tile, viewGroup, false);
        // When true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    private AclsIncompleteMessageTileBinding(@NonNull CardView cardView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = cardView;
        this.aclsIncompleteText = appCompatTextView;
        this.aclsIncompleteTitle = appCompatTextView2;
    }

    @NonNull
    public static AclsIncompleteMessageTileBinding bind(@NonNull View view) {
        // id keeps the current lookup's id so that the exception can report it.
        int id = R.id.acls_incomplete_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.acls_incomplete_title;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView2 != null) {
                // Reached only when both children exist. The cast throws ClassCastException if the
                // root is not a CardView.
                return new AclsIncompleteMessageTileBinding((CardView) view, appCompatTextView, appCompatTextView2);
            }
        }
        // Example: if the text view is present but the title is missing, id stays at
        // R.id.acls_incomplete_title, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
