/*
 * Binds the customer-call layout, whose root is a LinearLayout holding a call tile view and a
 * title. bind looks up the tile and the title by id, then casts the root for both rootView and
 * contentLayout, and builds the binding. A child that is not found stops bind with a
 * NullPointerException naming that id. inflate creates the tree from the layout resource and hands
 * the root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.help.ucr.ux.view.UcrCallPncTileView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @see androidx.viewbinding.ViewBindings#findChildViewById
 */
public final class UcrCustomerCallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UcrCallPncTileView callTileView;

    @NonNull
    public final TextView callTitleView;

    /**
     * Same view as rootView, because bind casts the root once for each of the two fields.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public UcrCustomerCallBinding(@NonNull LinearLayout rootView,
                                   @NonNull UcrCallPncTileView callTileView,
                                   @NonNull TextView callTitleView,
                                   @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.callTileView = callTileView;
        this.callTitleView = callTitleView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UcrCustomerCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcrCustomerCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so the parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ucr_customer_call_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcrCustomerCallBinding bind(@NonNull View rootView) {
        // Records the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // The tile is looked up before the title, so the tile is the one reported when both
            // are missing.
            id = R.id.call_pnc_tile_view;
            UcrCallPncTileView callTileView = (UcrCallPncTileView) ViewBindings.findChildViewById(rootView, id);
            if (callTileView == null) {
                break missingId;
            }

            id = R.id.call_pnc_title;
            TextView callTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (callTitleView == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed. A wrong root type therefore
            // surfaces as ClassCastException, not as a missing-id error.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new UcrCustomerCallBinding((LinearLayout) rootView, callTileView, callTitleView, contentLayout);
        }
        // id holds the last id assigned before the break, which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
