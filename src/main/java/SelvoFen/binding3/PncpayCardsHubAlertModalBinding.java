/*
 * Binds the cards hub alert modal, whose root is a CardView, to an alert image, a message text and
 * a second image. Three children are looked up by id, but cardContainer is not looked up at all:
 * it is the root view cast again. When the binding comes from bind, the root and cardContainer
 * fields therefore refer to the same object. Both inflate overloads inflate detached and defer to
 * bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * This is a binding class for the alert modal on the cards hub.
 */
public final class PncpayCardsHubAlertModalBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatImageView alertsImage;

    /**
     * bind fills this with the root itself, not with a separate child view.
     */
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final AppCompatTextView alertModalMsg;

    @NonNull
    public final AppCompatImageView spheroidDepiction;

    public PncpayCardsHubAlertModalBinding(@NonNull CardView root,
                                           @NonNull AppCompatImageView alertsImage,
                                           @NonNull CardView cardContainer,
                                           @NonNull AppCompatTextView alertModalMsg,
                                           @NonNull AppCompatImageView spheroidDepiction) {
        this.root = root;
        this.alertsImage = alertsImage;
        this.cardContainer = cardContainer;
        this.alertModalMsg = alertModalMsg;
        this.spheroidDepiction = spheroidDepiction;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static PncpayCardsHubAlertModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCardsHubAlertModalBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the CardView root. Setting attachToParent to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_cards_hub_alert_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayCardsHubAlertModalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order alerts image, message, then the second image. The first one
        // missing decides the id named in the exception.
        missingId:
        {
            id = R.id.alerts_image;
            AppCompatImageView alertsImage = ViewBindings.findChildViewById(rootView, id);
            if (alertsImage != null) {
                // The cast happens before the message lookup, so a root that is not a CardView
                // throws ClassCastException before the remaining children are checked.
                CardView cardContainer = (CardView) rootView;

                id = R.id.pncpay_cardhub_alert_modal_msg;
                AppCompatTextView alertModalMsg = ViewBindings.findChildViewById(rootView, id);
                if (alertModalMsg != null) {
                    id = R.id.spheroid_depiction;
                    AppCompatImageView spheroidDepiction = ViewBindings.findChildViewById(rootView, id);
                    if (spheroidDepiction != null) {
                        return new PncpayCardsHubAlertModalBinding((CardView) rootView, alertsImage,
                                cardContainer, alertModalMsg, spheroidDepiction);
                    }
                }
            }
            break missingId;
        }
        // Reached only after a failed lookup; id still holds that lookup's id.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
