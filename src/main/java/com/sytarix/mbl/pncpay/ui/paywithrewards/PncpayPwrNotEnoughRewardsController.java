/*
 * Shows a transaction that could not be paid with rewards: card art, merchant, city, amount, date,
 * the rewards balance and the amount needed. The screen closes on OK. The PncpayPwRData passed
 * through navigation is read on arrival and copied into the bound views; nothing is fetched or
 * computed. A screen analytics event is sent on every onNavigated call.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents2;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayRedeemableTransaction;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

/**
 *  Screen to display information when the user has not enough rewards points to complete a Pay with Rewards transaction
 */
public class PncpayPwrNotEnoughRewardsController extends PncpayBaseController
{
    @BindView(R.id.pncpay_card_info_id)
    PncpayCardInfoView cardInfoView;

    @BindView(R.id.reward_points_balance)
    TextView mRewardPointsBalance;

    @BindView(R.id.merchant_name)
    TextView mConsumerName;

    @BindView(R.id.transaction_loction)
    TextView mTransactionLocation;

    @BindView(R.id.transaction_date)
    TextView mTransactionDate;

    @BindView(R.id.amount_charged)
    TextView mAmountCharged;

    @BindView(R.id.rewards_needed_points)
    TextView mRewardsNeededPoints;

    @BindView(R.id.pncpay_ok_btn)
    RippleButton mOk;

    /**
     * populateViews reads pwrData.txn directly, so the screen must be reached with a non-null
     * PncpayPwRData.
     */
    private PncpayPwRData pwrData;

    @Override
    public int getHeaderType()
    {
        return 3;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedViewState)
    {
        // The inflated root is stored in the base-class field balanceDisposable and serves as the
        // source view for the bindings.
        balanceDisposable = ( ViewGroup ) inflater.inflate( R.layout.pncpay_pwr_not_enough_rewards_screen, parent, false );
        ButterKnife.bind( this, balanceDisposable );
    }

    @Override
    public void onNavigated(final Page oldPage, final boolean isNavigatedTo)
    {
        super.onNavigated(oldPage, isNavigatedTo);

        // Data is loaded and shown only on arrival; trackScreen below runs when leaving as well.
        if (isNavigatedTo)
        {
            loadData();
            populateViews();
        }

        trackScreen();
    }

    @Override
    public String getTitle()
    {
        return getActivity().getString(R.string.pncpay_pwr_title);
    }

    /**
     * Load data passed to this screen
     */
    private void loadData()
    {
        // The cast throws ClassCastException if another type of data was passed.
        pwrData = (PncpayPwRData) getNavigationData();
    }

    /**
     * Populate the view with data related with transaction details
     */
    private void populateViews()
    {
        // set merchant name and transaction data
        final PncpayRedeemableTransaction transaction = pwrData.txn;

        // With no transaction, every label keeps its layout text.
        if (transaction != null)
        {
            // set card data
            if(null != transaction.getCardDetails() && null != transaction.getCardDetails().cardArtDetails)
            {
                // Card art is applied only when both the card details and their art are present;
                // otherwise the card view stays as laid out.
                cardInfoView.setCardInfo(transaction.getCardDetails());
                cardInfoView.setEnabled(false);
            }

            // set marchant and location name
            String location = transaction.getMerchantCity();
            mConsumerName.setText( transaction.getMerchantName() );
            mTransactionLocation.setText(location);

            // set amount
            mAmountCharged.setText( String.valueOf( transaction.getAmount()));

            // format date
            mTransactionDate.setText( AnnualIncomeFormatter.getDateFormat(getActivity()).format( Long.valueOf(transaction.getDate()) ) );

            //set rewards details
            if (transaction.getRewardDetails() != null && transaction.getRewardDetails().getRewardType() != null)
            {
                // Matches on the reward type's toString(), which the guard above keeps from being
                // called on a null type. CASH values are shown exactly as received. POINTS and any
                // unrecognised type fall through to the pncpay_pwr_points format string, with each
                // value as its argument.
                switch (transaction.getRewardDetails().getRewardType().toString())
                {
                    case "CASH":
                        mRewardPointsBalance.setText(String.format("%s", transaction.getRewardDetails().getLoyaltyPointsBalance()));
                        mRewardsNeededPoints.setText(String.format("%s", transaction.getRewardDetails().getPointsToRedeem()));
                        break;
                    case "POINTS":
                    default:
                        mRewardsNeededPoints.setText(String.format(getActivity().getString(R.string.pncpay_pwr_points), transaction.getRewardDetails().getPointsToRedeem()));
                        mRewardPointsBalance.setText(String.format(getActivity().getString(R.string.pncpay_pwr_points), transaction.getRewardDetails().getLoyaltyPointsBalance()));
                        break;
                }
            }
        }
    }

    @OnClick(R.id.pncpay_ok_btn)
    void OnClickOk()
    {
        // Leaves through the shared onBack helper with the current activity.
        PncpayBaseController.onBack(getActivity());
    }

    /**
     * Track Screen Analytics.
     */
    private void trackScreen()
    {
        AnalyticsTracker.track(AnalyticsEvents2.pwrNotEnoughRewardsScreenEvent(null));
    }

    @Override
    public boolean isFooterHidden() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }
}
