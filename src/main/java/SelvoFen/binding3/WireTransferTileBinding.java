package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;

import androidx.viewbinding.ViewBinding;
import SelvoFen.M5.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds wire_transfer_tile: the root layout plus the domestic and international rows.
 */
public final class WireTransferTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FeatureRow wireTransferDomestic;

    @NonNull
    public final FeatureRow wireTransferInternational;

    public WireTransferTileBinding(@NonNull ConstraintLayout root,
        @NonNull ConstraintLayout rootLayout, @NonNull FeatureRow wireTransferDomestic,
        @NonNull FeatureRow wireTransferInternational) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.wireTransferDomestic = wireTransferDomestic;
        this.wireTransferInternational = wireTransferInternational;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WireTransferTileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the root itself, not a child lookup, so it has no null check, and root and
            // rootLayout hold the same object. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any id is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // id is set before each lookup so the error message names the row that was not found.
            id = R.id.wire_transfer_domestic;
            FeatureRow wireTransferDomestic = ViewBindings.a(rootView, id);
            if (wireTransferDomestic == null) {
                break missingId;
            }

            id = R.id.wire_transfer_international;
            FeatureRow wireTransferInternational = ViewBindings.a(rootView, id);
            if (wireTransferInternational == null) {
                break missingId;
            }

            return new WireTransferTileBinding((ConstraintLayout) rootView, rootLayout,
                wireTransferDomestic, wireTransferInternational);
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
        // attachToRoot stays false so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.wire_transfer_tile, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
