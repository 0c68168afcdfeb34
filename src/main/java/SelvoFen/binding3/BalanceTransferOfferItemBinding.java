/*
 * Holds typed references to an offer card layout whose root is a CardView with eighteen child
 * views beneath it, so callers can fill in text, images and the select button without repeated
 * lookups. Either inflate overload creates the layout and passes the new root to bind. Callers
 * that already have an inflated view call bind directly. bind finds every required child by id in
 * a fixed order and builds the instance through the constructor. The fields are final and set
 * once, so the binding keeps pointing at the views that existed when bind ran; a missing child
 * stops construction with an exception naming that child's resource.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalanceTransferOfferItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns. bind obtains it by casting the
     * view it was given, so the layout's top element has to be a CardView.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Bound from the child with id card_available_credit. The field name drops the card_ prefix,
     * so search by that id when tracing it in the layout.
     */
    @NonNull
    public final AppCompatTextView availableCredit;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final AppCompatTextView cardName;

    @NonNull
    public final AppCompatTextView cardNumber;

    @NonNull
    public final AppCompatTextView cardOfferName;

    @NonNull
    public final AppCompatTextView cardOfferText;

    /**
     * The four RelativeLayout fields are row containers found by id in the same way as the text
     * views, and bind requires all four to be present.
     */
    @NonNull
    public final RelativeLayout pncpayBalanceTransferCurrentAprLayout;

    @NonNull
    public final RelativeLayout pncpayBalanceTransferOfferExpireLayout;

    @NonNull
    public final RelativeLayout pncpayBalanceTransferPromoAprLayout;

    @NonNull
    public final RelativeLayout pncpayBalanceTransferTransferFeeLayout;

    @NonNull
    public final AppCompatTextView pncpayCurrentApr;

    @NonNull
    public final AppCompatImageView pncpayHelpIcon;

    @NonNull
    public final AppCompatTextView pncpayOfferExpireDate;

    @NonNull
    public final AppCompatTextView pncpayPromoApr;

    @NonNull
    public final AppCompatTextView pncpayPromoAprText;

    @NonNull
    public final AppCompatTextView pncpayTransferFee;

    @NonNull
    public final AppCompatTextView pncpayTransferFeeTitle;

    /**
     * Typed as RippleButton, so the select_offer_button element must be that class or a subclass;
     * otherwise the generic lookup result fails with a ClassCastException when bind assigns it.
     */
    @NonNull
    public final RippleButton selectOfferButton;

    /**
     * Stores the views exactly as passed and does no lookup or checking of its own. bind is the
     * caller shown here; anyone calling it directly must pass views from one inflated tree for the
     * fields to belong together.
     */
    public BalanceTransferOfferItemBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView availableCredit,
            @NonNull AppCompatImageView cardImage,
            @NonNull AppCompatTextView cardName,
            @NonNull AppCompatTextView cardNumber,
            @NonNull AppCompatTextView cardOfferName,
            @NonNull AppCompatTextView cardOfferText,
            @NonNull RelativeLayout pncpayBalanceTransferCurrentAprLayout,
            @NonNull RelativeLayout pncpayBalanceTransferOfferExpireLayout,
            @NonNull RelativeLayout pncpayBalanceTransferPromoAprLayout,
            @NonNull RelativeLayout pncpayBalanceTransferTransferFeeLayout,
            @NonNull AppCompatTextView pncpayCurrentApr,
            @NonNull AppCompatImageView pncpayHelpIcon,
            @NonNull AppCompatTextView pncpayOfferExpireDate,
            @NonNull AppCompatTextView pncpayPromoApr,
            @NonNull AppCompatTextView pncpayPromoAprText,
            @NonNull AppCompatTextView pncpayTransferFee,
            @NonNull AppCompatTextView pncpayTransferFeeTitle,
            @NonNull RippleButton selectOfferButton) {
        this.rootView = rootView;
        this.availableCredit = availableCredit;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardOfferName = cardOfferName;
        this.cardOfferText = cardOfferText;
        this.pncpayBalanceTransferCurrentAprLayout = pncpayBalanceTransferCurrentAprLayout;
        this.pncpayBalanceTransferOfferExpireLayout = pncpayBalanceTransferOfferExpireLayout;
        this.pncpayBalanceTransferPromoAprLayout = pncpayBalanceTransferPromoAprLayout;
        this.pncpayBalanceTransferTransferFeeLayout = pncpayBalanceTransferTransferFeeLayout;
        this.pncpayCurrentApr = pncpayCurrentApr;
        this.pncpayHelpIcon = pncpayHelpIcon;
        this.pncpayOfferExpireDate = pncpayOfferExpireDate;
        this.pncpayPromoApr = pncpayPromoApr;
        this.pncpayPromoAprText = pncpayPromoAprText;
        this.pncpayTransferFee = pncpayTransferFee;
        this.pncpayTransferFeeTitle = pncpayTransferFeeTitle;
        this.selectOfferButton = selectOfferButton;
    }

    /**
     * Satisfies ViewBinding with the narrower CardView return type, so callers get the card
     * without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Each lookup is guarded by one nested null check, so the first miss skips every later lookup
     * and falls through to the error path. For example, if card_available_credit and card_image
     * are found but card_name is not, id still holds R.id.card_name and the message ends with that
     * resource's name. Only when all eighteen children are found is the root cast and the binding
     * built.
     */
    @NonNull
    public static BalanceTransferOfferItemBinding bind(@NonNull View rootView) {
        // Declared outside the chain so that after a failed lookup it still holds the id tried
        // last, which the error path turns into a readable name.
        int id;
        id = R.id.card_available_credit;
        AppCompatTextView availableCredit = ViewBindings.findChildViewById(rootView, id);
        if (availableCredit != null) {
            id = R.id.card_image;
            AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage != null) {
                id = R.id.card_name;
                AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
                if (cardName != null) {
                    id = R.id.card_number;
                    AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
                    if (cardNumber != null) {
                        id = R.id.card_offer_name;
                        AppCompatTextView cardOfferName = ViewBindings.findChildViewById(rootView, id);
                        if (cardOfferName != null) {
                            id = R.id.card_offer_text;
                            AppCompatTextView cardOfferText = ViewBindings.findChildViewById(rootView, id);
                            if (cardOfferText != null) {
                                id = R.id.pncpay_balance_transfer_current_apr_layout;
                                RelativeLayout pncpayBalanceTransferCurrentAprLayout = ViewBindings.findChildViewById(rootView, id);
                                if (pncpayBalanceTransferCurrentAprLayout != null) {
                                    id = R.id.pncpay_balance_transfer_offer_expire_layout;
                                    RelativeLayout pncpayBalanceTransferOfferExpireLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (pncpayBalanceTransferOfferExpireLayout != null) {
                                        id = R.id.pncpay_balance_transfer_promo_apr_layout;
                                        RelativeLayout pncpayBalanceTransferPromoAprLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (pncpayBalanceTransferPromoAprLayout != null) {
                                            id = R.id.pncpay_balance_transfer_transfer_fee_layout;
                                            RelativeLayout pncpayBalanceTransferTransferFeeLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (pncpayBalanceTransferTransferFeeLayout != null) {
                                                id = R.id.pncpay_current_apr;
                                                AppCompatTextView pncpayCurrentApr = ViewBindings.findChildViewById(rootView, id);
                                                if (pncpayCurrentApr != null) {
                                                    id = R.id.pncpay_help_icon;
                                                    AppCompatImageView pncpayHelpIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (pncpayHelpIcon != null) {
                                                        id = R.id.pncpay_offer_expire_date;
                                                        AppCompatTextView pncpayOfferExpireDate = ViewBindings.findChildViewById(rootView, id);
                                                        if (pncpayOfferExpireDate != null) {
                                                            id = R.id.pncpay_promo_apr;
                                                            AppCompatTextView pncpayPromoApr = ViewBindings.findChildViewById(rootView, id);
                                                            if (pncpayPromoApr != null) {
                                                                id = R.id.pncpay_promo_apr_text;
                                                                AppCompatTextView pncpayPromoAprText = ViewBindings.findChildViewById(rootView, id);
                                                                if (pncpayPromoAprText != null) {
                                                                    id = R.id.pncpay_transfer_fee;
                                                                    AppCompatTextView pncpayTransferFee = ViewBindings.findChildViewById(rootView, id);
                                                                    if (pncpayTransferFee != null) {
                                                                        id = R.id.pncpay_transfer_fee_title;
                                                                        AppCompatTextView pncpayTransferFeeTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (pncpayTransferFeeTitle != null) {
                                                                            id = R.id.select_offer_button;
                                                                            RippleButton selectOfferButton = ViewBindings.findChildViewById(rootView, id);
                                                                            if (selectOfferButton != null) {
                                                                                // The cast happens only after every child is found,
                                                                                // so a root of the wrong type surfaces as a
                                                                                // ClassCastException rather than as the missing-view
                                                                                // message.
                                                                                return new BalanceTransferOfferItemBinding((CardView) rootView, availableCredit, cardImage, cardName, cardNumber, cardOfferName, cardOfferText, pncpayBalanceTransferCurrentAprLayout, pncpayBalanceTransferOfferExpireLayout, pncpayBalanceTransferPromoAprLayout, pncpayBalanceTransferTransferFeeLayout, pncpayCurrentApr, pncpayHelpIcon, pncpayOfferExpireDate, pncpayPromoApr, pncpayPromoAprText, pncpayTransferFee, pncpayTransferFeeTitle, selectOfferButton);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the
        // package:type/entry form of that id, and the exception is thrown to the caller instead of
        // returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout
     * parameters. Use the three-argument form when the view is going into a known ViewGroup.
     */
    @NonNull
    public static BalanceTransferOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout parameters suited to that container. When
     * attachToParent is true, a null parent makes the later addView call throw a
     * NullPointerException.
     */
    @NonNull
    public static BalanceTransferOfferItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_offer_item, parent, false);
        // Adding the view after inflation gives the same result as attaching during inflation,
        // while keeping the returned view as the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
