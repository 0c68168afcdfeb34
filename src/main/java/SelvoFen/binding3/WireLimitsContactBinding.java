/*
 * Binds the wire_transfer_limits_contact_pnc_layout layout, exposing its ConstraintLayout root, a
 * Barrier, an AppCompatTextView divider and two AutoResizeTextViews. The layout id and three of
 * the view ids are written with the fully qualified app R class, while the barrier id comes from
 * the imported R. inflate leads into bind, which stops at the first missing child.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;
import com.qualtrics.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WireLimitsContactBinding implements ViewBinding {
    /**
     * getRoot returns this field, which bind fills with the root view cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatTextView divider;

    @NonNull
    public final AutoResizeTextView wireContactPnc;

    @NonNull
    public final AutoResizeTextView wireFeesLimit;

    public WireLimitsContactBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
                                     @NonNull AppCompatTextView divider, @NonNull AutoResizeTextView wireContactPnc,
                                     @NonNull AutoResizeTextView wireFeesLimit) {
        this.root = root;
        this.barrier = barrier;
        this.divider = divider;
        this.wireContactPnc = wireContactPnc;
        this.wireFeesLimit = wireFeesLimit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WireLimitsContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireLimitsContactBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. With attach set to false the inflater
        // returns the inflated root itself, which bind requires.
        View root = inflater.inflate(com.sytarix.ecommerce.mobile.R.layout.wire_transfer_limits_contact_pnc_layout,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireLimitsContactBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the exception and skips the return. id keeps
        // the value of the lookup that failed.
        missingId:
        {
            // This id is read from the imported R class, so the view in the layout must carry the
            // id that class defines for barrier.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = com.sytarix.ecommerce.mobile.R.id.divider;
            AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.sytarix.ecommerce.mobile.R.id.wire_contact_pnc;
            AutoResizeTextView wireContactPnc = ViewBindings.findChildViewById(rootView, id);
            if (wireContactPnc == null) {
                break missingId;
            }

            id = com.sytarix.ecommerce.mobile.R.id.wire_fees_limit;
            AutoResizeTextView wireFeesLimit = ViewBindings.findChildViewById(rootView, id);
            if (wireFeesLimit == null) {
                break missingId;
            }

            return new WireLimitsContactBinding((ConstraintLayout) rootView, barrier, divider,
                    wireContactPnc, wireFeesLimit);
        }
        // The id is turned into its full resource name for the exception message, for example the
        // divider entry when the divider is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
