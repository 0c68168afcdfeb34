/*
 * Binds a tile layout with a LinearLayout root and a single required CardView child. inflate
 * creates the views from the layout resource and defers to bind. bind looks up the one child and
 * either builds the binding or throws a NullPointerException naming the missing id. Unlike
 * bindings whose container is the root, container here is the child card.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

public final class PaypalManagerCardsTileBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * Holds the CardView found under R.id.pncpay_what_next_tile, not the root layout.
     */
    @androidx.annotation.NonNull
    public final CardView container;

    public PaypalManagerCardsTileBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull CardView whatNextTile) {
        this.root = rootView;
        this.container = whatNextTile;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PaypalManagerCardsTileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PaypalManagerCardsTileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only lends layout parameters here; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.pncpay_paypal_manager_cards_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PaypalManagerCardsTileBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the missing child view.
        int id;
        missingId: {
            // The only required child, so it is the only id this bind can report as missing.
            id = R.id.pncpay_what_next_tile;
            CardView whatNextTile = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (whatNextTile == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast comes after the child check, so a missing
            // card is reported first.
            return new PaypalManagerCardsTileBinding((LinearLayout) rootView, whatNextTile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
