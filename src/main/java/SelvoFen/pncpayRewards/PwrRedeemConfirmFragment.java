/*
 * Shows a redeemable transaction with the rewards needed, the current balance and what would
 * remain, and sends the redeem request when the positive button is tapped. The transaction comes
 * from the flow data that PwrLoadingFragment supplies and is kept in the transaction field, which
 * submitRedeemRequest reads, so binding has to happen before a confirm. A successful request
 * pushes PwrSuccessFragment after this page is removed from the stack. A failed request pushes
 * PwrRedeemErrorFragment or replaces this page with PwrServiceUnavailableFragment, depending on
 * the error. Cancel and back both go home through PwrFlowState.
 */
package SelvoFen.pncpayRewards;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import androidx.annotation.Nullable;
import SelvoFen.binding3.PncpayRedeemRewardsScreenBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.PayWithRewardsPage;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * This screen displays the various string fields and billing info
 * for the rewards redeemable purchase
 */

public class PwrRedeemConfirmFragment extends ProcessingPage {

    public final String TAG = PwrRedeemConfirmFragment.class.getSimpleName();

    public PncpayRedeemRewardsScreenBinding binding;
    public PncpayPwRData pwrData;
    /**
     * Set in bindTransactionDetails only when the flow data and its transaction exist;
     * submitRedeemRequest sends its transaction id.
     */
    public PncpayRedeemableTransaction transaction;

    /**
     * Compared with the reward type's toString(); POINTS and every unknown type share one branch,
     * and only CASH is handled differently.
     */
    public static final String POINTS_TYPE = "POINTS";
    public static final String CASH_TYPE = "CASH";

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
        return getActivity().getString(R.string.pncpay_pwr_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PncpayRedeemRewardsScreenBinding.inflate(inflater);
        pageView = binding.getRoot();

    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean popping) {
        super.onAnimationPrepared(data, popping);
        // Runs on every call, so a processing indicator left by submitRedeemRequest is hidden
        // whenever this method runs.
        hideProcessing();
        // Button listeners and data are set only for a true flag; the redemption summary state is
        // sent either way.
        if (popping) {
            loadPwrData();
            setupButtons();
            bindTransactionDetails();
        }
        postSecondaryEvent();
    }

    private void loadPwrData() {
        pwrData = (PncpayPwRData) getFlowData();
    }

    private void setupButtons() {
        hideProcessing();
        binding.pncpayRedeemRewardsContainer.getPositiveButton().
                                             setOnClickListener(this::handleConfirmClick);
        binding.pncpayRedeemRewardsContainer.getNegativeButton().
                                             setOnClickListener(this::handleCancelClick);
    }

    private void bindTransactionDetails() {
        if (pwrData != null && pwrData.txn != null) {
            transaction = pwrData.txn;
            // The card view is filled only when card art details exist, and it is then disabled.
            if (transaction.getCardDetails() != null && transaction.getCardDetails().cardArtDetails != null) {
                binding.pncpayCardInfoView.setCardInfo(transaction.getCardDetails());
                binding.pncpayCardInfoView.setEnabled(false);
            }
            binding.merchantName.setText(transaction.getMerchantName());
            binding.transactionLocation.setText(transaction.getMerchantCity());
            binding.amountCharged.setText(String.valueOf(transaction.getAmount()));
            binding.transactionDate.setText(FormatUtils.getRedeemRewardsDateFormat(getContext()).format(Long.valueOf(transaction.getDate())));

            if (transaction.getRewardDetails() != null && transaction.getRewardDetails().getRewardType() != null) {
                String rewardType = transaction.getRewardDetails().getRewardType().toString();
                switch (rewardType) {
                    // case POINTS_TYPE falls straight into default, so every type except CASH is
                    // treated as points.
                    case POINTS_TYPE:
                    default:
                        binding.rewardsNeededPoints.setText(String.format(
                                getContext().getString(R.string.pncpay_pwr_points),
                                transaction.getRewardDetails().getPointsToRedeem()));
                        binding.rewardPointsBalance.setText(String.format(
                                getContext().getString(R.string.pncpay_pwr_points),
                                transaction.getRewardDetails().getLoyaltyPointsBalance()));
                        try {
                            // Commas are stripped before parsing: a balance of "1,500" and a need
                            // of "1,200" give 300, and 12000 would be shown as "12,000" by the US
                            // number format inside the points template.
                            int rewardDiff = Integer.valueOf(transaction.getRewardDetails().getLoyaltyPointsBalance().replaceAll(",", ""))
                                    - Integer.valueOf(transaction.getRewardDetails().getPointsToRedeem().replaceAll(",", ""));
                            // A negative result, where the balance is below what is needed, leaves
                            // rewardsRemaining as it was.
                            if (rewardDiff >= 0) {
                                binding.rewardsRemaining.setText(String.format(
                                        getContext().getString(R.string.pncpay_pwr_points),
                                        NumberFormat.getNumberInstance(Locale.US).format(rewardDiff)));
                            }
                        } catch (NumberFormatException e) {
                            // Text that is not a plain integer, such as one with a decimal point,
                            // is absorbed here and rewardsRemaining is left unset.
                            Log.getStackTraceString(e);
                        }
                        break;
                    case CASH_TYPE:
                        // CASH values are shown exactly as given through "%s".
                        binding.rewardsNeededPoints.setText(String.format("%s", transaction.getRewardDetails().getPointsToRedeem()));
                        binding.rewardPointsBalance.setText(String.format("%s", transaction.getRewardDetails().getLoyaltyPointsBalance()));
                        try {
                            // Commas are removed before "$" is passed to
                            // PaymentTextUtil.removeSubstring, and both results are parsed as
                            // doubles; if that yields 2000.00 and 150.50, the US currency format
                            // shows the 1849.5 difference as "$1,849.50".
                            double rewardDiff = Double.valueOf(PaymentTextUtil.removeSubstring("$",
                                                                transaction.getRewardDetails().getLoyaltyPointsBalance()
                                                 .replaceAll(",", "")))
                                    - Double.valueOf(PaymentTextUtil.removeSubstring("$",
                                                transaction.getRewardDetails().getPointsToRedeem()
                                                 .replaceAll(",", "")));
                            // As with points, a shortfall leaves the remaining amount unset.
                            if (rewardDiff >= 0) {
                                binding.rewardsRemaining.setText(NumberFormat.getCurrencyInstance(Locale.US).format(rewardDiff));
                            }
                        } catch (NumberFormatException e) {
                            // A value that does not parse as a double is absorbed here, and the
                            // remaining field stays unset.
                            Log.getStackTraceString(e);
                        }
                        break;
                }
            }
        }
    }

    public final void handleConfirmClick(View v) {
        submitRedeemRequest();
    }

    private void handleCancelClick(View v) {
        returnToHome();
    }

    public final void openSuccessScreen() {
        // This confirm page is removed first, so the success page is pushed without it beneath in
        // the history.
        NavigationEngine.getInstance()
                        .removeFromStack(Arrays.asList(new Class[]{PwrRedeemConfirmFragment.class}));
        // There is no replace() here: the success page is pushed and receives the same pwrData.
        PncpayFlowNavigator.getInstance()
                           .newFlowBuilder()
                           .page(PwrSuccessFragment.class)
                           .flowData(pwrData)
                           .start();
    }

    private void openUnavailableScreen() {

        PncpayFlowNavigator.getInstance()
                           .newFlowBuilder()
                           .page(PwrServiceUnavailableFragment.class)
                           .replace()
                           .start();
    }

    public final void openRedeemErrorScreen() {
        // Pushed rather than replacing, so the error page's OK, which performs a back step,
        // returns to this confirm page.
        PncpayFlowNavigator.getInstance()
                           .newFlowBuilder()
                           .page(PwrRedeemErrorFragment.class)
                           .start();

    }


    public final void submitRedeemRequest() {
        // None of the callbacks below hides this indicator; hideProcessing runs in
        // onAnimationPrepared.
        showProcessing();

        // transaction must already be set by bindTransactionDetails, because its id is read here.
        PncpayNetworkModule.getNetworkModule().pwrInteractor()
                           .processRedeemRequest(PncpayHttpClient.getHttpClientInstance(),
                                                 transaction.getTransactionId())
                           .subscribe(new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                               @Override
                               public void onSuccess(PncpayBaseResponse<Void> response) {
                                   openSuccessScreen();
                               }

                               @Override
                               public void onNonSuccess(Throwable e) {
                                   // Every non-success response counts as a failed redemption and
                                   // also records the unable-to-redeem state.
                                   openRedeemErrorScreen();
                                   postPrimaryEvent();
                               }

                               @Override
                               public void onServiceError(Throwable e) {
                                   // Only transaction-level service errors reach the error page;
                                   // every other service error replaces this page with the
                                   // unavailable screen, and no analytics state is sent for it.
                                   if (isTransactionServiceError(e)) {
                                       openRedeemErrorScreen();
                                       postPrimaryEvent();
                                   } else {
                                       openUnavailableScreen();
                                   }
                               }
                           });
    }

    /**
     * Returns true only for a PncpayServiceErrorException whose status equals "ERROR", whose first
     * service error exists, and whose code starts with "MBL.PNCPAY.TXN". A code "MBL.PNCPAY.TXN01"
     * gives true, while the same code under any other status gives false.
     */
    public final boolean isTransactionServiceError(Throwable e) {
        boolean result = false;

        if (e instanceof PncpayServiceErrorException) {
            PncpayServiceErrorException serviceException = (PncpayServiceErrorException) e;
            if (serviceException.status.equals("ERROR") && serviceException.getFirstServiceError() != null) {
                result = serviceException.getFirstServiceError().code.startsWith("MBL.PNCPAY.TXN");
            }
        }

        return result;
    }

    public final void returnToHome() {
        PwrFlowState.returnToHome(getContext());
    }

    public final void postPrimaryEvent() {
        AdobeAnalytics.trackState(PayWithRewardsPage.unableToRedeemError(null));
    }

    public final void postSecondaryEvent(){
        AdobeAnalytics.trackState(PayWithRewardsPage.redemptionSummary(null));
    }

    @Override
    public boolean onBackPressed() {
        returnToHome();
        // Returning true marks back as handled after the trip home has started, so the base class
        // adds no back handling of its own.
        return true;
    }

}
