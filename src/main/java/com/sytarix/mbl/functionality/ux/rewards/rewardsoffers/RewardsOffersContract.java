package com.sytarix.mbl.functionality.ux.rewards.rewardsoffers;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.W.g0;
import SelvoFen.rewards3.CompletionCallback;
import SelvoFen.rewards7.RewardsCardInfo;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.rewards.CashRewardInfo;
import com.sytarix.mbl.android.module.models.rewards.Reward;

import java.math.BigDecimal;

public interface RewardsOffersContract
{
    interface View extends LoadableView< Presenter >
    {
        ViewGroup getPageView();

        /**
         * Card art for cards added without a URL is looked up by account id through
         * Presenter.getCardArtUrl.
         */
        void loadCardArtImages();

        void showMessageDialog( final @O String message );

        void showLoadingDialog( final @O String message );

        void showLoading();

        void showMessageRes( final @g0 int message );

        void dismissRedeemDialog();

        void hideLoadingDialog();

        void showCustomError();

        void showNoAccounts();

        ViewGroup getRewardCardsContainer();

        void addCard( @O RewardsCardInfo card );

        void addMenuBar();

        String getRewardsLoadingText();

        String getRewardsOffersLoadingText();

        /**
         * Loads offers for the card stored as pendingCard; pendingCard must be set before this is
         * called.
         */
        void redeemPointsCard();

        void addTermsAndConditionsLink();
    }

    interface Presenter
    {
        void loadRewards( boolean reload );

        CashRewardInfo getCashRewardInfo( @O RewardsCardInfo card );

        /**
         * cardType may be null. The view picks the failure message itself from unit and card type.
         */
        boolean isRewardRedeemable( @O String unit,
                @O String value, String cardType );

        String formatRewardValue( @O Reward reward, @O RewardsCardInfo card );

        String getCardArtUrl( @O String accountId );

        void launchSso( @O String accountId );

        /**
         * completionHandler may be null; every call from RewardsOffersCardArtView passes null.
         */
        void loadOffers( @O String cardHeader, @O String accountId,
                @O String offerContractId, @Q Runnable completionHandler, @Q String contractId, @Q String cardType
                );

        /**
         * completionCallback is non-null only on the cash reward path; points and miles
         * redemptions pass null.
         */
        void redeem( @O String accountId, @Q String redeemType, @O String value,
                @O String cardType, @O String cardName, @O String cardNumber,
                @Q BigDecimal cashBackBalance, @Q String unit, @Q String cardImageUrl,
                @Q CompletionCallback completionCallback );

        void dispose();
    }
}
