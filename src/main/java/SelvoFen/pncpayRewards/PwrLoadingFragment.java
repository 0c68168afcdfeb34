/*
 * Fetches the redeemable transaction for Pay With Rewards while a processing state is shown, then
 * replaces itself with the screen that matches the reward status. The id comes from PwrFlowState
 * when a pending id is set, and that id is used up; otherwise it comes from the flow data's
 * transaction. REDEEMABLE leads to PwrRedeemConfirmFragment, NOT_REDEEMABLE to PwrDetailsFragment
 * and REDEEMED to RichReceiptFragment. Each of those screens receives a new PncpayPwRData built
 * from the response. Missing reward details, a null last-four on the card, or a request error lead
 * to PwrServiceUnavailableFragment after a short delay.
 */
package SelvoFen.pncpayRewards;

import SelvoFen.binding3.PwrLoadingScreenBinding;
import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRewardDetail;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

/**
 * A screen that internally handles service calls to retrieve redeemable txn.
 * After course of action determined, will navigate to the screen matching the reward status
 * or to the service unavailable screen.
 */

public class PwrLoadingFragment extends ProcessingPage {

    public PwrLoadingScreenBinding binding;
    /**
     * Flow data read when the page is entered; its transaction supplies the id only when no
     * pending id exists.
     */
    public PncpayPwRData pwrData;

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
        return getContext().getString(R.string.pncpay_pwr_loading_title);

    }
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PwrLoadingScreenBinding.inflate(inflater);
        pageView = binding.getRoot();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean popping) {
        super.onAnimationPrepared(data, popping);
        // The request runs only for a true flag, so a call with false starts no second fetch.
        if (popping) {
            showProcessing();
            loadPwrData();
            fetchRedeemableTransaction();
        }

    }

    private void loadPwrData() {
        pwrData = (PncpayPwRData) getFlowData();
    }

    public final void fetchRedeemableTransaction() {
        String transId;
        // A pending id takes priority and is cleared right after it is read, so it serves exactly
        // one fetch; reset() also sets pending back to false.
        if (PwrFlowState.isPending()) {
            transId = PwrFlowState.getPendingId();
            PwrFlowState.reset();
        } else {
            if (pwrData != null && pwrData.txn != null) {
                transId = pwrData.txn.getTransactionId();
            } else {
                // With no flow data or no transaction, null is passed on as the transaction id.
                transId = null;
            }
        }

        PncpayNetworkModule.getNetworkModule()
                           .pwrInteractor()
                           .getRedeemableTransaction(
                                   PncpayHttpClient.getHttpClientInstance(),
                                   transId)
                           .subscribe(new PncpayBaseSubscriber<PncpayRedeemableTransaction>() {
                               @Override
                               public void onSuccess(
                                       @NonNull PncpayRedeemableTransaction pncpayRedeemableTransaction) {
                                   // Reward details must be present; without them the unavailable
                                   // screen is scheduled.
                                   if (pncpayRedeemableTransaction.getRewardDetails() != null) {
                                       // A card without last-four digits is also treated as
                                       // unavailable, and this check comes before any status is
                                       // read.
                                       if (pncpayRedeemableTransaction.getCardDetails().last4Digits == null) {
                                           scheduleUnavailableScreen();
                                           return;
                                       }
                                       PncpayPwRData pwRData =
                                               new PncpayPwRData(pncpayRedeemableTransaction);
                                       //check the status of the reward and navigate to corresponding screen
                                       if (PncpayRewardDetail.RewardStatus.REDEEMABLE.equals(pncpayRedeemableTransaction.getRewardDetails()
                                                                                                                        .getRewardStatus())) {
                                           openRedeemableScreen(pwRData);
                                       } else if (PncpayRewardDetail.RewardStatus.NOT_REDEEMABLE.equals(pncpayRedeemableTransaction.getRewardDetails()
                                                                                                                                    .getRewardStatus())) {
                                           openNotRedeemableScreen(pwRData);
                                       } else if (PncpayRewardDetail.RewardStatus.REDEEMED.equals(pncpayRedeemableTransaction.getRewardDetails()
                                                                                                                              .getRewardStatus())) {
                                           openRedeemedScreen(pwRData);
                                       }
                                   } else {
                                       scheduleUnavailableScreen();
                                   }
                               }

                               @Override
                               public void onError(Throwable exception) {
                                   // Every error that reaches this callback is shown as service
                                   // unavailable, with no retry.
                                   scheduleUnavailableScreen();
                               }
                           });

    }

    private void scheduleUnavailableScreen() {
        // new Handler() binds to the calling thread's Looper, so the navigation runs there 200 ms
        // later instead of at once.
        new Handler().postDelayed(PwrLoadingFragment::openUnavailableScreen, 200L);
    }

    /**
     * Static because it uses no page state; replace() drops the current page from history.
     */
    public static void openUnavailableScreen() {
        PncpayFlowNavigator.getInstance()
                           .newFlowBuilder()
                           .page(PwrServiceUnavailableFragment.class)
                           .replace()
                           .start();
    }

    public final void openNotRedeemableScreen(PncpayFlowData flowData) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().page(PwrDetailsFragment.class).flowData(flowData).replace().start();
    }

    public final void openRedeemableScreen(PncpayFlowData flowData) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().page(PwrRedeemConfirmFragment.class).flowData(flowData).replace().start();
    }

    public final void openRedeemedScreen(PncpayFlowData flowData) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().page(RichReceiptFragment.class).flowData(flowData).replace().start();
    }


    @Override
    public boolean onBackPressed() {
        // The trip home is started first and the base class's result is then returned, so the base
        // back handling also runs.
        PwrFlowState.returnToHome(getContext());
        return super.onBackPressed();
    }

}
