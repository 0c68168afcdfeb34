/*
 * Binds a card-art item rooted in a CardView that shows a card image, a card name and number, a
 * LinearLayout container and a plain View used as a divider line. inflate parses the layout and
 * passes the root to bind. bind looks up the five children in order, then either builds the
 * binding or throws for the first one absent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

public final class RewardCardArtBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CardView root;

    @androidx.annotation.NonNull
    public final ImageView cardImage;

    @androidx.annotation.NonNull
    public final TextView cardName;

    @androidx.annotation.NonNull
    public final TextView cardNumber;

    @androidx.annotation.NonNull
    public final LinearLayout itemContainer;

    /**
     * Typed as plain View, so any view class may carry the divider id without failing the
     * assignment in bind.
     */
    @androidx.annotation.NonNull
    public final View dividerLine;

    public RewardCardArtBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull ImageView cardImage,
            @androidx.annotation.NonNull TextView cardName, @androidx.annotation.NonNull TextView cardNumber, @androidx.annotation.NonNull LinearLayout itemContainer,
            @androidx.annotation.NonNull View dividerLine) {
        this.root = rootView;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.itemContainer = itemContainer;
        this.dividerLine = dividerLine;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RewardCardArtBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RewardCardArtBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated CardView is returned here rather than the parent only because attachToRoot
        // is false, and bind casts this view to CardView.
        View root = inflater.inflate(R.layout.reward_hub_view_card_art, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RewardCardArtBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.card_image;
        ImageView cardImage = ViewBindings.findChildViewById(rootView, R.id.card_image);
        if (cardImage != null) {
            id = R.id.card_name;
            TextView cardName = ViewBindings.findChildViewById(rootView, R.id.card_name);
            if (cardName != null) {
                id = R.id.card_number;
                TextView cardNumber = ViewBindings.findChildViewById(rootView, R.id.card_number);
                if (cardNumber != null) {
                    id = R.id.reward_hub_offer_list_item_container;
                    // Searched under R.id.reward_hub_offer_list_item_container, which does not
                    // match the field name itemContainer.
                    LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, R.id.reward_hub_offer_list_item_container);
                    if (itemContainer != null) {
                        id = R.id.reward_hub_view_divider_line;
                        View dividerLine = ViewBindings.findChildViewById(rootView, R.id.reward_hub_view_divider_line);
                        if (dividerLine != null) {
                            // The CardView cast happens last, after all five children resolve, so
                            // a wrong root type throws ClassCastException rather than the
                            // missing-view error.
                            return new RewardCardArtBinding((CardView) rootView, cardImage, cardName, cardNumber, itemContainer, dividerLine);
                        }
                    }
                }
            }
        }
        // A layout lacking only the divider reaches this after four successful lookups, with id
        // equal to R.id.reward_hub_view_divider_line.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
