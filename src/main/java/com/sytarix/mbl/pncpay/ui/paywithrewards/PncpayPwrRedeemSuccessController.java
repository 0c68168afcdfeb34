/*
 * Displays the confirmation page after a rewards redemption. Each time the page becomes visible,
 * populateDetails reads a PncpayPwRData from the page data and fills the bound views with the
 * transaction's merchant, city, amount, date, card label and reward figures. It computes the
 * remaining balance as loyalty balance minus redeemed amount. Views must already be bound by
 * onCreateView, since populateDetails writes to them directly. The OK button, and through it the
 * toolbar's right icon, both end in ChangeUserIdContract.dismiss.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents2;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayRedeemableTransaction;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

public class PncpayPwrRedeemSuccessController extends PncpayBaseController {

    @BindView(R.id.rewards_transaction_redeem) TitleCardView rewardPointsLayout;
    @BindView(R.id.pncpay_ok_btn) Button mOkButton;
    @BindView(R.id.merchant_name) TextView mMerchantName;
    @BindView(R.id.transaction_loction) TextView mTransactionLocation;
    @BindView(R.id.transaction_date) TextView mTransactionDate;
    @BindView(R.id.amount_charged) TextView mAmountCharged;
    @BindView(R.id.rewards_remaining) TextView mRewardsRemaining;
    @BindView(R.id.rewards_redeemed_points) TextView mRewardsRedeemedPoints;
    @BindView(R.id.card_name_number) TextView mCardName;

    /**
     * Passed unchanged to AccountLabelFormatter.formatCardName; nothing else reads it.
     */
    final private int maxLength = 16;

    private final String logTag = PncpayPwrRedeemSuccessController.class.getSimpleName();

    /**
     * Forwards to the OK button with performClick, so the toolbar icon runs the same debounced
     * OnClickOk handler that the button's binding installs.
     */
    private void clickOkButton(View v) {
        mOkButton.performClick();
    }

    private PncpayPwRData redeemData;

    /**
     * Runs on every show and overwrites the views each time. The page data must be a non-null
     * PncpayPwRData, or the cast or the txn read throws. A null txn leaves every view untouched
     * except the title, which is already hidden.
     */
    private void populateDetails() {
        rewardPointsLayout.getTitleView().setVisibility(View.GONE);
        redeemData = (PncpayPwRData) getPageData();
        PncpayRedeemableTransaction txn = redeemData.txn;
        if (txn != null) {
            mMerchantName.setText(txn.getMerchantName());
            mTransactionLocation.setText(txn.getMerchantCity());
            mAmountCharged.setText(String.valueOf(txn.getAmount()));
            mTransactionDate.setText(AnnualIncomeFormatter.getDateFormat(getContext()).format(txn.getDate()));

            // The reward type's string form picks the branch: exactly "CASH" parses amounts as
            // dollars, and any other value parses them as whole points.
            if (txn.getRewardDetails() != null && txn.getRewardDetails().getRewardType() != null) {
                switch (txn.getRewardDetails().getRewardType().toString()) {
                    case "CASH":
                        mRewardsRedeemedPoints.setText(String.format("%s", txn.getRewardDetails().getPointsToRedeem()));
                        try {
                            // Each amount goes through stripSymbol with "$" and has its commas
                            // removed before parsing. For example, inputs that become "1250.50"
                            // and "200.00" give newBal 1050.5, shown as "$1,050.5".
                            double newBal =
                                    Double.valueOf(ViewTextUtils.stripSymbol("$", txn.getRewardDetails().getLoyaltyPointsBalance()).replaceAll(",", "")) -
                                    Double.valueOf(ViewTextUtils.stripSymbol("$", txn.getRewardDetails().getPointsToRedeem()).replaceAll(",", ""));
                            // A negative result leaves the remaining-balance view as it was, while
                            // the redeemed amount set above still shows.
                            if (newBal >= 0)
                                mRewardsRemaining.setText(String.format("$%s", NumberFormat.getNumberInstance(Locale.US).format(newBal)));
                        } catch (NumberFormatException e) {
                            // Unparsable amounts are only logged, so the redeemed line still shows
                            // while the remaining line stays unset.
                            Log.e(logTag, Log.getStackTraceString(e));
                        }
                        break;
                    default:
                        mRewardsRedeemedPoints.setText(String.format(getContext().getString(R.string.pncpay_pwr_points), txn.getRewardDetails().getPointsToRedeem()));
                        try {
                            // Points are parsed as int after removing commas: "12,000" minus
                            // "2,500" gives 9500, shown as "9,500" inside the pncpay_pwr_points
                            // format. A decimal point or a value beyond int range throws
                            // NumberFormatException, which is logged below.
                            int newBal =
                                    Integer.valueOf(txn.getRewardDetails().getLoyaltyPointsBalance().replaceAll(",", "")) -
                                    Integer.valueOf(txn.getRewardDetails().getPointsToRedeem().replaceAll(",", ""));
                            if (newBal >= 0)
                                mRewardsRemaining.setText(String.format(getContext().getString(R.string.pncpay_pwr_points), NumberFormat.getNumberInstance(Locale.US).format(newBal)));
                        } catch (NumberFormatException e) {
                            Log.e(logTag, Log.getStackTraceString(e));
                        }
                        break;
                }
            }

            // A null account name or null last four digits is replaced with an empty string before
            // the card label is formatted.
            if(txn.getCardDetails() != null)
                mCardName.setText(AccountLabelFormatter.formatCardName(getContext(),
                    txn.getCardDetails().accountName != null ? txn.getCardDetails().accountName : "",
                    txn.getCardDetails().last4Digits != null ? txn.getCardDetails().last4Digits : "",
                    maxLength, false, true));
        }
    }

    private void finishFlow() {
        // Called from onVisibilityChanged on both show and hide, so an event is tracked on each
        // change.
        AnalyticsTracker.track(AnalyticsEvents2.createEvent(null));
    }

    @OnClick(R.id.pncpay_ok_btn) void OnClickOk() {
        ChangeUserIdContract.dismiss(getContext());
    }

    @Override public boolean isCloseable() { return true; }
    @Override public boolean isToolbarVisible() { return false; }
    @Override public int getNavigationMode() { return 3; }
    @Override public int getScreenType() { return 1; }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedViewState) {
        // The inflated root is stored in balanceDisposable, and ButterKnife.bind fills every
        // @BindView field from it, so populateDetails can work only after this has run.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_pwr_redemption_done_screen, parent, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onToolbarCreated(Toolbar toolbar, Page parent) {
        super.onToolbarCreated(toolbar, parent);
        toolbar.getRightIconView().setOnClickListener((v) -> clickOkButton(v));
    }

    @Override
    public void onVisibilityChanged(Page parent, boolean isVisible) {
        super.onVisibilityChanged(parent, isVisible);
        if (isVisible) {
            populateDetails();
            // Runs after populateDetails and asks the Navigator to drop
            // PncpayRichReceiptController from the back stack on each show.
            Navigator.getInstance().removeFromBackStack(Arrays.asList(PncpayRichReceiptController.class));
        }
        finishFlow();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_pwr_all_done_title);
    }
}
