/*
 * Shows a fraud-alert screen for the selected payment card, with credit or debit wording, and lets
 * the user phone the number that CardFormatter gives for that card. onCreateView inflates the
 * binding and sets pageView; this must happen before onAnimationPrepared, which reads the binding.
 * onAnimationPrepared then stores the payment details that onContactClicked later reads to place
 * the call. Both steps also record analytics.
 */
package SelvoFen.pncpay5;

import androidx.core.view.ViewCompat;
import SelvoFen.analytics.LostStolen;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.CardLostOrStolenFraudBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.routes.LostStolenRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

/**
 * Page that asks the user to contact PNC about a fraud alert on the selected payment card.
 */
public class PncpayCardFraudAlertFragment extends ProcessingPage {
    public CardLostOrStolenFraudBinding binding;
    /**
     * Set from page data in onAnimationPrepared and null until then, in which case tapping the
     * call button dials nothing.
     */
    public PncpayPaymentDetails paymentDetails;

    @Override
    public int getLayoutType() {
        return 3;
    }

    /**
     * Only records an analytics page state for the credit recognized-fraud route, and it runs
     * every time the page is prepared.
     */
    public final void navigateToAlerts() {
        AdobeAnalytics.trackState(LostStolenRoute.creditRecognizedFraud(null));
    }

    /**
     * Only records an analytics action; onContactClicked calls it whether or not a call was
     * placed.
     */
    public final void navigateToContact() {
        AdobeAnalytics.trackAction(LostStolen.recognizedFraudCall(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, final boolean forward) {
        super.onAnimationPrepared(pageData, forward);
        // Null page data leaves paymentDetails and the message text as they were, but the button
        // listener and the analytics below still run.
        final PncpayPaymentCardPageData paymentCardPageData = (PncpayPaymentCardPageData) pageData;

        if (paymentCardPageData != null) {
            paymentDetails = paymentCardPageData.getPncpayPaymentDetails();
            // Any card that is not a credit card gets the debit wording.
            if (paymentDetails.getSelectedPaymentCard().isCreditCard()) {
                binding.errorMessage.setText(R.string.pncpay_contact_pnc_fraud_alert_credit);
            } else {
                binding.errorMessage.setText(R.string.pncpay_contact_pnc_fraud_alert_debit);
            }
        }
        binding.callButton.setOnClickListener(this::onContactClicked);
        navigateToAlerts();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_contact_pnc_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
        binding = CardLostOrStolenFraudBinding.inflate(inflater);
        pageView = binding.getRoot();
        // Marks the prompt as an accessibility heading so screen readers announce it as one.
        ViewCompat.setAccessibilityHeading(binding.errorPrompt, true);
    }

    private void onContactClicked(View view) {
        if (paymentDetails != null) {
            PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getPhoneNumber(paymentDetails.getSelectedPaymentCard()));
        }
        navigateToContact();
    }
}
