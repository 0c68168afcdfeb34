package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds the views of reward_hub_view_card_art under a CardView root. A built instance has all five
 * child views non-null.
 */
public final class RewardCardArtBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final CardView root;

    @SelvoFen.W.O
    public final ImageView cardImage;

    @SelvoFen.W.O
    public final TextView cardName;

    @SelvoFen.W.O
    public final TextView cardNumber;

    @SelvoFen.W.O
    public final LinearLayout itemContainer;

    @SelvoFen.W.O
    public final View dividerLine;

    public RewardCardArtBinding(@SelvoFen.W.O CardView rootView, @SelvoFen.W.O ImageView cardImage,
            @SelvoFen.W.O TextView cardName, @SelvoFen.W.O TextView cardNumber, @SelvoFen.W.O LinearLayout itemContainer,
            @SelvoFen.W.O View dividerLine) {
        this.root = rootView;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.itemContainer = itemContainer;
        this.dividerLine = dividerLine;
    }

    @Override
    @SelvoFen.W.O
    public CardView getRoot() {
        return root;
    }

    @SelvoFen.W.O
    public static RewardCardArtBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static RewardCardArtBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The root is attached below at most once, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.reward_hub_view_card_art, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static RewardCardArtBinding bind(@SelvoFen.W.O View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.card_image;
        ImageView cardImage = SelvoFen.M5.c.a(rootView, R.id.card_image);
        if (cardImage != null) {
            id = R.id.card_name;
            TextView cardName = SelvoFen.M5.c.a(rootView, R.id.card_name);
            if (cardName != null) {
                id = R.id.card_number;
                TextView cardNumber = SelvoFen.M5.c.a(rootView, R.id.card_number);
                if (cardNumber != null) {
                    id = R.id.reward_hub_offer_list_item_container;
                    LinearLayout itemContainer = SelvoFen.M5.c.a(rootView, R.id.reward_hub_offer_list_item_container);
                    if (itemContainer != null) {
                        id = R.id.reward_hub_view_divider_line;
                        // dividerLine is typed as a plain View, so any view class under this id
                        // fits the field.
                        View dividerLine = SelvoFen.M5.c.a(rootView, R.id.reward_hub_view_divider_line);
                        if (dividerLine != null) {
                            // The root is cast only after all lookups succeed. A root that is not
                            // a CardView throws ClassCastException.
                            return new RewardCardArtBinding((CardView) rootView, cardImage, cardName, cardNumber, itemContainer, dividerLine);
                        }
                    }
                }
            }
        }
        // id is the first id whose lookup came back null. Later missing views are not reported.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
