/*
 * Wraps the card_details_row layout, a RelativeLayout row of text views and one location icon, in
 * an object with a final, typed reference to each. inflate builds the layout and hands its root to
 * bind. bind casts the root once, then finds eight required children by id in a fixed order. It
 * returns a binding only when all eight are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class CardDetailsRowBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the same RelativeLayout instance as rootView, because bind passes the cast root for
     * both.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rowLayout;

    @androidx.annotation.NonNull
    public final TextView addressText;

    @androidx.annotation.NonNull
    public final TextView distanceText;

    @androidx.annotation.NonNull
    public final TextView expireDateText;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView stateText;

    @androidx.annotation.NonNull
    public final TextView timingText;

    @androidx.annotation.NonNull
    public final ImageView locationIcon;

    /**
     * Backed by the offer_status id; the other text fields come from location_ ids.
     */
    @androidx.annotation.NonNull
    public final TextView statusText;

    public CardDetailsRowBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull RelativeLayout rowLayout, @androidx.annotation.NonNull TextView addressText,
            @androidx.annotation.NonNull TextView distanceText, @androidx.annotation.NonNull TextView expireDateText,
            @androidx.annotation.NonNull TextView nameText, @androidx.annotation.NonNull TextView stateText,
            @androidx.annotation.NonNull TextView timingText, @androidx.annotation.NonNull ImageView locationIcon,
            @androidx.annotation.NonNull TextView statusText) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.expireDateText = expireDateText;
        this.nameText = nameText;
        this.stateText = stateText;
        this.timingText = timingText;
        this.locationIcon = locationIcon;
        this.statusText = statusText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CardDetailsRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until a
        // container adds the row.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardDetailsRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params for the root. The row is attached solely by
        // the addView below, and that call throws if attachToParent is true while parent is null.
        final View root = inflater.inflate(R.layout.card_details_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CardDetailsRowBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when every child is present.
        final RelativeLayout rowLayout = (RelativeLayout) rootView;
        int id;
        // id is reassigned before each lookup, so the throw reports the first id that failed. For
        // example, if the address, distance and expiry views are found but location_name_view is
        // missing, the message names location_name_view.
        missingId:
        {
            id = R.id.location_address_view;
            // findChildViewById searches only below the root and returns null when nothing carries
            // the id. That null sends control out of the nested block.
            final TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressText != null) {
                id = R.id.location_distance_view;
                final TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (distanceText != null) {
                    id = R.id.location_expire_date;
                    final TextView expireDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (expireDateText != null) {
                        id = R.id.location_name_view;
                        final TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameText != null) {
                            id = R.id.location_state_view;
                            final TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (stateText != null) {
                                id = R.id.location_timing_view;
                                final TextView timingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (timingText != null) {
                                    id = R.id.location_view;
                                    // location_view is cast to ImageView, the only child here that
                                    // is not a TextView. A view of another type under that id
                                    // raises ClassCastException instead of the missing-view error.
                                    final ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (locationIcon != null) {
                                        id = R.id.offer_status;
                                        final TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (statusText != null) {
                                            // The cast root is passed twice, as rootView and as
                                            // rowLayout.
                                            return new CardDetailsRowBinding(rowLayout, rowLayout,
                                                    addressText, distanceText, expireDateText, nameText, stateText, timingText, locationIcon,
                                                    statusText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a failed lookup, because every success path has already returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
