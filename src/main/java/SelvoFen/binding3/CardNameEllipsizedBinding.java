/*
 * Wraps an inflated card-name row, a LinearLayout holding two TextViews, and hands out typed
 * references to them. Either inflate builds the layout and passes it to bind, or bind is called on
 * a view inflated elsewhere. bind checks that both children exist before the constructor stores
 * them, so a built instance never holds a null field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class CardNameEllipsizedBinding implements ViewBinding {
    @NonNull
    public final TextView cardLast4;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final LinearLayout rootView;

    public CardNameEllipsizedBinding(@NonNull LinearLayout rootView, @NonNull TextView cardLast4,
            @NonNull TextView cardName) {
        this.rootView = rootView;
        this.cardLast4 = cardLast4;
        this.cardName = cardName;
    }

    @NonNull
    public static CardNameEllipsizedBinding bind(@NonNull View rootView) {
        // i always holds the id of the latest lookup. If card_last4 is found but card_name is not,
        // i is card_name's id when the throw runs, so the message names that view.
        int i = R.id.card_last4;
        TextView cardLast4 = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (cardLast4 != null) {
            i = R.id.card_name;
            TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (cardName != null) {
                return new CardNameEllipsizedBinding((LinearLayout) rootView, cardLast4, cardName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static CardNameEllipsizedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardNameEllipsizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach turned off, so it only supplies layout params and the
        // attach is done by addView below. parent must not be null when attachToParent is true.
        View view = inflater.inflate(R.layout.pncpay_card_name_ellipsized_textview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
