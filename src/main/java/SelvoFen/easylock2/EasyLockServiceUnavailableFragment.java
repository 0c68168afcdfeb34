/*
 * Shows a service unavailable message after a failed card lock request. One button calls the
 * number for the selected card, and an OK button steps back one page. Entering the page tracks the
 * service unavailable error state, and calling also tracks a support call action.
 */
package SelvoFen.easylock2;

import SelvoFen.analytics.ServiceUnavailableCallEvent;
import androidx.annotation.Nullable;
import SelvoFen.binding3.EasyLockUnavailableBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.routes.ErrorRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class EasyLockServiceUnavailableFragment extends ProcessingPage {
    public EasyLockUnavailableBinding binding;

    @Override
    public int getLayoutType() {
        return 3;
    }

    private void onCallPncClicked(View view) {
        handleCallPnc();
    }

    private void onOkClicked(View view) {
        onOK();
    }

    /**
     * Despite its name, this only logs the call support action; handleCallPnc runs it before
     * dialing.
     */
    private void trackServiceUnavailable() {
        AdobeAnalytics.trackAction(ServiceUnavailableCallEvent.callSupportEvent(null));
    }

    /**
     * Tracks the error route as a page state and does not navigate; it runs each time the entry
     * animation is prepared.
     */
    private void updateNavigation() {
        AdobeAnalytics.trackState(ErrorRoute.serviceUnavailable(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimation) {
        super.onAnimationPrepared(pageData, isAnimation);
        updateNavigation();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getActivity().getString(R.string.pncpay_app_service_unavailable);
    }

    public void handleCallPnc() {
        trackServiceUnavailable();
        // Casts without a type check, so the flow data must be a PncpayPaymentDetails. The loading
        // page forwards its own flow data, which it reaches only after checking that type.
        PncpayPaymentDetails paymentDetails = (PncpayPaymentDetails) getFlowData();
        PncpayPaymentCard selectedCard = paymentDetails.getSelectedPaymentCard();
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getPhoneNumber(selectedCard));
    }

    @Override
    public void onCreateView(LayoutInflater li, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the message resource is rendered as HTML.
        binding = EasyLockUnavailableBinding.inflate(li);
        pageView = binding.getRoot();
        PaymentTextUtil.setHtmlText(binding.easyLockUnavailableText, getActivity().getResources().getString(R.string.pncpay_easy_lock_service_unavailable_msg));

        binding.easyLockCallButton.setOnClickListener((view -> onCallPncClicked(view)));
        binding.easyLockOk.setOnClickListener((view -> onOkClicked(view)));
    }

    public void onOK() {
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .back()
                .navigate();
    }
}
