/*
 * Lets the user pay a transaction with rewards. It shows the transaction and reward figures from
 * the navigation data, works out the balance left after redeeming, and on Redeem sends the
 * transaction ID to the redeem service. On arrival onNavigated runs loadData, setupButtons and
 * populateViews in that order, and populateViews fills the transaction field that submitRedeem
 * later reads. The service reply picks the next screen: success, unable to redeem, or service
 * unavailable. Cancel and the back key both return through onBack.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents2;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayRedeemableTransaction;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.error.PncpayApiException;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Screen to pay a transaction using rewards points
 */
public class PncpayPwrRedeemController extends PncpayBaseController
{

    /**
     * Log tag for parse failures in populateViews.
     */
    private final String tag = PncpayPwrRedeemController.class.getSimpleName();

    @BindView(R.id.pncpay_redeem_rewards_container)
    PncpayHorizontalButtonBar horizontalButtonBar;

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

    @BindView(R.id.rewards_remaining)
    TextView mRewardsRemaining;

    @BindView(R.id.rewards_needed_points)
    TextView mRewardsNeededPoints;

    @BindView(R.id.pncpay_card_info_view)
    PncpayCardInfoView cardInfoView;

    /**
     * Set only by populateViews when the navigation data holds a transaction; submitRedeem reads
     * its ID, so Redeem must not be reached while this is null.
     */
    private PncpayRedeemableTransaction transaction;
    private PncpayPwRData pwrData;

    @Override
    public int getHeaderType()
    {
        return 3;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedViewState)
    {
        balanceDisposable = ( ViewGroup ) inflater.inflate( R.layout.pncpay_pwr_redeem_rewards_screen, parent, false );
        ButterKnife.bind( this, balanceDisposable );
    }

    @Override
    public void onNavigated(final Page oldPage, final boolean isNavigatedTo)
    {
        super.onNavigated(oldPage, isNavigatedTo);

        // Runs on both arrival and departure, clearing any loading indicator, including the one
        // submitRedeem shows.
        hideLoading();

        if (isNavigatedTo)
        {
            loadData();
            setupButtons();
            populateViews();
        }

        // Runs on every onNavigated call, so leaving the screen also sends the screen event.
        trackScreen();
    }

    @Override
    public String getTitle()
    {
        return getApplicationContext().getString(R.string.pncpay_pwr_title);
    }

    /**
     * Load data passed to this screen
     */
    private void loadData()
    {
        this.pwrData = (PncpayPwRData) getNavigationData();
    }

    /**
     * Populate the view with data related with transaction details
     */
    private void populateViews()
    {
        // Without data or a transaction, every label keeps its layout text and transaction stays
        // unset.
        if ( pwrData != null && pwrData.txn != null )
        {
            this.transaction = pwrData.txn;

            // set card data
            if(null != transaction.getCardDetails() && null != transaction.getCardDetails().cardArtDetails)
            {
                // Card art is applied only when card details and their art both exist; otherwise
                // the card view stays as laid out.
                cardInfoView.setCardInfo(transaction.getCardDetails());
                cardInfoView.setEnabled(false);
            }

            // set merchant name and transaction data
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
                // CASH shows the values as received and the remaining amount in dollars. POINTS
                // and any other type use the pncpay_pwr_points format for all three values.
                switch (transaction.getRewardDetails().getRewardType().toString())
                {
                    case "CASH":
                        mRewardsNeededPoints.setText(String.format("%s", transaction.getRewardDetails().getPointsToRedeem()));
                        mRewardPointsBalance.setText(String.format("%s", transaction.getRewardDetails().getLoyaltyPointsBalance()));

                        try
                        {
                            // Commas are stripped and removeSymbol is applied for "$" because
                            // Double.valueOf rejects grouping separators. For example, a balance
                            // of 1,250.5 and 300 to redeem give 950.5, shown as $950.5. A whole
                            // result such as 950.0 shows as $950, since the US number format drops
                            // a zero fraction.
                            Double rewardsRemainings = Double.valueOf(ViewTextUtils.removeSymbol("$", transaction.getRewardDetails().getLoyaltyPointsBalance().replaceAll(",","")))
                                    - Double.valueOf(ViewTextUtils.removeSymbol("$",transaction.getRewardDetails().getPointsToRedeem().replaceAll(",","")));

                            // A negative result means the balance falls short, and the remaining
                            // label is then left unchanged.
                            if(rewardsRemainings >= 0)
                            {
                                mRewardsRemaining.setText(String.format("$%s", NumberFormat.getNumberInstance(Locale.US).format(rewardsRemainings)));
                            }
                        }
                        catch ( NumberFormatException e )
                        {
                            // A value that still fails to parse is only logged. The needed and
                            // balance labels were already set above, so only the remaining amount
                            // is missing.
                            Log.e(tag, Log.getStackTraceString(e));
                        }
                        break;
                    case "POINTS":
                    default:
                        mRewardsNeededPoints.setText(String.format(getActivity().getString(R.string.pncpay_pwr_points), transaction.getRewardDetails().getPointsToRedeem()));
                        mRewardPointsBalance.setText(String.format(getActivity().getString(R.string.pncpay_pwr_points), transaction.getRewardDetails().getLoyaltyPointsBalance()));

                        try
                        {
                            // Parses integers after comma removal: for example, 12,000 and 2,500
                            // give 9500, formatted as 9,500 inside the points string. Decimal text
                            // or values beyond int range throw NumberFormatException, which the
                            // catch below handles.
                            int rewardsRemainings = Integer.valueOf(transaction.getRewardDetails().getLoyaltyPointsBalance().replaceAll(",","")) - Integer.valueOf(transaction.getRewardDetails().getPointsToRedeem().replaceAll(",",""));

                            if(rewardsRemainings >= 0)
                            {
                                mRewardsRemaining.setText(String.format(getActivity().getString(R.string.pncpay_pwr_points), NumberFormat.getNumberInstance(Locale.US).format(rewardsRemainings)));
                            }
                        }
                        catch ( NumberFormatException e )
                        {
                            Log.e(tag, Log.getStackTraceString(e));
                        }
                        break;
                }
            }
        }
    }

    private void setupButtons()
    {
        hideLoading();

        // The positive button redeems and the negative one cancels; the listeners are set again on
        // each arrival, replacing the previous ones.
        horizontalButtonBar.getPositiveButton().setOnClickListener(this::onRedeemClicked);
        horizontalButtonBar.getNegativeButton().setOnClickListener(this::onCancelClicked);
    }

    /**
     * Navigate to previews screen when Cancel button is pressed
     * @param view Cancel button
     */
    private void onCancelClicked(final View view)
    {
        navigateBack();
    }

    /**
     * Submit redeem, when Redeem button is pressed
     * @param view Redeem Button
     */
    private void onRedeemClicked(final View view)
    {
        submitRedeem();
    }

    /**
     * Submit redeem to server
     */
    private void submitRedeem()
    {
        // Every reply path below navigates to another screen, and onNavigated calls hideLoading.
        showLoading();

        // The request carries only the transaction ID, and the response string is not read.
        PncpayNetworkModule.getNetworkModule().pwrInteractor().processRedeemRequest(transaction.getTransactionId())
                .subscribe(new PncpayBaseSubscriber<String>()
                {
                    @Override
                    public void onSuccess(final String response)
                    {
                        showRedeemSuccess();
                    }

                    @Override
                    public void onNonSuccess(final Throwable throwable)
                    {
                        showRedeemFailure();
                        trackRedeemFailure();
                    }

                    @Override
                    public void onServiceError(final Throwable throwable)
                    {
                        // Only errors recognised as transaction errors go to the unable-to-redeem
                        // screen and are tracked as failures. Any other service error shows the
                        // service unavailable screen without a failure event.
                        if(isTransactionError(throwable))
                        {
                            showRedeemFailure();
                            trackRedeemFailure();
                        }
                        else
                        {
                            showServiceUnavailable();
                        }
                    }
                });
    }

    /**
     * Show Service Unavailable screen
     */
    private void showServiceUnavailable()
    {
        // Unlike the success and failure requests, this one calls clearHistory().
        PncpayNavigator.getInstance().newRequest().to(PncpayPwrServiceUnavailableController.class).clearHistory().navigate();
    }

    /**
     * Show Redeem Success screen
     */
    private void showRedeemSuccess()
    {
        //remove itself from navigation
        Navigator.getInstance().removePages(Arrays.<Class> asList(PncpayPwrRedeemController.class));

        // The current page is removed first so it is not left behind the success screen, which
        // receives the same pwrData.
        PncpayNavigator.getInstance().newRequest().to(PncpayPwrRedeemSuccessController.class).withData(pwrData).navigate();
    }

    /**
     * Show Unable to Redeem screen
     */
    private void showRedeemFailure()
    {
        // Passes no data to the failure screen.
        PncpayNavigator.getInstance().newRequest().to(PncpayPwrUnableToRedeemController.class).navigate();
    }

    /**
     * Navigate back to previous screen using onBack method
     */
    private void navigateBack()
    {
        PncpayBaseController.onBack(getActivity());
    }

    /**
     * Track Redeem failure
     */
    private void trackRedeemFailure()
    {
        AnalyticsTracker.track(AnalyticsEvents2.pwrRedeemFailureEvent(null));
    }

    /**
     * Track Screen Analytics.
     */
    private void trackScreen()
    {
        AnalyticsTracker.track(AnalyticsEvents2.pwrRedeemScreenEvent(null));
    }

    /**
     * Check if throwable related with any errors submitting transactions
     * @param throwable Exception fetch from server response
     * @return true when throwable is related with a transaction error
     */
    private boolean isTransactionError(final Throwable throwable)
    {
        // True only for a PncpayApiException whose status is ERROR and whose error code starts
        // with MBL.PNCPAY.TXN. Any other throwable, status or code yields false.
        if(throwable instanceof PncpayApiException)
        {
            PncpayApiException exception = (PncpayApiException) throwable;

            if(exception.status.equals("ERROR") && exception.getError() != null && exception.getError().code.startsWith("MBL.PNCPAY.TXN"))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Override method for Back Button press
     * @return Always true, when back button is pressed
     */
    @Override
    public boolean onBackPressed()
    {
        // Back mirrors Cancel, and returning true reports the press as handled.
        navigateBack();
        return true;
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
