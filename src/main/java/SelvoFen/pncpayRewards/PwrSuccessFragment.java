/*
 * Confirms a finished redemption, showing the merchant, amount, date, rewards redeemed, what
 * remains and the card label, all from the flow data that PwrRedeemConfirmFragment passes. Details
 * are bound, and RichReceiptFragment is removed from the navigation stack, only when
 * onAnimationPrepared gets a true flag; the confirmation analytics state is sent on every call.
 * The OK button and the toolbar's right icon share one handler that goes home through
 * PwrFlowState. System back is consumed, so those two are the only ways to leave.
 */
package SelvoFen.pncpayRewards;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import androidx.annotation.Nullable;
import SelvoFen.binding3.RedemptionDoneBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.routes.PayWithRewardsPage;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRewardDetail;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * This screen displays once the reward transaction has been approved after completing
 * the request to redeem.
 */

public class PwrSuccessFragment extends ProcessingPage {

    public final String TAG = PwrSuccessFragment.class.getSimpleName();

    public RedemptionDoneBinding binding;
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
        return 1;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_pwr_all_done_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = RedemptionDoneBinding.inflate(inflater);
        pageView = binding.getRoot();

        // The OK listener is set here; the toolbar icon reaches it through performClick in
        // triggerOkClick.
        binding.okButton.setOnClickListener(this::handleOkClick);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData data) {
        super.configureToolbar(toolbar, data);
        // Forwarding to okButton keeps both exits on one handler, so a change to onClickOk covers
        // both.
        toolbar.getRightIconView().setOnClickListener(this::triggerOkClick);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean pushing) {
        super.onAnimationPrepared(data, pushing);
        // Binding and stack cleanup run only for a true flag; removing RichReceiptFragment keeps
        // the receipt page out of the history beneath this one.
        if (pushing) {
            bindSuccessDetails();
            NavigationEngine.getInstance()
                            .removeFromStack(Arrays.asList(new Class[]{RichReceiptFragment.class}));
        }
        publishFlowEvent();
    }

    public final void bindSuccessDetails() {
        // The title of the redeem section is hidden on this screen.
        binding.rewardsTransactionRedeem.getTitleView().setVisibility(View.GONE);
        // Read straight from the flow data rather than from a field; it must be a PncpayPwRData,
        // and if its transaction is null nothing is bound.
        PncpayPwRData pwRData = (PncpayPwRData) getFlowData();
        PncpayRedeemableTransaction txn = pwRData.txn;
        if (txn != null) {
            binding.merchantName.setText(txn.getMerchantName());
            binding.transactionLocation.setText(txn.getMerchantCity());
            binding.amountCharged.setText(String.valueOf(txn.getAmount()));
            binding.transactionDate.setText(FormatUtils.getRedeemRewardsDateFormat(getContext()).format(Long.valueOf(txn.getDate())));

            // rewards and remaining
            PncpayRewardDetail pwrDetail = txn.getRewardDetails();
            if (pwrDetail != null) {
                if (txn.getRewardDetails().getRewardType() != null) {
                    String rewardType = txn.getRewardDetails().getRewardType().toString();
                    switch (rewardType) {
                        // POINTS falls into default, so only CASH is formatted differently.
                        case POINTS_TYPE:
                        default:
                            binding.rewardsRedeemedPoints.setText(String.format(
                                    getContext().getString(R.string.pncpay_pwr_points),
                                    txn.getRewardDetails().getPointsToRedeem()));
                            try {
                                // The same integer arithmetic as on the confirm page: a balance of
                                // "2,500" minus a need of "1,000" gives 1500, shown as "1,500" in
                                // the points template.
                                int rewardDiff = Integer.valueOf(txn.getRewardDetails().getLoyaltyPointsBalance()
                                           .replaceAll(",", ""))
                                        - Integer.valueOf(txn.getRewardDetails().getPointsToRedeem()
                                                 .replaceAll(",", ""));
                                // A negative difference leaves rewardsRemaining unset.
                                if (rewardDiff >= 0) {
                                    binding.rewardsRemaining.setText(String.format(
                                            getContext().getString(R.string.pncpay_pwr_points),
                                            NumberFormat.getNumberInstance(Locale.US).format(rewardDiff)));
                                }
                            } catch (NumberFormatException e) {
                                // Non-integer text, such as a decimal value, is absorbed here, and
                                // the remaining field stays unset.
                                Log.getStackTraceString(e);
                            }
                            break;
                        case CASH_TYPE:
                            // The redeemed cash value is shown exactly as given.
                            binding.rewardsRedeemedPoints.setText(String.format(
                                    "%s", txn.getRewardDetails().getPointsToRedeem()));
                            // BigDecimal subtraction is exact, so cents pick up no binary
                            // rounding; trim() drops surrounding spaces, which would otherwise
                            // make the BigDecimal constructor throw NumberFormatException.
                            try {
                                // Here "$" is removed first, then commas. For example, "$1,234.50"
                                // minus "$25.00" gives 1209.50.
                                BigDecimal rewardDiff = new BigDecimal(PaymentTextUtil.removeSubstring("$", txn.getRewardDetails().getLoyaltyPointsBalance())
                                                             .replaceAll(",", "").trim())
                                        .subtract(new BigDecimal(PaymentTextUtil.removeSubstring("$", txn.getRewardDetails().getPointsToRedeem())
                                                 .replaceAll(",", "").trim()));
                                // signum() >= 0 keeps zero, so spending the exact balance shows
                                // "$0.00".
                                if (rewardDiff.signum() >= 0) {
                                    // The number format keeps exactly two fraction digits, so
                                    // 1209.50 shows as "$1,209.50".
                                    NumberFormat cashFormat = NumberFormat.getNumberInstance(Locale.US);
                                    cashFormat.setMinimumFractionDigits(2);
                                    cashFormat.setMaximumFractionDigits(2);
                                    // The "$" is added by hand, since a plain number instance adds
                                    // no currency sign.
                                    binding.rewardsRemaining.setText(String.format(
                                            "$%s", cashFormat.format(rewardDiff)));
                                }
                            } catch (NumberFormatException e) {
                                // Any text that BigDecimal cannot parse ends up here, and the
                                // remaining field stays unset.
                                Log.getStackTraceString(e);
                            }
                            break;
                    }
                }
            }
            //binding card number
            if (txn.getCardDetails() != null) {
                // A missing account name or last-four becomes an empty string before
                // AccountLabelFormatter builds the label; the label is set only when card details
                // exist.
                binding.cardNameNumber.setText(AccountLabelFormatter.format(getContext(),
                                                                            txn.getCardDetails().accountName != null ? txn.getCardDetails().accountName : "",
                                                                            txn.getCardDetails().last4Digits != null ? txn.getCardDetails().last4Digits : "",
                                                                            16, false, true));            }
        }
    }

    public void onClickOk() {
        PwrFlowState.returnToHome(getContext());
    }

    private void handleOkClick(View v) {
        onClickOk();
    }

    public final void publishFlowEvent() {
        AdobeAnalytics.trackState(PayWithRewardsPage.redemptionConfirmation(null));
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed and no navigation happens, so leaving requires OK or the toolbar icon.
        return true;
    }

    private void triggerOkClick(View v) {
        // performClick runs the OK button's listener as if the button had been tapped, which
        // reaches onClickOk.
        binding.okButton.performClick();
    }


}
