/*
 * Binds the card info layout, whose LinearLayout root holds a help icon, a card number text and a
 * card status text. inflate builds the view tree from the layout resource and defers to bind,
 * which checks the three children in order and stops at the first absent one. A missing child ends
 * in a NullPointerException that carries the resource name of its id. On success the root is
 * stored as both root and container.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class CardhubCardInfoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView helpIcon;

    @androidx.annotation.NonNull
    public final TextView cardNumber;

    @androidx.annotation.NonNull
    public final TextView cardStatus;

    /**
     * Same LinearLayout instance as root, because bind passes the root view for both.
     */
    @androidx.annotation.NonNull
    public final LinearLayout container;

    public CardhubCardInfoBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView helpIcon,
            @androidx.annotation.NonNull TextView cardNumber, @androidx.annotation.NonNull TextView cardStatus,
            @androidx.annotation.NonNull LinearLayout container) {
        this.root = rootView;
        this.helpIcon = helpIcon;
        this.cardNumber = cardNumber;
        this.cardStatus = cardStatus;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CardhubCardInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardhubCardInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching happens in the
        // next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_cardhub_card_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CardhubCardInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookup order (help icon, number, status) decides which id is reported when more
            // than one child is absent.
            id = R.id.pncpay_card_digital_card_help_icon;
            ImageView helpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.pncpay_card_digital_card_number;
            TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.pncpay_card_status;
            TextView cardStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardStatus == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of the wrong
            // type that also lacks a child reports the missing id rather than a
            // ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            return new CardhubCardInfoBinding(container, helpIcon, cardNumber, cardStatus, container);
        }
        // Turns the numeric id of the first missing child into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
