/*
 * Shown after a credit limit request fails or returns an unknown status, with options to call the
 * bank or close. The page data is the original request, and its type picks increase or decrease
 * analytics, both for the page state and for the call action. With no page data, no analytics are
 * sent, and Done steps back one page.
 */
package SelvoFen.creditlimit2;

import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.PayManageCreditLimitFailurePageBinding;
import SelvoFen.analytics.CreditLimitEvent;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ManageCreditLimitRoute;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitRequestData;

public class UnableToSubmitPage extends ProcessingPage {
    public PayManageCreditLimitFailurePageBinding binding;
    /**
     * Page data cast in onAnimationPrepared; it may be null, and both analytics paths check for
     * that.
     */
    public PncpayManageCreditLimitRequestData requestData;

    @Override
    public int getLayoutType() {
        return 3;
    }

    private void onRetryClicked(View retryView) {
        onRetryRequested();
    }

    /**
     * Dials through PncpayDeviceSecurity using the session's payment card as formatted by
     * CardFormatter, then tracks the call event.
     */
    public void onRetryRequested() {
        String formattedCardNumber = CardFormatter.format(AppSessionState.getInstance().getPaymentCard());
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), formattedCardNumber);

        if (requestData != null) {
            // Any request type other than INCREASE_REQUEST, including DECREASE_REQUEST, records
            // the decrease event.
            AdobeAnalytics.trackAction(requestData.getRequestType().equals("INCREASE_REQUEST") ? CreditLimitEvent.cliUnableToSubmitCallBank(null) : CreditLimitEvent.cldUnableToSubmitCallBank(null));
        }
    }


    private void onDoneClicked(View doneView) {
        closeScreen();
    }

    public void closeScreen() {
        NavigationEngine.newAction().back().navigate();
    }


    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimated) {
        super.onAnimationPrepared(pageData, isAnimated);
        requestData = (PncpayManageCreditLimitRequestData) pageData;
        if (requestData != null) {
            // Same split as in onRetryRequested: only an exact INCREASE_REQUEST counts as an
            // increase.
            if (requestData.getRequestType().equals("INCREASE_REQUEST")) {
                AdobeAnalytics.trackState(ManageCreditLimitRoute.cliUnableToSubmit(null));
            } else {
                AdobeAnalytics.trackState(ManageCreditLimitRoute.cldUnableToSubmit(null));
            }
        }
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
        return getContext().getString(R.string.pncpay_manage_credit_limit_unable_to_submit);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PayManageCreditLimitFailurePageBinding.inflate(inflater);
        pageView = binding.getRoot();
        // The call button is routed to onRetryRequested, and OK to closeScreen.
        binding.callBankButton.setOnClickListener(this::onRetryClicked);
        binding.okButton.setOnClickListener(this::onDoneClicked);
    }
}
