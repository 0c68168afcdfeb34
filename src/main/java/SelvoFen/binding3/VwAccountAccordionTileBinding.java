/*
 * Wraps a LinearLayout root containing one required child, an AccordionComponent. inflate inflates
 * the layout unattached, appends it to the parent if asked, then calls bind. bind finds the
 * accordion by ID and builds the binding, or throws a NullPointerException naming that ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VwAccountAccordionTileBinding implements ViewBinding {
    @NonNull

    public final LinearLayout rootView;

    @NonNull

    public final AccordionComponent vwAccountAccordion;

    public VwAccountAccordionTileBinding(@NonNull LinearLayout rootView, @NonNull AccordionComponent vwAccountAccordion) {
        this.rootView = rootView;
        this.vwAccountAccordion = vwAccountAccordion;
    }

    @NonNull

    public static VwAccountAccordionTileBinding bind(@NonNull View rootView) {
        // There is a single lookup, so the ID is used directly rather than held in a changing
        // local.
        AccordionComponent vwAccountAccordion = (AccordionComponent) ViewBindings.findChildViewById(rootView, R.id.vw_account_accordion);
        if (vwAccountAccordion != null) {
            return new VwAccountAccordionTileBinding((LinearLayout) rootView, vwAccountAccordion);
        }
        // Only one child can be missing, so the message always names vw_account_accordion.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vw_account_accordion)));
    }

    @NonNull

    public static VwAccountAccordionTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static VwAccountAccordionTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then appends to the parent only when attachToParent is true. bind
        // runs either way.
        View root = inflater.inflate(R.layout.vw_account_accordion_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
