/*
 * Binds the three text views of a card replacement holder row (holder name, last four digits and
 * user type) under a ConstraintLayout root. bind looks up each id in turn and either returns a
 * complete instance or throws, naming the first missing id. The inflate overloads create the
 * layout and pass its root to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class CardReplacementUserHolderBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView cardHolderName;

    @androidx.annotation.NonNull
    public final TextView cardLastFour;

    @androidx.annotation.NonNull
    public final TextView cardUserType;

    public CardReplacementUserHolderBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView cardHolderName, @androidx.annotation.NonNull TextView cardLastFour, @androidx.annotation.NonNull TextView cardUserType) {
        this.rootView = rootView;
        this.cardHolderName = cardHolderName;
        this.cardLastFour = cardLastFour;
        this.cardUserType = cardUserType;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static CardReplacementUserHolderBinding bind(@androidx.annotation.NonNull View view) {
        // i is advanced before each lookup so the exception names the view that was absent; for
        // example, with the name and last four present but the user type missing, i ends on
        // pncpay_card_user_type.
        int i = R.id.pncpay_card_holder_name;
        TextView cardHolderName = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_holder_name);
        if (cardHolderName != null) {
            i = R.id.pncpay_card_last_four;
            TextView cardLastFour = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_last_four);
            if (cardLastFour != null) {
                i = R.id.pncpay_card_user_type;
                TextView cardUserType = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_user_type);
                if (cardUserType != null) {
                    // The root cast requires the layout's top element to be a ConstraintLayout,
                    // and it runs only after all three children are found.
                    return new CardReplacementUserHolderBinding((ConstraintLayout) view, cardHolderName, cardLastFour, cardUserType);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static CardReplacementUserHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardReplacementUserHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives this layout's root; attaching, if
        // requested, is done by addView, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.pncpay_card_replacement_user_holder_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
