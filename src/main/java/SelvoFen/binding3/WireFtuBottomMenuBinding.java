/*
 * Wraps the wire_ftu_domestic_international_bottom_menu layout, a LinearLayout root with two card
 * tiles and two text views. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass the root to bind. bind finds the domestic tile, the international tile, the
 * unavailable text and the unavailable sub-text by ID, in that order. It builds the binding only
 * when all four exist; a gap ends the search with a NullPointerException naming the view not
 * found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class WireFtuBottomMenuBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView domesticTile;

    @NonNull
    public final CardView internationalTile;

    @NonNull
    public final TextView internationalUnavailableText;

    @NonNull
    public final TextView internationalUnavailableSubText;

    /**
     * Stores references only. When called outside bind, nothing checks that the arguments are
     * non-null or that they belong to the same layout.
     */
    public WireFtuBottomMenuBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final CardView domesticTile,
            @NonNull final CardView internationalTile,
            @NonNull final TextView internationalUnavailableText,
            @NonNull final TextView internationalUnavailableSubText) {
        this.rootView = rootView;
        this.domesticTile = domesticTile;
        this.internationalTile = internationalTile;
        this.internationalUnavailableText = internationalUnavailableText;
        this.internationalUnavailableSubText = internationalUnavailableSubText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WireFtuBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireFtuBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return value is the layout root. Attaching is done by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.wire_ftu_domestic_international_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireFtuBottomMenuBinding bind(@NonNull View rootView) {
        // id holds the ID of the latest lookup. If domestic_tile is found but international_tile
        // is not, the thrown message names international_tile.
        int id;
        id = R.id.domestic_tile;
        CardView domesticTile = ViewBindings.findChildViewById(rootView, id);
        if (domesticTile != null) {
            id = R.id.international_tile;
            CardView internationalTile = ViewBindings.findChildViewById(rootView, id);
            if (internationalTile != null) {
                id = R.id.wire_transfer_selection_international_unavailable;
                TextView internationalUnavailableText = ViewBindings.findChildViewById(rootView, id);
                if (internationalUnavailableText != null) {
                    id = R.id.wire_transfer_selection_international_unavailable_sub_text;
                    TextView internationalUnavailableSubText = ViewBindings.findChildViewById(rootView, id);
                    if (internationalUnavailableSubText != null) {
                        // The cast throws ClassCastException if the layout root is not a
                        // LinearLayout.
                        return new WireFtuBottomMenuBinding((LinearLayout) rootView, domesticTile, internationalTile, internationalUnavailableText, internationalUnavailableSubText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException, with the resource name of the missing ID
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
