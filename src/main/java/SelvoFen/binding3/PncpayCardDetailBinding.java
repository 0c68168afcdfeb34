/*
 * Gives typed access to the card detail screen, holding plain views directly and wrapping each
 * included sub-layout in its own nested binding. bind looks up twenty-one IDs in a fixed order;
 * when an included layout is found, its nested bind method is called at once, before the next ID
 * is looked up. Once every lookup and nested bind has completed, the root is cast to LinearLayout
 * and all parts go to the constructor. The first ID that is not found stops the lookups with a
 * NullPointerException naming it, and no binding is returned.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.pncpay.ui.transactions.PncpayTransactionViewGroup;

/**
 * Of the twenty-one fields besides the root, nine are nested bindings and twelve are views; for
 * each nested binding, the included layout's root view has no field of its own and is reached
 * through that binding's getRoot.
 */
public final class PncpayCardDetailBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView cardNameText;

    /**
     * Typed as a plain View, so bind makes no cast and any view class under this ID is accepted.
     */
    @androidx.annotation.NonNull
    public final View divider;

    /**
     * The first nested binding field; like the other eight, it is built in bind from the view
     * found under the include's ID, and only the binding is kept.
     */
    @androidx.annotation.NonNull
    public final CardHubBalanceTileBinding pncpayBalanceLayout;

    @androidx.annotation.NonNull
    public final PncpayBankManagementCheckoutTileBinding pncpayBankManagementCheckoutTile;

    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCardComingSoonText;

    @androidx.annotation.NonNull
    public final LinearLayout pncpayCardDetailsLayout;

    @androidx.annotation.NonNull
    public final RippleButton pncpayCardLostOrStolenButton;

    @androidx.annotation.NonNull
    public final LinearLayout pncpayCardPaymentDetailsLayout;

    @androidx.annotation.NonNull
    public final LinearLayout pncpayCardSettingsManageCardSection;

    @androidx.annotation.NonNull
    public final PncpayCardhubActivateButtonsBinding pncpayCardhubActivateButtons;

    @androidx.annotation.NonNull
    public final CardhubCardInfoBinding pncpayCardhubCardInfoView;

    @androidx.annotation.NonNull
    public final EditAccessCodeBinding pncpayCardhubEditAccessView;

    @androidx.annotation.NonNull
    public final Space pncpayCardhubSpaceView;

    @androidx.annotation.NonNull
    public final PncpayCssCardActionsTileBinding pncpayCssCardActionsTileView;

    @androidx.annotation.NonNull
    public final DigitalCardTileBinding pncpayCssConnectedCardTileView;

    @androidx.annotation.NonNull
    public final MakePaymentBinding pncpayMakePaymentLayout;

    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView pncpayTermsAndConditionText;

    /**
     * Held as the screen's own view group class, so a view of another class under this ID makes
     * bind fail with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final PncpayTransactionViewGroup pncpayTransactionsViewGroup;

    @androidx.annotation.NonNull
    public final LinearLayout pncpayUnEnrollHolder;

    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView pncpayUnEnrollText;

    @androidx.annotation.NonNull
    public final WhatNextTileBinding pncpayWhatNextLayout;

    /**
     * Parameters follow the field order, and bind passes nested bindings rather than the raw views
     * it found for them. Swapping two arguments of the same type, such as the two
     * AppCompatTextView arguments, the two EllipsizeAccountTextView arguments or the four child
     * LinearLayout arguments, still compiles and silently assigns views to the wrong fields.
     */
    public PncpayCardDetailBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull AppCompatTextView cardNameText,
            @androidx.annotation.NonNull View divider,
            @androidx.annotation.NonNull CardHubBalanceTileBinding pncpayBalanceLayout,
            @androidx.annotation.NonNull PncpayBankManagementCheckoutTileBinding pncpayBankManagementCheckoutTile,
            @androidx.annotation.NonNull AppCompatTextView pncpayCardComingSoonText,
            @androidx.annotation.NonNull LinearLayout pncpayCardDetailsLayout,
            @androidx.annotation.NonNull RippleButton pncpayCardLostOrStolenButton,
            @androidx.annotation.NonNull LinearLayout pncpayCardPaymentDetailsLayout,
            @androidx.annotation.NonNull LinearLayout pncpayCardSettingsManageCardSection,
            @androidx.annotation.NonNull
            PncpayCardhubActivateButtonsBinding pncpayCardhubActivateButtons,
            @androidx.annotation.NonNull CardhubCardInfoBinding pncpayCardhubCardInfoView,
            @androidx.annotation.NonNull
            EditAccessCodeBinding pncpayCardhubEditAccessView,
            @androidx.annotation.NonNull Space pncpayCardhubSpaceView,
            @androidx.annotation.NonNull
            PncpayCssCardActionsTileBinding pncpayCssCardActionsTileView,
            @androidx.annotation.NonNull
            DigitalCardTileBinding pncpayCssConnectedCardTileView,
            @androidx.annotation.NonNull MakePaymentBinding pncpayMakePaymentLayout,
            @androidx.annotation.NonNull EllipsizeAccountTextView pncpayTermsAndConditionText,
            @androidx.annotation.NonNull
            PncpayTransactionViewGroup pncpayTransactionsViewGroup,
            @androidx.annotation.NonNull LinearLayout pncpayUnEnrollHolder,
            @androidx.annotation.NonNull EllipsizeAccountTextView pncpayUnEnrollText,
            @androidx.annotation.NonNull WhatNextTileBinding pncpayWhatNextLayout) {
        this.rootView = rootView;
        this.cardNameText = cardNameText;
        this.divider = divider;
        this.pncpayBalanceLayout = pncpayBalanceLayout;
        this.pncpayBankManagementCheckoutTile = pncpayBankManagementCheckoutTile;
        this.pncpayCardComingSoonText = pncpayCardComingSoonText;
        this.pncpayCardDetailsLayout = pncpayCardDetailsLayout;
        this.pncpayCardLostOrStolenButton = pncpayCardLostOrStolenButton;
        this.pncpayCardPaymentDetailsLayout = pncpayCardPaymentDetailsLayout;
        this.pncpayCardSettingsManageCardSection = pncpayCardSettingsManageCardSection;
        this.pncpayCardhubActivateButtons = pncpayCardhubActivateButtons;
        this.pncpayCardhubCardInfoView = pncpayCardhubCardInfoView;
        this.pncpayCardhubEditAccessView = pncpayCardhubEditAccessView;
        this.pncpayCardhubSpaceView = pncpayCardhubSpaceView;
        this.pncpayCssCardActionsTileView = pncpayCssCardActionsTileView;
        this.pncpayCssConnectedCardTileView = pncpayCssConnectedCardTileView;
        this.pncpayMakePaymentLayout = pncpayMakePaymentLayout;
        this.pncpayTermsAndConditionText = pncpayTermsAndConditionText;
        this.pncpayTransactionsViewGroup = pncpayTransactionsViewGroup;
        this.pncpayUnEnrollHolder = pncpayUnEnrollHolder;
        this.pncpayUnEnrollText = pncpayUnEnrollText;
        this.pncpayWhatNextLayout = pncpayWhatNextLayout;
    }

    /**
     * Returns the LinearLayout the binding was built from, narrowing the View return of the
     * ViewBinding interface.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the root is
     * added to a container.
     */
    @androidx.annotation.NonNull
    public static PncpayCardDetailBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayCardDetailBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so layout parameters are built for it; attaching happens below,
        // so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.pncpay_card_detail_view, parent, false);
        // A true flag requires a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncpayCardDetailBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID of the current lookup; after a break it names the view that was missing.
        int id;
        missingId: {
            // Lookups follow the order of the constructor parameters, so the reported ID is always
            // the first missing one in that order.
            id = R.id.card_name_text;
            AppCompatTextView cardNameText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (cardNameText == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is applied, so for this ID only absence can fail.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.pncpay_balance_layout;
            // For an included layout, the view found here is the included layout's root, and it is
            // used only to build the nested binding on the next line.
            View pncpayBalanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (pncpayBalanceLayout == null) {
                break missingId;
            }
            // The nested binding is built immediately, before the remaining IDs are looked up; if
            // this call throws, none of the later lookups run.
            CardHubBalanceTileBinding binding_pncpayBalanceLayout = CardHubBalanceTileBinding.bind(pncpayBalanceLayout);

            id = R.id.pncpay_bank_management_checkout_tile;
            View pncpayBankManagementCheckoutTile = ViewBindings.findChildViewById(rootView, id);
            if (pncpayBankManagementCheckoutTile == null) {
                break missingId;
            }
            PncpayBankManagementCheckoutTileBinding binding_pncpayBankManagementCheckoutTile = PncpayBankManagementCheckoutTileBinding.bind(pncpayBankManagementCheckoutTile);

            id = R.id.pncpay_card_coming_soon_text;
            AppCompatTextView pncpayCardComingSoonText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardComingSoonText == null) {
                break missingId;
            }

            id = R.id.pncpay_card_details_layout;
            LinearLayout pncpayCardDetailsLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardDetailsLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_card_lost_or_stolen_button;
            RippleButton pncpayCardLostOrStolenButton = (RippleButton)ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardLostOrStolenButton == null) {
                break missingId;
            }

            id = R.id.pncpay_card_payment_details_layout;
            LinearLayout pncpayCardPaymentDetailsLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardPaymentDetailsLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_card_settings_manage_card_section;
            LinearLayout pncpayCardSettingsManageCardSection = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardSettingsManageCardSection == null) {
                break missingId;
            }

            id = R.id.pncpay_cardhub_activate_buttons;
            View pncpayCardhubActivateButtons = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardhubActivateButtons == null) {
                break missingId;
            }
            // Same pattern as the balance tile: find the included root, check it for null, and
            // build its nested binding at once.
            PncpayCardhubActivateButtonsBinding binding_pncpayCardhubActivateButtons = PncpayCardhubActivateButtonsBinding.bind(pncpayCardhubActivateButtons);

            id = R.id.pncpay_cardhub_card_info_view;
            View pncpayCardhubCardInfoView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardhubCardInfoView == null) {
                break missingId;
            }
            CardhubCardInfoBinding binding_pncpayCardhubCardInfoView = CardhubCardInfoBinding.bind(pncpayCardhubCardInfoView);

            id = R.id.pncpay_cardhub_edit_access_view;
            View pncpayCardhubEditAccessView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardhubEditAccessView == null) {
                break missingId;
            }
            EditAccessCodeBinding binding_pncpayCardhubEditAccessView = EditAccessCodeBinding.bind(pncpayCardhubEditAccessView);

            id = R.id.pncpay_cardhub_space_view;
            // A Space under this ID passes the cast; a view of any other class throws
            // ClassCastException here.
            Space pncpayCardhubSpaceView = (Space)ViewBindings.findChildViewById(rootView, id);
            if (pncpayCardhubSpaceView == null) {
                break missingId;
            }

            id = R.id.pncpay_css_card_actions_tile_view;
            View pncpayCssCardActionsTileView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCssCardActionsTileView == null) {
                break missingId;
            }
            PncpayCssCardActionsTileBinding binding_pncpayCssCardActionsTileView = PncpayCssCardActionsTileBinding.bind(pncpayCssCardActionsTileView);

            id = R.id.pncpay_css_connected_card_tile_view;
            View pncpayCssConnectedCardTileView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayCssConnectedCardTileView == null) {
                break missingId;
            }
            DigitalCardTileBinding binding_pncpayCssConnectedCardTileView = DigitalCardTileBinding.bind(pncpayCssConnectedCardTileView);

            id = R.id.pncpay_make_payment_layout;
            View pncpayMakePaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (pncpayMakePaymentLayout == null) {
                break missingId;
            }
            MakePaymentBinding binding_pncpayMakePaymentLayout = MakePaymentBinding.bind(pncpayMakePaymentLayout);

            id = R.id.pncpay_terms_and_condition_text;
            // Cast to the custom text view class; this view and the un-enroll text share that
            // class, so the cast alone cannot tell if their IDs were swapped in the layout.
            EllipsizeAccountTextView pncpayTermsAndConditionText = (EllipsizeAccountTextView)ViewBindings.findChildViewById(rootView, id);
            if (pncpayTermsAndConditionText == null) {
                break missingId;
            }

            id = R.id.pncpay_transactions_view_group;
            // Cast to the screen's own transaction view group; a plain ViewGroup under this ID
            // would fail with ClassCastException.
            PncpayTransactionViewGroup pncpayTransactionsViewGroup = (PncpayTransactionViewGroup)ViewBindings.findChildViewById(rootView, id);
            if (pncpayTransactionsViewGroup == null) {
                break missingId;
            }

            id = R.id.pncpay_un_enroll_holder;
            LinearLayout pncpayUnEnrollHolder = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (pncpayUnEnrollHolder == null) {
                break missingId;
            }

            id = R.id.pncpay_un_enroll_text;
            EllipsizeAccountTextView pncpayUnEnrollText = (EllipsizeAccountTextView)ViewBindings.findChildViewById(rootView, id);
            if (pncpayUnEnrollText == null) {
                break missingId;
            }

            id = R.id.pncpay_what_next_layout;
            View pncpayWhatNextLayout = ViewBindings.findChildViewById(rootView, id);
            if (pncpayWhatNextLayout == null) {
                break missingId;
            }
            // The last of the nine nested bindings, built only after the twenty earlier lookups
            // and the eight nested binds before it have completed.
            WhatNextTileBinding binding_pncpayWhatNextLayout = WhatNextTileBinding.bind(pncpayWhatNextLayout);

            // The root is cast only after every lookup and nested bind has completed, so a root
            // that is not a LinearLayout fails here with ClassCastException only once all children
            // have been found.
            return new PncpayCardDetailBinding((LinearLayout) rootView, cardNameText, divider,
                    binding_pncpayBalanceLayout, binding_pncpayBankManagementCheckoutTile,
                    pncpayCardComingSoonText, pncpayCardDetailsLayout, pncpayCardLostOrStolenButton,
                    pncpayCardPaymentDetailsLayout, pncpayCardSettingsManageCardSection,
                    binding_pncpayCardhubActivateButtons, binding_pncpayCardhubCardInfoView,
                    binding_pncpayCardhubEditAccessView, pncpayCardhubSpaceView,
                    binding_pncpayCssCardActionsTileView, binding_pncpayCssConnectedCardTileView,
                    binding_pncpayMakePaymentLayout, pncpayTermsAndConditionText,
                    pncpayTransactionsViewGroup, pncpayUnEnrollHolder, pncpayUnEnrollText,
                    binding_pncpayWhatNextLayout);
        }
        // Example: if the very first lookup fails, id holds R.id.card_name_text, none of the
        // nested bindings have been built yet, and the message ends with a full resource name of
        // the form package:id/card_name_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
