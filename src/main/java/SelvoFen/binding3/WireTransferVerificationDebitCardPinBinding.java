/*
 * View binding for the wire transfer debit card verification layout. It exposes a ScrollView root,
 * input layouts for the card number, PIN, PIN confirmation and CVV, a verify button, several text
 * views and two constraint layouts. inflate builds the tree unattached, may add it to parent, and
 * hands the root to bind. bind looks up fourteen children by id, one after another, and constructs
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first id that was missing. The root view itself fills both the root and scrollView fields.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once in the constructor; root and scrollView hold the same view
 * when built through bind.
 */
public final class WireTransferVerificationDebitCardPinBinding implements ViewBinding {

    @NonNull
    public final ScrollView root;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final PncTextInputLayout confirmDebitCardPin;
    @NonNull
    public final AppCompatTextView contactUs;
    @NonNull
    public final PncTextInputLayout debitCardCvv;
    @NonNull
    public final PncTextInputLayout debitCardPin;
    @NonNull
    public final RippleButton debitCardVerifyButton;
    @NonNull
    public final AppCompatTextView errorView;
    @NonNull
    public final AppCompatTextView heading2;
    @NonNull
    public final AppCompatTextView learnMore;
    @NonNull
    public final ConstraintLayout linearLayout3;
    @NonNull
    public final ConstraintLayout linearLayout6;
    @NonNull
    public final AppCompatTextView noPncCard;
    @NonNull
    public final PncTextInputLayout pncCardNumber;
    /**
     * The same object as root when created by bind, which passes the root view for both
     * parameters.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView wireTitleTextView;

    /**
     * Stores each view as given; bind supplies only views whose lookups succeeded.
     */
    public WireTransferVerificationDebitCardPinBinding(
            @NonNull final ScrollView root,
            @NonNull final CardView cardView,
            @NonNull final PncTextInputLayout confirmDebitCardPin,
            @NonNull final AppCompatTextView contactUs,
            @NonNull final PncTextInputLayout debitCardCvv,
            @NonNull final PncTextInputLayout debitCardPin,
            @NonNull final RippleButton debitCardVerifyButton,
            @NonNull final AppCompatTextView errorView,
            @NonNull final AppCompatTextView heading2,
            @NonNull final AppCompatTextView learnMore,
            @NonNull final ConstraintLayout linearLayout3,
            @NonNull final ConstraintLayout linearLayout6,
            @NonNull final AppCompatTextView noPncCard,
            @NonNull final PncTextInputLayout pncCardNumber,
            @NonNull final ScrollView scrollView,
            @NonNull final AppCompatTextView wireTitleTextView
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
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static WireTransferVerificationDebitCardPinBinding bind(@NonNull final View rootView) {
        // Updated before each lookup, so after a break it names the missing view.
        int id;
        // On a missing view, break out with its id.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first failure, so if both
            // debit_card_pin and errorView are absent, only debit_card_pin is reported.
            id = R.id.cardView;
            // A view that has this id but is of another class fails with ClassCastException, not
            // with the missing-view error; the same holds for each cast below.
            @Nullable final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.confirm_debit_card_pin;
            @Nullable final PncTextInputLayout confirmDebitCardPin = (PncTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (confirmDebitCardPin == null) {
                break missingId;
            }

            id = R.id.contact_us;
            @Nullable final AppCompatTextView contactUs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.debit_card_cvv;
            @Nullable final PncTextInputLayout debitCardCvv = (PncTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (debitCardCvv == null) {
                break missingId;
            }

            id = R.id.debit_card_pin;
            @Nullable final PncTextInputLayout debitCardPin = (PncTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (debitCardPin == null) {
                break missingId;
            }

            id = R.id.debit_card_verify_button;
            @Nullable final RippleButton debitCardVerifyButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (debitCardVerifyButton == null) {
                break missingId;
            }

            id = R.id.errorView;
            @Nullable final AppCompatTextView errorView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.heading2;
            @Nullable final AppCompatTextView heading2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (heading2 == null) {
                break missingId;
            }

            id = R.id.learn_more;
            @Nullable final AppCompatTextView learnMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (learnMore == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            @Nullable final ConstraintLayout linearLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            @Nullable final ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.no_pnc_card;
            @Nullable final AppCompatTextView noPncCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noPncCard == null) {
                break missingId;
            }

            // The card number input is the last PncTextInputLayout looked up; the other three are
            // the PIN, confirmation and CVV fields above.
            id = R.id.pnc_card_number;
            @Nullable final PncTextInputLayout pncCardNumber = (PncTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (pncCardNumber == null) {
                break missingId;
            }

            // No lookup is needed because the scroll view is the root itself. A root of another
            // type throws ClassCastException here, before wire_title_text_view is checked.
            @NonNull final ScrollView scrollView = (ScrollView) rootView;

            // The last lookup; when it succeeds, every required child has been found.
            id = R.id.wire_title_text_view;
            @Nullable final AppCompatTextView wireTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (wireTitleTextView == null) {
                break missingId;
            }

            // scrollView is passed twice, once for the root parameter and once for the scrollView
            // parameter.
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
        // id still holds the last id tried, which is the missing one; getResourceName turns it
        // into the full name used in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WireTransferVerificationDebitCardPinBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferVerificationDebitCardPinBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated unattached so the returned view is the layout root that bind casts to
        // ScrollView; attachToParent true requires a non-null parent.
        @NonNull final View root = inflater.inflate(R.layout.wire_transfer_verification_debit_card_pin_outer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
