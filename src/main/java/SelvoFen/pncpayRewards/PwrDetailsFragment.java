/*
 * Shows a transaction whose rewards cannot be redeemed, filling the card, merchant, amount, date
 * and reward fields from the transaction in the page's flow data. PwrLoadingFragment opens it,
 * replacing itself, when the reward status is NOT_REDEEMABLE. Data is loaded and bound only when
 * onAnimationPrepared receives a true flag, but the analytics state is sent on every call. The OK
 * button sends the user home through PwrFlowState.
 */
package SelvoFen.pncpayRewards;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import androidx.annotation.Nullable;
import SelvoFen.binding3.PncpayPwrNotEnoughRewardsBinding;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.PayWithRewardsPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;

/**
 * This screen shows in the event of Pay With Rewards Status is NOT_REDEEMABLE
 */

public class PwrDetailsFragment extends ProcessingPage {

    /**
     * Compared with the reward type's toString() value; any other value falls to the default
     * branch, which formats the same way as POINTS.
     */
    public static final String POINTS_TYPE = "POINTS";
    public static final String CASH_TYPE = "CASH";

    /**
     * Set from getFlowData() in loadPwrData, so it stays null until onAnimationPrepared first runs
     * with a true flag.
     */
    public PncpayPwRData pwrData;
    public PncpayPwrNotEnoughRewardsBinding binding;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_pwr_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The binding's root is handed to the base class's pageView, and the OK listener is wired
        // once, when the view is created.
        binding = PncpayPwrNotEnoughRewardsBinding.inflate(inflater);
        pageView = binding.getRoot();
        (binding.okButton).setOnClickListener(this::handleOkClick);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean popping) {
        super.onAnimationPrepared(data, popping);
        // Only a true flag loads and binds data; with false the fields keep what was bound before,
        // yet the analytics state below is still sent.
        if (popping) {
            loadPwrData();
            bindRewardDetails();
        }
        publishUiEvent();
    }

    private void loadPwrData() {
        pwrData = (PncpayPwRData) getFlowData();
    }

    private void bindRewardDetails(){
        // pwrData must already be loaded here; the transaction inside it may be null, in which
        // case no field is touched.
        PncpayRedeemableTransaction txn = pwrData.txn;
        if(txn != null) {
            // The card view is filled only when card art details are present, and it is then
            // disabled.
            if(txn.getCardDetails() != null && txn.getCardDetails().cardArtDetails != null) {
                binding.pncpayCardInfo.setCardInfo(txn.getCardDetails());
                binding.pncpayCardInfo.setEnabled(false);
            }
            binding.merchantName.setText(txn.getMerchantName());
            binding.transactionDate.setText(txn.getMerchantCity());
            binding.amountCharged.setText(String.valueOf(txn.getAmount()));
            // The date is boxed with Long.valueOf and handed to the redeem-rewards date format
            // from FormatUtils.
            binding.transactionDate.setText(FormatUtils.getRedeemRewardsDateFormat(getContext()).format(Long.valueOf(txn.getDate())));
            if (txn.getRewardDetails() != null && txn.getRewardDetails().getRewardType() != null) {
                String rewardType = txn.getRewardDetails().getRewardType().toString();
                switch (rewardType) {
                    // POINTS and the default branch put both values into the pncpay_pwr_points
                    // template as given, so a value of "1,200" is inserted with its grouping
                    // unchanged.
                    case POINTS_TYPE:
                        binding.rewardsNeededPoints.setText(String.format(
                                getContext().getString(R.string.pncpay_pwr_points),
                                txn.getRewardDetails().getPointsToRedeem()));
                        binding.rewardPointsBalance.setText(String.format(
                                getContext().getString(R.string.pncpay_pwr_points),
                                txn.getRewardDetails().getLoyaltyPointsBalance()));
                        break;
                    // CASH values are shown as they come from the reward details, through "%s"
                    // with no template around them.
                    case CASH_TYPE:
                        binding.rewardPointsBalance.setText(String.format("%s", txn.getRewardDetails().getLoyaltyPointsBalance()));
                        binding.rewardsNeededPoints.setText(String.format("%s", txn.getRewardDetails().getPointsToRedeem()));
                        break;
                    default:
                        binding.rewardsNeededPoints.setText(String.format(
                                getContext().getString(R.string.pncpay_pwr_points),
                                txn.getRewardDetails().getPointsToRedeem()));
                        binding.rewardPointsBalance.setText(String.format(
                                getContext().getString(R.string.pncpay_pwr_points),
                                txn.getRewardDetails().getLoyaltyPointsBalance()));
                }
            }
        }
    }

    public final void publishUiEvent(){
        // Sent on every onAnimationPrepared call, with null passed to the page-state builder.
        AdobeAnalytics.trackState(PayWithRewardsPage.insufficientBalance(null));
    }

    private void handleOkClick(View v) {
        onClickOk();
    }

    public void onClickOk() {
        // Whether this goes to the accounts summary or only one step back depends on the previous
        // page; see PwrFlowState.returnToHome.
        PwrFlowState.returnToHome(getContext());
    }

}
