/*
 * Binds the PayPal all-done screen, inflated from pncpay_paypal_all_done_screen: a GlobalPage root
 * with a card container, an image, four text views and three RippleButtons. The inflate overloads
 * build the hierarchy and defer to bind. bind resolves the nine children in sequence and keeps
 * each id in a shared local, so a failed lookup can report its resource name. The constructor is
 * called only when every lookup succeeds, so a binding returned by bind has no null view fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayPaypalAllDoneBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final AppCompatImageView balanceTransferFailureImage;

    @NonNull
    public final RippleButton consentNoButton;

    @NonNull
    public final RippleButton consentYesButton;

    @NonNull
    public final LinearLayout paypalAddedCardView;

    @NonNull
    public final AppCompatTextView paypalAddedCardsListText;

    @NonNull
    public final AppCompatTextView paypalContentText;

    @NonNull
    public final AppCompatTextView paypalFirstTitleText;

    @NonNull
    public final AppCompatTextView paypalSecondTitleText;

    @NonNull
    public final RippleButton setPreferredButton;

    /**
     * The parameter order follows the lookup order in bind, not the field order: card view, image,
     * list text, the no and yes consent buttons, three texts, then the preferred button. Direct
     * callers must follow it.
     */
    public PncpayPaypalAllDoneBinding(@NonNull GlobalPage rootView,
            @NonNull LinearLayout paypalAddedCardView,
            @NonNull AppCompatImageView balanceTransferFailureImage,
            @NonNull AppCompatTextView paypalAddedCardsListText,
            @NonNull RippleButton consentNoButton, @NonNull RippleButton consentYesButton,
            @NonNull AppCompatTextView paypalContentText,
            @NonNull AppCompatTextView paypalFirstTitleText,
            @NonNull AppCompatTextView paypalSecondTitleText,
            @NonNull RippleButton setPreferredButton) {
        this.root = rootView;
        this.balanceTransferFailureImage = balanceTransferFailureImage;
        this.consentNoButton = consentNoButton;
        this.consentYesButton = consentYesButton;
        this.paypalAddedCardView = paypalAddedCardView;
        this.paypalAddedCardsListText = paypalAddedCardsListText;
        this.paypalContentText = paypalContentText;
        this.paypalFirstTitleText = paypalFirstTitleText;
        this.paypalSecondTitleText = paypalSecondTitleText;
        this.setPreferredButton = setPreferredButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayPaypalAllDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayPaypalAllDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the screen's own root, and a non-null parent only
        // lends layout params. addView then attaches the root when asked, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_paypal_all_done_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayPaypalAllDoneBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block so its id can be reported.
        int id;
        // Each lookup overwrites id before searching, so after a break id names the child that was
        // not found. Only the first missing view in this order is reported, and the later ones are
        // not checked.
        missingId: {
            id = R.id.paypal_added_card_view;
            LinearLayout paypalAddedCardView = ViewBindings.findChildViewById(rootView, id);
            if (paypalAddedCardView == null) {
                break missingId;
            }

            id = R.id.pncpay_balance_transfer_failure_imageview;
            // findChildViewById searches the root's descendants, so these views may sit at any
            // depth below it.
            AppCompatImageView balanceTransferFailureImage = ViewBindings.findChildViewById(rootView, id);
            if (balanceTransferFailureImage == null) {
                break missingId;
            }

            id = R.id.pncpay_paypal_added_cards_list_text;
            AppCompatTextView paypalAddedCardsListText = ViewBindings.findChildViewById(rootView, id);
            if (paypalAddedCardsListText == null) {
                break missingId;
            }

            // The two consent buttons have separate ids, checked no first and then yes, and both
            // must exist.
            id = R.id.pncpay_paypal_consent_no_ok;
            RippleButton consentNoButton = ViewBindings.findChildViewById(rootView, id);
            if (consentNoButton == null) {
                break missingId;
            }

            id = R.id.pncpay_paypal_consent_yes_ok;
            RippleButton consentYesButton = ViewBindings.findChildViewById(rootView, id);
            if (consentYesButton == null) {
                break missingId;
            }

            id = R.id.pncpay_paypal_content_text;
            AppCompatTextView paypalContentText = ViewBindings.findChildViewById(rootView, id);
            if (paypalContentText == null) {
                break missingId;
            }

            id = R.id.pncpay_paypal_first_title_text;
            AppCompatTextView paypalFirstTitleText = ViewBindings.findChildViewById(rootView, id);
            if (paypalFirstTitleText == null) {
                break missingId;
            }

            id = R.id.pncpay_paypal_second_title_text;
            AppCompatTextView paypalSecondTitleText = ViewBindings.findChildViewById(rootView, id);
            if (paypalSecondTitleText == null) {
                break missingId;
            }

            id = R.id.pncpay_paypal_set_preferred_btn;
            RippleButton setPreferredButton = ViewBindings.findChildViewById(rootView, id);
            if (setPreferredButton == null) {
                break missingId;
            }

            // Casting rootView to GlobalPage throws ClassCastException if the layout's root is a
            // different view type.
            return new PncpayPaypalAllDoneBinding((GlobalPage) rootView,
                    paypalAddedCardView, balanceTransferFailureImage, paypalAddedCardsListText,
                    consentNoButton, consentYesButton, paypalContentText,
                    paypalFirstTitleText, paypalSecondTitleText, setPreferredButton);
        }
        // Resource names come back as package:type/entry, so the exception text carries the full
        // id name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
