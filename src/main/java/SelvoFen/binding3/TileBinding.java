/*
 * Holds the views of a card tile: an image, a title and a sub text inside a CardView root. inflate
 * passes the new view to bind. bind looks up the three children by id and throws an exception
 * naming the first one that is missing. The card itself is not looked up by id, so root and
 * tileCard both refer to the root view.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

public final class TileBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CardView root;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final CardView tileCard;

    @androidx.annotation.NonNull
    public final TextView subText;

    @androidx.annotation.NonNull
    public final TextView titleView;

    public TileBinding(@androidx.annotation.NonNull CardView root, @androidx.annotation.NonNull ImageView imageView,
            @androidx.annotation.NonNull CardView tileCard, @androidx.annotation.NonNull TextView subText,
            @androidx.annotation.NonNull TextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.tileCard = tileCard;
        this.subText = subText;
        this.titleView = titleView;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static TileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Produces an unattached tile that gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the CardView itself rather than the parent, and bind needs
        // that view. A true attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.cca_cfo_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TileBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // If image_view is missing, the break happens before the cast below, so the error names
        // image_view rather than failing on the root's type.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // No lookup here, because the root is the tile card, and root and tileCard end up as
            // the same object. This cast runs after image_view is found but before sub_text and
            // title_view are searched. A root that is not a CardView therefore fails with
            // ClassCastException rather than with the missing-id message.
            CardView tileCard = (CardView) rootView;

            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // This second cast of the same root cannot fail at this point, because the earlier
            // cast already succeeded.
            return new TileBinding((CardView) rootView, imageView, tileCard, subText, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of whichever id the break left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
