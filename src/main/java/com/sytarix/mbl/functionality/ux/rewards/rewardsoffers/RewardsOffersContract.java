/*
 * Defines the two sides of the rewards page. The view draws cards, dialogs and loading states; the
 * presenter loads rewards and offers, formats values, checks redemption minimums and performs
 * redemptions. The view receives its presenter through setPresenter from LoadableView and calls
 * back into it when the user redeems or opens offers. The presenter drives the view through these
 * methods, for example clearRewards before new cards or showCustomError for account errors.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardsoffers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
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

        void loadCardArtImages();

        void showMessageDialog( final @NonNull String message );

        void showLoadingDialog( final @NonNull String message );

        void showLoading();

        void showMessageRes( final @StringRes int message );

        void dismissRedeemDialog();

        void hideLoadingDialog();

        void showCustomError();

        void showNoAccounts();

        ViewGroup getRewardCardsContainer();

        void addCard( @NonNull RewardsCardInfo card );

        void addMenuBar();

        String getRewardsLoadingText();

        String getRewardsOffersLoadingText();

        void redeemPointsCard();

        void addTermsAndConditionsLink();

        /**
         * Drops what the view holds of the last load: the reward cards shown and the card waiting
         * for the location permission.
         */
        void clearRewards();
    }

    interface Presenter
    {
        void loadRewards( boolean reload );

        CashRewardInfo getCashRewardInfo( @NonNull RewardsCardInfo card );

        /**
         * The view shows a minimum-redemption message when this returns false, chosen by unit and
         * card type.
         */
        boolean isRewardRedeemable( @NonNull String unit,
                @NonNull String value, String cardType );

        String formatRewardValue( @NonNull Reward reward, @NonNull RewardsCardInfo card );

        String getCardArtUrl( @NonNull String accountId );

        void launchSso( @NonNull String accountId );

        /**
         * The view passes the card's primary PLK as offerContractId, the separate contract id as
         * contractId, and always a null completion handler.
         */
        void loadOffers( @NonNull String cardHeader, @NonNull String accountId,
                @NonNull String offerContractId, @Nullable Runnable completionHandler, @Nullable String contractId, @Nullable String cardType
                );

        /**
         * Only the cash reward block passes a completion callback; the other redemption paths pass
         * null.
         */
        void redeem( @NonNull String accountId, @Nullable String redeemType, @NonNull String value,
                @NonNull String cardType, @NonNull String cardName, @NonNull String cardNumber,
                @Nullable BigDecimal cashBackBalance, @Nullable String unit, @Nullable String cardImageUrl,
                @Nullable CompletionCallback completionCallback );

        void dispose();
    }
}
