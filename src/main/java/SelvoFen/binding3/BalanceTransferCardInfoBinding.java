package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binds the balance transfer card info layout: six required child views under a RelativeLayout
 * root.
 */
public final class BalanceTransferCardInfoBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView availableCredit;

    @NonNull
    public final AppCompatImageView cardArtImage;

    @NonNull
    public final AppCompatTextView cardName;

    @NonNull
    public final AppCompatTextView cardNumber;

    @NonNull
    public final AppCompatTextView offerName;

    @NonNull
    public final AppCompatTextView cardOfferNameValue;

    @NonNull
    public final RelativeLayout root;

    /**
     * Arguments after root follow field order. None can be null, because bind constructs only
     * after every lookup succeeds.
     */
    public BalanceTransferCardInfoBinding(@NonNull RelativeLayout root2,
            @NonNull AppCompatTextView cardAvailableCredit2, @NonNull AppCompatImageView cardImage2,
            @NonNull AppCompatTextView cardName2, @NonNull AppCompatTextView cardNumber2,
            @NonNull AppCompatTextView cardOfferName2, @NonNull AppCompatTextView cardOfferNameValue2) {
        this.root = root2;
        this.cardAvailableCredit = cardAvailableCredit2;
        this.cardImage = cardImage2;
        this.cardName = cardName2;
        this.cardNumber = cardNumber2;
        this.cardOfferName = cardOfferName2;
        this.cardOfferNameValue = cardOfferNameValue2;
    }

    @NonNull
    public static BalanceTransferCardInfoBinding bind(@NonNull View rootView) {
        // Lookups go available credit, image, name, number, offer name, offer name value. id is
        // updated before each lookup, so a layout missing both card_name and card_number reports
        // card_name.
        int id = R.id.card_available_credit;
        AppCompatTextView cardAvailableCredit2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                R.id.card_available_credit);
        if (cardAvailableCredit2 != null) {
            id = R.id.card_image;
            AppCompatImageView cardImage2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    R.id.card_image);
            if (cardImage2 != null) {
                id = R.id.card_name;
                AppCompatTextView cardName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                        R.id.card_name);
                if (cardName2 != null) {
                    id = R.id.card_number;
                    AppCompatTextView cardNumber2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                            R.id.card_number);
                    if (cardNumber2 != null) {
                        id = R.id.card_offer_name;
                        AppCompatTextView cardOfferName2 = (AppCompatTextView) ViewBindings.findChildViewById(
                                rootView, R.id.card_offer_name);
                        if (cardOfferName2 != null) {
                            id = R.id.card_offer_name_value;
                            AppCompatTextView cardOfferNameValue2 = (AppCompatTextView) ViewBindings.findChildViewById(
                                    rootView, R.id.card_offer_name_value);
                            if (cardOfferNameValue2 != null) {
                                // The RelativeLayout cast happens only after all six children are
                                // found. A root of any other type throws ClassCastException here.
                                return new BalanceTransferCardInfoBinding((RelativeLayout) rootView, cardAvailableCredit2,
                                        cardImage2, cardName2, cardNumber2, cardOfferName2, cardOfferNameValue2);
                            }
                        }
                    }
                }
            }
        }
        // This is an unchecked NullPointerException, so callers that don't catch it fail at bind
        // time with the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BalanceTransferCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceTransferCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so root2 stays the layout root. attachToParent true with a null
        // parent makes addView throw.
        View root2 = inflater.inflate(R.layout.pncpay_balance_transfer_card_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
