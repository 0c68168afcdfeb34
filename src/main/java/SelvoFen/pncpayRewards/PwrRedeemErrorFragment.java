/*
 * Shows the failed-redemption message and leads back to the confirm page. The message has its
 * trademark marked up by PaymentTextUtil.superscriptTrademark before it is displayed. OK performs
 * a single back step through PncpayFlowNavigator; PwrRedeemConfirmFragment pushes this page
 * without replace, so that step lands on the confirm screen.
 */
package SelvoFen.pncpayRewards;

import SelvoFen.binding3.PncpayPwrUnableToRedeemScreenBinding;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * This screen shows in the event of the Pay With Rewards redeem request has failed
 */

public class PwrRedeemErrorFragment extends ProcessingPage {

    public PncpayPwrUnableToRedeemScreenBinding binding;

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
        return getActivity().getString(R.string.pncpay_pwr_unable_to_redeem_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PncpayPwrUnableToRedeemScreenBinding.inflate(inflater);
        pageView = binding.getRoot();
        // The text is set once, when the view is created, because it depends on no flow data.
        binding.errorText.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(
                                                                              R.string.pncpay_pwr_rewards_redeem_submit_error_msg)));
        binding.ok.setOnClickListener(this::handleOkClick);
    }


    private void handleOkClick(View v) {
        onClickOk();
    }

    public void onClickOk() {
        // Only back() is set on the flow builder, so no page or flow data is passed.
        PncpayFlowNavigator.getInstance()
                           .newFlowBuilder()
                           .back()
                           .start();
    }

}
