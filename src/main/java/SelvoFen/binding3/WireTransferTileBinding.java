/*
 * Binds a tile layout holding two FeatureRow entries, one under the domestic id and one under the
 * international id. They sit under a ConstraintLayout root that is also exposed as container. bind
 * casts the root first, then looks up both rows and throws NullPointerException naming the first
 * missing id. inflate creates the layout and passes its root into bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WireTransferTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FeatureRow wireTransferButton;

    @NonNull
    public final FeatureRow internationalTransferButton;

    public WireTransferTileBinding(@NonNull ConstraintLayout root,
        @NonNull ConstraintLayout container, @NonNull FeatureRow wireTransferButton,
        @NonNull FeatureRow internationalTransferButton) {
        this.root = root;
        this.container = container;
        this.wireTransferButton = wireTransferButton;
        this.internationalTransferButton = internationalTransferButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WireTransferTileBinding bind(@NonNull View rootView) {
        // Only the two lookups assign id, so when the labeled block is left it holds the id of
        // whichever row was absent.
        int id;
        missingId: {
            // This is the root itself, not a child lookup, so it has no null check, and root and
            // container hold the same object. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The domestic id is checked first, so if both rows are absent the message names
            // wire_transfer_domestic.
            id = R.id.wire_transfer_domestic;
            FeatureRow wireTransferButton = ViewBindings.findChildViewById(rootView, id);
            if (wireTransferButton == null) {
                break missingId;
            }

            id = R.id.wire_transfer_international;
            FeatureRow internationalTransferButton = ViewBindings.findChildViewById(rootView, id);
            if (internationalTransferButton == null) {
                break missingId;
            }

            // The root is cast again here; this cast cannot fail because the same cast already
            // passed at the start of the block.
            return new WireTransferTileBinding((ConstraintLayout) rootView, container,
                wireTransferButton, internationalTransferButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WireTransferTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferTileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation so that bind receives the layout root, not the parent.
        // Attaching follows separately, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.wire_transfer_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
