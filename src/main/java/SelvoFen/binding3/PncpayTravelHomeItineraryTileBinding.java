/*
 * Binds the pncpay_travel_home_itinerary_tile layout: a RelativeLayout root holding a divider
 * view, an edit icon, a LinearLayout, and title and subtitle text views. inflate builds the tile
 * and passes its root to bind. bind finds the five children by id in order and constructs the
 * binding, or throws a NullPointerException naming the first missing id. All fields are final, so
 * each binding stays tied to the views it was built from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayTravelHomeItineraryTileBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so the tile layout's top element must be one.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Kept as plain View because bind does no cast for it, so any view class under this id is
     * accepted.
     */
    @NonNull
    public final View itineraryDivider;

    /**
     * The casts in bind require the AppCompat classes. A plain ImageView or TextView under these
     * ids would throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView itineraryEditIcon;

    @NonNull
    public final AppCompatTextView itinerarySubtitle;

    /**
     * A LinearLayout found beneath the root. Lookups search below the root's children, so it may
     * sit at any depth.
     */
    @NonNull
    public final LinearLayout itineraryTileLayout;

    @NonNull
    public final AppCompatTextView itineraryTitle;

    public PncpayTravelHomeItineraryTileBinding(@NonNull RelativeLayout rootView,
            @NonNull View itineraryDivider, @NonNull AppCompatImageView itineraryEditIcon,
            @NonNull AppCompatTextView itinerarySubtitle, @NonNull LinearLayout itineraryTileLayout,
            @NonNull AppCompatTextView itineraryTitle) {
        this.rootView = rootView;
        this.itineraryDivider = itineraryDivider;
        this.itineraryEditIcon = itineraryEditIcon;
        this.itinerarySubtitle = itinerarySubtitle;
        this.itineraryTileLayout = itineraryTileLayout;
        this.itineraryTitle = itineraryTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayTravelHomeItineraryTileBinding bind(@NonNull View rootView) {
        int id;
        // If the subtitle were missing, the divider and edit icon lookups would succeed, then id
        // would be set to the subtitle id. That lookup returns null, and the break leaves id on
        // that value for the message after the block.
        missingId:
        {
            id = R.id.pncpay_travel_home_itinerary_divider;
            View itineraryDivider = ViewBindings.findChildViewById(rootView, id);
            if (itineraryDivider == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_home_itinerary_edit_icon;
            AppCompatImageView itineraryEditIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itineraryEditIcon == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_home_itinerary_subtitle;
            AppCompatTextView itinerarySubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itinerarySubtitle == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_home_itinerary_tile_layout;
            LinearLayout itineraryTileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itineraryTileLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_home_itinerary_title;
            AppCompatTextView itineraryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itineraryTitle == null) {
                break missingId;
            }

            // Runs only when all five lookups returned views. This is the only place the root is
            // cast to RelativeLayout.
            return new PncpayTravelHomeItineraryTileBinding((RelativeLayout) rootView, itineraryDivider,
                    itineraryEditIcon, itinerarySubtitle, itineraryTileLayout, itineraryTitle);
        }
        // The numeric id is resolved to its resource name, so the exception names the missing
        // view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PncpayTravelHomeItineraryTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayTravelHomeItineraryTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag, so the inflater returns the tile root and
        // not the parent. attachToParent set to true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.pncpay_travel_home_itinerary_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
