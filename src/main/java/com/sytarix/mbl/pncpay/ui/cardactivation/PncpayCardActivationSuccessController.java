/*
 * Confirms a successful card activation and offers the next step. onNavigateTo reads the card from
 * the PncpayPaymentDetails page data. updateViews then picks the image and analytics event by card
 * type, and the title, subtitle and buttons by whether the card is pending activation while
 * locked. For a locked card, the unlock layout is shown and the plain return button is hidden;
 * unlocking is handed to the lock helper of CardHubActions. Returning, from either return button
 * or the toolbar icon, goes to the account screen after a registry refresh when the activation
 * came from a to-do, otherwise to the card hub.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.ActivationEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.services.registry.ServiceRegistry;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubActions;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardHubPageController;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayCardActivationSuccessController extends PncpayBaseController {

    private final static String logTag = PncpayCardActivationSuccessController.class.getSimpleName();

    @BindView(R.id.pncpay_card_activation_success_imageview) ImageView imageView;
    @BindView(R.id.pncpay_card_activation_locked_action_layout) LinearLayout mPendingCardActivationLayout;
    @BindView(R.id.pncpay_card_activation_return_to_cards_solid_blue) RippleButton mReturnToCards;
    @BindView(R.id.pncpay_card_activation_return_to_cards_rounded_corners) RippleButton mReturnToCardsWithUnlock;
    @BindView(R.id.pncpay_card_activation_unlock_card) RippleButton mUnlockCard;
    @BindView(R.id.pncpay_card_activation_success_title) TextView titleView;
    @BindView(R.id.pncpay_card_activation_success_subtitle) TextView subTitleView;
    /**
     * Resource strings bound with the views. titleName, and the locked title read in updateViews,
     * have every occurrence of last4PlaceHolder replaced by the card's last four digits.
     */
    @BindString(R.string.pncpay_card_activation_success_title) String titleName;
    @BindString(R.string.pncpay_card_activation_success_cardType_placeHolder) String cardTypePlaceHolder;
    @BindString(R.string.pncpay_card_activation_success_last4_placeHolder) String last4PlaceHolder;
    @BindString(R.string.pncpay_card_activation_success_sub_title_debit) String subTitleName;
    private PncpayPaymentCard card;

    @Override
    public void createPageView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(logTag, "createPageView");
        balanceDisposable = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_activation_success_screen, container, false);
        ButterKnife.bind(this, this.balanceDisposable);
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_card_activation_success_header);
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 3;
    }

    @Override
    public int getPageLevel() {
        return 1;
    }

    @Override
    public void initToolbar(Toolbar toolbar, Page page) {
        super.initToolbar(toolbar, page);
        // The right toolbar icon gets the same action as the return buttons, so it also follows
        // the to-do origin rule.
        toolbar.getRightIconView().setOnClickListener(view -> onToolbarIconClicked(view));
    }

    private void onToolbarIconClicked(View view) {
        onReturnToCards();
    }

    @Override
    public void onNavigateTo(Page page, boolean freshlyCreated) {
        super.onNavigateTo(page, freshlyCreated);
        Log.d(logTag, "onNavigateTo");

        PncpayPaymentDetails paymentDetails = (PncpayPaymentDetails) getPageData();
        card = paymentDetails.getSelectedPaymentCard();
        updateViews();
    }

    private void updateViews() {
        // A null card leaves all views as the layout defines them and records no event.
        // onReturnToCards also checks for null and then goes to the card hub.
        if (card != null) {
            if (card.getCardType().equals("CREDIT_CARD")) {
                imageView.setImageResource(R.drawable.pncpay_credit_card_service_success);
                trackCreditCardSuccessPage();
            } else {
                imageView.setImageResource(R.drawable.pncpay_debit_card_service_success);
                trackDebitCardSuccessPage();
            }
            if (card.isPendingActivationLocked()) {
                // String.replace swaps every occurrence of the placeholder. For example, with
                // last4Digits "1234", each placeholder in the title becomes "1234". A null
                // last4Digits makes replace throw.
                String title = getContext().getString(R.string.pncpay_locked_card_activation_success_title).replace(last4PlaceHolder, card.last4Digits);
                titleView.setText(title);
                subTitleView.setText(getContext().getString(R.string.pncpay_locked_card_activation_success_sub_title_credit_debit));
                mPendingCardActivationLayout.setVisibility(View.VISIBLE);
                // After either branch, exactly one of the locked-action layout and the solid
                // return button is visible.
                mReturnToCards.setVisibility(View.GONE);
            } else {
                String title = titleName.replace(last4PlaceHolder, card.last4Digits);
                titleView.setText(title);
                subTitleView.setText(card.getCardType().equals("CREDIT_CARD") ? getContext().getString(R.string.pncpay_card_activation_success_sub_title_credit) : getContext()
                        .getString(R.string.pncpay_card_activation_success_sub_title_debit));
                mPendingCardActivationLayout.setVisibility(View.GONE);
                mReturnToCards.setVisibility(View.VISIBLE);
            }
            // This check runs after the branch, so in the locked case the hidden solid button is
            // relabelled too. mReturnToCardsWithUnlock keeps its text.
            if (card.isCardActivationOriginFromTodo()) {
                mReturnToCards.setText(R.string.vw_todo_return_to_todo);
            }
        }
    }

    @OnClick({R.id.pncpay_card_activation_return_to_cards_rounded_corners, R.id.pncpay_card_activation_return_to_cards_solid_blue})
    void onReturnToCards() {
        if (card != null && card.isCardActivationOriginFromTodo()) {
            // The registry is refreshed only before going to the account screen; the card hub path
            // does not refresh it.
            ServiceRegistry.refresh();
            Navigator.getInstance().newRequest().target(AccountController.class).start();
        } else {
            PncpayNavigator.getInstance().navigation().to(PncpayCardHubPageController.class).go();
        }
    }

    @OnClick(R.id.pncpay_card_activation_unlock_card)
    void unlockCard() {
        // Each click creates a new CardHubActions for the current activity and asks its lock
        // helper to unlock the card shown.
        new CardHubActions(getActivity()).getLockHelper().unlock(card);
    }

    private void trackCreditCardSuccessPage() {
        AnalyticsTracker.track(ActivationEvents.creditCardSuccessPage(null));
    }

    private void trackDebitCardSuccessPage() {
        AnalyticsTracker.track(ActivationEvents.debitCardSuccessPage(null));
    }
}
