/*
 * Declares two callback contracts for a card settings screen. The view side holds display calls:
 * the selected card, its status, loading states, coming-soon and locked messages, and one entry
 * per card action. The presenter side holds the user actions and lifecycle calls the screen
 * forwards to it.
 */
package com.sytarix.mbl.pncpay.ui.cardsettings.cardaction;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public interface CancelOption {
    /**
     * The per-action show methods take no arguments, so the receiver alone decides how each action
     * entry is drawn.
     */
    interface CardActionView {

        void showSelectedCard(PncpayPaymentCard paymentCard);

        void showCardStatus(PncpayPaymentCard paymentCard, boolean actionNeeded, String userType);

        void showComingSoon(PncpayPaymentCard paymentCard);

        void showComingSoonMessage();

        void showLockedCardMessage();

        void showActionsLoading();

        void showCallbackLoading();

        void hideLoading();

        void hideCardList();

        void showCardActions();

        void showCardDetails(PncpayPaymentCard paymentCard);

        void showTransferBalance();

        void showManageCreditLimit();

        void showAddAuthorizedUser();

        void showLinkAccount();

        void showDisputeTransaction();

        void showTravelNotification();

        void showCardReplacement();

        void showCardLostStolen();

        void showChangeDueDate();

        void showChangeCardArt();

        void showIncomeCapture();

        void showDisputeOptions();
    }

    interface AccountNumbersDetailsPresenter {
        void showAuthorizedUsers();

        void showManageCreditLimit();

        void requestCallPnc();

        void openBalanceTransfer();

        void selectCard();

        void onCardStatusClick();

        void dispose();

        /**
         * userType is passed with each dispute call rather than held by this contract.
         */
        void onDisputeTransaction(String userType);

        void onLinkAccount();

        void openCardDesign();

        /**
         * sequenceInfo arrives as a string, so an implementation has to parse it before it can use
         * the action sequence.
         */
        void initialize(PncpayPaymentDetails initializeModel, String sequenceInfo);

        void onIncomeCapture();

        void loadCardActions();

        void onReplaceCard();

        void onLostOrStolen();

        void openItinerary();
    }
}
