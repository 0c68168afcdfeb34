/*
 * Shows a service-unavailable message with one button that sends the user home through
 * PwrFlowState. PwrLoadingFragment and PwrRedeemConfirmFragment open it with replace(), and it
 * reads no flow data. Each onAnimationPrepared call records the service-unavailable analytics
 * state, whatever the value of the flag.
 */
package SelvoFen.pncpayRewards;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import androidx.annotation.Nullable;
import SelvoFen.binding3.PncpayRewardsUnavailableScreenBinding;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.ErrorRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * This screen displays when
 1) the redeemable transaction request fails or returns no reward details
 2) redeemable transaction exists, but the redeem request fails with a service error
 */

public class PwrServiceUnavailableFragment extends ProcessingPage {

    public PncpayRewardsUnavailableScreenBinding binding;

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
        return getActivity().getString(R.string.pncpay_app_service_unavailable);
    }
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PncpayRewardsUnavailableScreenBinding.inflate(inflater);
        pageView = binding.getRoot();
        binding.button.setOnClickListener(this::handleOkClick);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean pushing) {
        // Nothing here depends on the flag, so the analytics state is sent on every call.
        super.onAnimationPrepared(data, pushing);
        publishUnavailableEvent();
    }

    private void handleOkClick(View v) {
        onClickOk();
    }

    public void onClickOk() {
        // Makes the accounts summary the root when the previous page is sign-in; from any other
        // page it goes back one step.
        PwrFlowState.returnToHome(getContext());
    }

    private void publishUnavailableEvent(){
        AdobeAnalytics.trackState(ErrorRoute.serviceUnavailable(null));
    }
}
