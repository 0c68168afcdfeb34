/*
 * Holds typed references to the views of the pncpay_paypal_add_cards_screen layout, so callers can
 * reach them without repeated ID lookups. inflate and inflateWithParent inflate that layout and
 * pass its root to bind. bind finds each required child by ID, stops at the first one that is
 * absent, and otherwise builds the instance through the constructor. The pncpay_what_next_layout
 * child is not kept as a plain view: it is wrapped by PaypalManagerCardsTileBinding.bind, so this
 * binding carries a nested binding for that section. Every field is final and set once, and
 * getRoot returns the same view that bind received.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.paypal.view.PncpayPaypalBannerTileView;

/**
 * Instances come only from the constructor, and bind is the one caller shown, so a fully built
 * object exists only when every required view was found.
 */
public final class PaypalAddCardsBinding implements ViewBinding {
    @NonNull
    public final RippleButton addAnotherAccountButton;
    @NonNull
    public final RippleButton addCardsContinueButton;
    @NonNull
    public final LinearLayout cardsListContainer;
    @NonNull
    public final LinearLayout emailContainerView;
    @NonNull
    public final LinearLayout emailIdView;
    @NonNull
    public final AppCompatTextView noEligibleCardText;
    @NonNull
    public final AppCompatTextView paypalAccountEmailText;
    @NonNull
    public final AppCompatTextView paypalAddCardsHeading;
    @NonNull
    public final PncpayPaypalBannerTileView paypalBannerView;
    @NonNull
    public final AppCompatTextView paypalEmailText;
    @NonNull
    public final AppCompatTextView paypalTermsDescriptionText;
    @NonNull
    public final AppCompatTextView paypalTermsHeadingText;
    /**
     * This is the view passed to bind, cast to GlobalPage; it is the top of the inflated layout,
     * not a child found by ID.
     */
    @NonNull
    public final GlobalPage root;
    @NonNull
    public final AppCompatTextView serviceErrorText;
    @NonNull
    public final AppCompatCheckBox termsCheckMark;
    @NonNull
    public final RelativeLayout termsTextContainer;
    /**
     * Holds the result of PaypalManagerCardsTileBinding.bind on the view with ID
     * pncpay_what_next_layout, rather than that view itself, so the views inside that section are
     * reached through this object's own fields.
     */
    @NonNull
    public final PaypalManagerCardsTileBinding whatNextLayout;

    /**
     * Arguments are positional and many share a type: seven AppCompatTextView, three LinearLayout
     * and two RippleButton. Swapping two of the same type still compiles but wires fields to the
     * wrong views. After the root, the order follows the alphabetical order of the IDs, which is
     * also the order in which bind looks them up and passes them.
     */
    public PaypalAddCardsBinding(@NonNull GlobalPage globalPage, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull PncpayPaypalBannerTileView pncpayPaypalBannerTileView, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull RippleButton rippleButton, @NonNull RippleButton rippleButton2, @NonNull PaypalManagerCardsTileBinding paypalManagerCardsTileBinding, @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull RelativeLayout relativeLayout) {
        this.root = globalPage;
        this.cardsListContainer = linearLayout;
        this.emailContainerView = linearLayout2;
        this.emailIdView = linearLayout3;
        this.noEligibleCardText = appCompatTextView;
        this.paypalAccountEmailText = appCompatTextView2;
        this.paypalAddCardsHeading = appCompatTextView3;
        this.paypalBannerView = pncpayPaypalBannerTileView;
        this.paypalEmailText = appCompatTextView4;
        this.paypalTermsDescriptionText = appCompatTextView5;
        this.paypalTermsHeadingText = appCompatTextView6;
        this.addAnotherAccountButton = rippleButton;
        this.addCardsContinueButton = rippleButton2;
        this.whatNextLayout = paypalManagerCardsTileBinding;
        this.serviceErrorText = appCompatTextView7;
        this.termsCheckMark = appCompatCheckBox;
        this.termsTextContainer = relativeLayout;
    }

    /**
     * Expects view to be the inflated root of this layout: it looks up the children with
     * ViewBindings.findChildViewById on view, and it casts view itself to GlobalPage, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static PaypalAddCardsBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // nested ifs fall through to the throw with i naming that ID. For example, if
        // email_id_view is absent, i was last set to R.id.email_id_view and the message names it.
        int i = R.id.cards_list_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cards_list_container);
        // Checks run in the order written and stop at the first absent view, so if both
        // cards_list_container and terms_check_mark are missing, only cards_list_container is
        // reported.
        if (linearLayout != null) {
            i = R.id.email_container_view;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.email_container_view);
            if (linearLayout2 != null) {
                i = R.id.email_id_view;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.email_id_view);
                if (linearLayout3 != null) {
                    i = R.id.no_eligible_card_text;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.no_eligible_card_text);
                    if (appCompatTextView != null) {
                        i = R.id.paypal_account_email_text;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.paypal_account_email_text);
                        if (appCompatTextView2 != null) {
                            i = R.id.paypal_add_cards_heading;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.paypal_add_cards_heading);
                            if (appCompatTextView3 != null) {
                                i = R.id.paypal_banner_view;
                                PncpayPaypalBannerTileView pncpayPaypalBannerTileView = (PncpayPaypalBannerTileView) ViewBindings.findChildViewById(view, R.id.paypal_banner_view);
                                if (pncpayPaypalBannerTileView != null) {
                                    i = R.id.paypal_email_text;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.paypal_email_text);
                                    if (appCompatTextView4 != null) {
                                        i = R.id.paypal_terms_description_text;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.paypal_terms_description_text);
                                        if (appCompatTextView5 != null) {
                                            i = R.id.paypal_terms_heading_text;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.paypal_terms_heading_text);
                                            if (appCompatTextView6 != null) {
                                                i = R.id.pncpay_paypal_add_another_account;
                                                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_paypal_add_another_account);
                                                if (rippleButton != null) {
                                                    i = R.id.pncpay_paypal_add_cards_continue_btn;
                                                    RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_paypal_add_cards_continue_btn);
                                                    if (rippleButton2 != null) {
                                                        i = R.id.pncpay_what_next_layout;
                                                        // Fetched as a plain View because it is handed to
                                                        // PaypalManagerCardsTileBinding.bind instead of
                                                        // being stored. That call runs before the remaining
                                                        // lookups, so it executes even if service_error_text
                                                        // or a later view turns out to be missing.
                                                        View whatNextView = ViewBindings.findChildViewById(view, R.id.pncpay_what_next_layout);
                                                        if (whatNextView != null) {
                                                            PaypalManagerCardsTileBinding bind = PaypalManagerCardsTileBinding.bind(whatNextView);
                                                            i = R.id.service_error_text;
                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.service_error_text);
                                                            if (appCompatTextView7 != null) {
                                                                i = R.id.terms_check_mark;
                                                                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.terms_check_mark);
                                                                if (appCompatCheckBox != null) {
                                                                    i = R.id.terms_text_container;
                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.terms_text_container);
                                                                    if (relativeLayout != null) {
                                                                        // Reached only when all sixteen child lookups
                                                                        // succeeded. The GlobalPage cast happens here, after
                                                                        // the lookups, so a missing child is reported before
                                                                        // a wrong root type would be.
                                                                        return new PaypalAddCardsBinding((GlobalPage) view, linearLayout, linearLayout2, linearLayout3, appCompatTextView, appCompatTextView2, appCompatTextView3, pncpayPaypalBannerTileView, appCompatTextView4, appCompatTextView5, appCompatTextView6, rippleButton, rippleButton2, bind, appCompatTextView7, appCompatCheckBox, relativeLayout);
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
        // Reached only after a failed lookup. getResourceName turns the stored int ID into its
        // resource name for the message, and throwing here means the constructor is never called
        // with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes no parent, so the root's layout_ attributes get no parent to produce layout params
     * and the view is not attached; use inflateWithParent when the view will go into a container.
     */
    @NonNull
    public static PaypalAddCardsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, since addView is then called on it.
     */
    @NonNull
    public static PaypalAddCardsBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attaching. viewGroup still supplies layout params for
        // the root, and inflate returns the layout's own root rather than viewGroup, which bind
        // needs because it casts that view to GlobalPage.
        View inflate = layoutInflater.inflate(R.layout.pncpay_paypal_add_cards_screen, viewGroup, false);
        if (attachToParent) {
            // Adds the view before bind runs, so it is already in viewGroup's hierarchy when the
            // binding is built.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        // Returns the same GlobalPage that bind cast from its argument, the top of the inflated
        // layout.
        return this.root;
    }
}
