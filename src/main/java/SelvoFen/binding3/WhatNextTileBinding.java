/*
 * Wraps the inflated pncpay_what_next_tile layout and exposes its LinearLayout root, a CardView
 * and a subtitle text view. The inflate overloads inflate the layout and pass its root to bind,
 * which finds the two children by ID in order. bind throws with the first missing view's resource
 * name, so it never returns a binding with a null field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the pncpay_what_next_tile layout.
 */
public final class WhatNextTileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CardView tileCard;

    @NonNull
    public final AppCompatTextView tileSubtitle;

    /**
     * Stores the views as given; bind is the path that checks they were found.
     */
    public WhatNextTileBinding(@NonNull LinearLayout rootLayout, @NonNull CardView tileCard,
            @NonNull AppCompatTextView tileSubtitle) {
        this.rootLayout = rootLayout;
        this.tileCard = tileCard;
        this.tileSubtitle = tileSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WhatNextTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatNextTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params while returning
        // the root itself. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.pncpay_what_next_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatNextTileBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup breaks out to the throw below, with id still naming the view being
        // sought. If both views are missing, only pncpay_what_next_tile is reported, because it is
        // checked first.
        missingId: {
            id = R.id.pncpay_what_next_tile;
            // This is a view ID inside the layout, looked up among the root's children even though
            // it shares its name with the layout resource.
            CardView tileCard = ViewBindings.findChildViewById(rootView, id);
            if (tileCard == null) {
                break missingId;
            }

            id = R.id.pncpay_what_next_tile_subtitle;
            AppCompatTextView tileSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tileSubtitle == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
            return new WhatNextTileBinding((LinearLayout) rootView, tileCard, tileSubtitle);
        }
        // Turns the numeric ID into its resource name so the message identifies the missing view.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
