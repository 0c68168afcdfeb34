package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Binding for the wire_transfer_verification_debit_card_pin_outer layout; the name differs from
 * the class name. Both root and scrollView refer to the root view.
 */
public final class WireTransferVerificationDebitCardPinBinding implements b {

    @O
    public final ScrollView root;
    @O
    public final CardView cardView;
    @O
    public final PncTextInputLayout confirmDebitCardPin;
    @O
    public final AppCompatTextView contactUs;
    @O
    public final PncTextInputLayout debitCardCvv;
    @O
    public final PncTextInputLayout debitCardPin;
    @O
    public final RippleButton debitCardVerifyButton;
    @O
    public final AppCompatTextView errorView;
    @O
    public final AppCompatTextView heading2;
    @O
    public final AppCompatTextView learnMore;
    @O
    public final ConstraintLayout linearLayout3;
    @O
    public final ConstraintLayout linearLayout6;
    @O
    public final AppCompatTextView noPncCard;
    @O
    public final PncTextInputLayout pncCardNumber;
    /**
     * The same object as root, not a nested scroll view.
     */
    @O
    public final ScrollView scrollView;
    @O
    public final AppCompatTextView wireTitleTextView;

    public WireTransferVerificationDebitCardPinBinding(
            @O final ScrollView root,
            @O final CardView cardView,
            @O final PncTextInputLayout confirmDebitCardPin,
            @O final AppCompatTextView contactUs,
            @O final PncTextInputLayout debitCardCvv,
            @O final PncTextInputLayout debitCardPin,
            @O final RippleButton debitCardVerifyButton,
            @O final AppCompatTextView errorView,
            @O final AppCompatTextView heading2,
            @O final AppCompatTextView learnMore,
            @O final ConstraintLayout linearLayout3,
            @O final ConstraintLayout linearLayout6,
            @O final AppCompatTextView noPncCard,
            @O final PncTextInputLayout pncCardNumber,
            @O final ScrollView scrollView,
            @O final AppCompatTextView wireTitleTextView
    ) {
        this.root = root;
        this.cardView = cardView;
        this.confirmDebitCardPin = confirmDebitCardPin;
        this.contactUs = contactUs;
        this.debitCardCvv = debitCardCvv;
        this.debitCardPin = debitCardPin;
        this.debitCardVerifyButton = debitCardVerifyButton;
        this.errorView = errorView;
        this.heading2 = heading2;
        this.learnMore = learnMore;
        this.linearLayout3 = linearLayout3;
        this.linearLayout6 = linearLayout6;
        this.noPncCard = noPncCard;
        this.pncCardNumber = pncCardNumber;
        this.scrollView = scrollView;
        this.wireTitleTextView = wireTitleTextView;
    }

    @Override
    @O
    public ScrollView getRoot() {
        return root;
    }

    @O
    public static WireTransferVerificationDebitCardPinBinding bind(@O final View rootView) {
        // id always holds the id of the latest lookup, so the exception after the block names the
        // view whose lookup came back null.
        int id;
        // On a missing view, break out with its id.
        missingId:
        {
            // Lookups run in this order, so with several views missing only the first one here is
            // reported.
            id = R.id.cardView;
            @Q final CardView cardView = (CardView) c.a(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.confirm_debit_card_pin;
            @Q final PncTextInputLayout confirmDebitCardPin = (PncTextInputLayout) c.a(rootView, id);
            if (confirmDebitCardPin == null) {
                break missingId;
            }

            id = R.id.contact_us;
            @Q final AppCompatTextView contactUs = (AppCompatTextView) c.a(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.debit_card_cvv;
            @Q final PncTextInputLayout debitCardCvv = (PncTextInputLayout) c.a(rootView, id);
            if (debitCardCvv == null) {
                break missingId;
            }

            id = R.id.debit_card_pin;
            @Q final PncTextInputLayout debitCardPin = (PncTextInputLayout) c.a(rootView, id);
            if (debitCardPin == null) {
                break missingId;
            }

            id = R.id.debit_card_verify_button;
            @Q final RippleButton debitCardVerifyButton = (RippleButton) c.a(rootView, id);
            if (debitCardVerifyButton == null) {
                break missingId;
            }

            id = R.id.errorView;
            @Q final AppCompatTextView errorView = (AppCompatTextView) c.a(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.heading2;
            @Q final AppCompatTextView heading2 = (AppCompatTextView) c.a(rootView, id);
            if (heading2 == null) {
                break missingId;
            }

            id = R.id.learn_more;
            @Q final AppCompatTextView learnMore = (AppCompatTextView) c.a(rootView, id);
            if (learnMore == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            @Q final ConstraintLayout linearLayout3 = (ConstraintLayout) c.a(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            @Q final ConstraintLayout linearLayout6 = (ConstraintLayout) c.a(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.no_pnc_card;
            @Q final AppCompatTextView noPncCard = (AppCompatTextView) c.a(rootView, id);
            if (noPncCard == null) {
                break missingId;
            }

            id = R.id.pnc_card_number;
            @Q final PncTextInputLayout pncCardNumber = (PncTextInputLayout) c.a(rootView, id);
            if (pncCardNumber == null) {
                break missingId;
            }

            // The root is cast here, before the wireTitleTextView lookup, so a root that is not a
            // ScrollView throws ClassCastException even when that view is also missing.
            @O final ScrollView scrollView = (ScrollView) rootView;

            id = R.id.wire_title_text_view;
            @Q final AppCompatTextView wireTitleTextView = (AppCompatTextView) c.a(rootView, id);
            if (wireTitleTextView == null) {
                break missingId;
            }

            // scrollView is passed twice, filling both root and scrollView with the one view.
            return new WireTransferVerificationDebitCardPinBinding(
                    scrollView,
                    cardView,
                    confirmDebitCardPin,
                    contactUs,
                    debitCardCvv,
                    debitCardPin,
                    debitCardVerifyButton,
                    errorView,
                    heading2,
                    learnMore,
                    linearLayout3,
                    linearLayout6,
                    noPncCard,
                    pncCardNumber,
                    scrollView,
                    wireTitleTextView
            );
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; the message carries the full "package:id/entry" resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @O
    public static WireTransferVerificationDebitCardPinBinding inflate(@O final LayoutInflater inflater) {
        // With no parent, the layout parameters on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @O
    public static WireTransferVerificationDebitCardPinBinding inflate(
            @O final LayoutInflater inflater,
            @Q final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated with attach false and added by hand, so bind always receives the layout root
        // rather than the parent.
        @O final View root = inflater.inflate(R.layout.wire_transfer_verification_debit_card_pin_outer, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
