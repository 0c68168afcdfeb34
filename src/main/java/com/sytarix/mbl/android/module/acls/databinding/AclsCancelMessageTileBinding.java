/*
 * Binds the cancel message tile layout, which exposes no child views: the binding holds only its
 * CardView root. inflate creates the layout, optionally attaches it, and hands it to bind, which
 * wraps the root without any id lookup.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsCancelMessageTileBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public static AclsCancelMessageTileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsCancelMessageTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the tile itself, while the parent
        // still supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.acls_cancel_message_tile, viewGroup, false);
        // A null viewGroup with attachToParent true throws a NullPointerException in addView.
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

    private AclsCancelMessageTileBinding(@NonNull CardView cardView) {
        this.rootView = cardView;
    }

    @NonNull
    public static AclsCancelMessageTileBinding bind(@NonNull View view) {
        // Null input throws a NullPointerException with the message "rootView". A root that is not
        // a CardView throws ClassCastException at the cast.
        if (view != null) {
            return new AclsCancelMessageTileBinding((CardView) view);
        }
        throw new NullPointerException("rootView");
    }
}
