/*
 * Binds the delete-external-account message tile, whose binding holds only its CardView root and
 * no child fields. inflate creates the layout, adds it to the parent only on request, and returns
 * bind's wrapper around the root.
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
public final class AclsDeleteExternalAccountMessageTileBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public static AclsDeleteExternalAccountMessageTileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsDeleteExternalAccountMessageTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent without attaching supplies layout parameters yet returns the tile
        // root for bind.
        View inflate = layoutInflater.inflate(R.layout.acls_delete_external_account_message_tile, viewGroup, false);
        // viewGroup cannot be null here, or addView throws.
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

    private AclsDeleteExternalAccountMessageTileBinding(@NonNull CardView cardView) {
        this.rootView = cardView;
    }

    @NonNull
    public static AclsDeleteExternalAccountMessageTileBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView". Otherwise the
        // root is cast to CardView, which throws ClassCastException for other types.
        if (view != null) {
            return new AclsDeleteExternalAccountMessageTileBinding((CardView) view);
        }
        throw new NullPointerException("rootView");
    }
}
