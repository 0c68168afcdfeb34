package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the card replacement confirmation screen, including a
 * nested binding for the included security policies layout. Every field is non-null once
 * construction succeeds.
 */
public final class CardReplacementAllDoneBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final AppCompatTextView addressCity;

    @NonNull
    public final AppCompatTextView addressCountry;

    @NonNull
    public final AppCompatTextView addressLine1;

    @NonNull
    public final AppCompatTextView addressLine2;

    @NonNull
    public final AppCompatTextView addressState;

    @NonNull
    public final AppCompatTextView addressZipcode;

    @NonNull
    public final LinearLayout cardReplacement;

    @NonNull
    public final AppCompatTextView cardReplacementAccountName;

    @NonNull
    public final PncpayCardInfoSmallView cardReplacementInfo;

    @NonNull
    public final RippleButton okButton;

    @NonNull
    public final PncpayCardSecurityPoliciesBinding securityPolicies;

    @NonNull
    public final AppCompatImageView successIcon;

    @NonNull
    public final AppCompatTextView titleText;

    public CardReplacementAllDoneBinding(@NonNull GlobalPage globalPage, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView7, @NonNull PncpayCardInfoSmallView pncpayCardInfoSmallView, @NonNull RippleButton rippleButton, @NonNull PncpayCardSecurityPoliciesBinding pncpayCardSecurityPoliciesBinding, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView8) {
        this.root = globalPage;
        this.addressCity = appCompatTextView;
        this.addressCountry = appCompatTextView2;
        this.addressLine1 = appCompatTextView3;
        this.addressLine2 = appCompatTextView4;
        this.addressState = appCompatTextView5;
        this.addressZipcode = appCompatTextView6;
        this.cardReplacement = linearLayout;
        this.cardReplacementAccountName = appCompatTextView7;
        this.cardReplacementInfo = pncpayCardInfoSmallView;
        this.okButton = rippleButton;
        this.securityPolicies = pncpayCardSecurityPoliciesBinding;
        this.successIcon = appCompatImageView;
        this.replaceText = appCompatTextView8;
    }

    @NonNull
    public static CardReplacementAllDoneBinding bind(@NonNull View view) {
        // i tracks the ID of the current lookup so the exception names the first required view
        // that is missing. Lookups run in a fixed order, so with several views absent only the
        // earliest one in this chain is reported.
        int i = R.id.address_city_done;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.address_city_done);
        if (appCompatTextView != null) {
            i = R.id.address_country_done;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.address_country_done);
            if (appCompatTextView2 != null) {
                i = R.id.address_line1_done;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.address_line1_done);
                if (appCompatTextView3 != null) {
                    i = R.id.address_line2_done;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.address_line2_done);
                    if (appCompatTextView4 != null) {
                        i = R.id.address_state_done;
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.address_state_done);
                        if (appCompatTextView5 != null) {
                            i = R.id.address_zipcode_done;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.address_zipcode_done);
                            if (appCompatTextView6 != null) {
                                i = R.id.card_replacement;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.card_replacement);
                                if (linearLayout != null) {
                                    i = R.id.card_replacement_account_name;
                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.card_replacement_account_name);
                                    if (appCompatTextView7 != null) {
                                        i = R.id.pncpay_card_replacement_info;
                                        PncpayCardInfoSmallView pncpayCardInfoSmallView = (PncpayCardInfoSmallView) ViewBindings.findChildViewById(view, R.id.pncpay_card_replacement_info);
                                        if (pncpayCardInfoSmallView != null) {
                                            i = R.id.pncpay_card_replacement_ok_btn_done;
                                            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_card_replacement_ok_btn_done);
                                            if (rippleButton != null) {
                                                i = R.id.pncpay_card_security_policies;
                                                // This is kept as a plain View because it is handed
                                                // to the nested binding rather than stored. Only the
                                                // wrapping binding becomes a field.
                                                View securityPoliciesView = ViewBindings.findChildViewById(view, R.id.pncpay_card_security_policies);
                                                if (securityPoliciesView != null) {
                                                    // The nested bind runs its own required-view checks
                                                    // and throws from inside the included layout. A
                                                    // missing view there is reported before the success
                                                    // icon and replace text are checked, and with that
                                                    // layout's own message.
                                                    PncpayCardSecurityPoliciesBinding bind = PncpayCardSecurityPoliciesBinding.bind(securityPoliciesView);
                                                    i = R.id.pncpay_success_icon;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.pncpay_success_icon);
                                                    if (appCompatImageView != null) {
                                                        i = R.id.replace_text;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.replace_text);
                                                        if (appCompatTextView8 != null) {
                                                            // The root is cast, not searched for. A layout whose
                                                            // root is not a GlobalPage throws ClassCastException
                                                            // even if every child was found.
                                                            return new CardReplacementAllDoneBinding((GlobalPage) view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, linearLayout, appCompatTextView7, pncpayCardInfoSmallView, rippleButton, bind, appCompatImageView, appCompatTextView8);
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
        // This is reached only after a null lookup. i still holds that lookup's ID because every
        // assignment comes before its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CardReplacementAllDoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached. The
        // caller must add it to a view hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.root;
    }

    @NonNull
    public static CardReplacementAllDoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so that inflate returns the layout root, which bind
        // expects. Attaching is handled by the check below.
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_replacement_all_done_view, viewGroup, false);
        // When z is true the parent must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
