/*
 * Shows that locking or unlocking is unavailable for the selected card, with a button that calls
 * the number for that card. On entry and when calling, it picks credit or debit analytics, and
 * lock or unlock, from the card's current state. Tapping the message text steps back one page.
 */
package SelvoFen.easylock2;

import SelvoFen.analytics.CardLockEvent;
import androidx.annotation.Nullable;
import SelvoFen.binding3.PncpayEasyLockUnavailableBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.routes.CardLockRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class EasyLockUnavailableFragment extends ProcessingPage {
    public PncpayEasyLockUnavailableBinding binding;
    /**
     * Set in onAnimationPrepared, and handleCallPnc reads it, so that method must run after this
     * one.
     */
    public PncpayPaymentCard selectedCard;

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

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimation) {
        super.onAnimationPrepared(pageData, isAnimation);

        // Casts without a type check, so the flow data must be a PncpayPaymentDetails, or a
        // ClassCastException is thrown.
        PncpayPaymentDetails flowData = (PncpayPaymentDetails) getFlowData();
        selectedCard = flowData.getSelectedPaymentCard();

        CardLockRoute route;

        // For example, a CREDIT_CARD in LOCKED status tracks the credit unlock error route, and an
        // ACTIVE credit card tracks the credit lock error route. Any type other than CREDIT_CARD
        // uses the debit routes with the same status rule.
        if ("CREDIT_CARD".equals(selectedCard.getCardType())) {
            route = ("LOCKED".equals(selectedCard.getCardStatus())
                    || "PENDING_ACTIVATION_LOCKED".equals(selectedCard.getCardStatus()))
                    ? CardLockRoute.creditCardUnlockError(null)
                    : CardLockRoute.creditCardLockError(null);
        } else {
            route = ("LOCKED".equals(selectedCard.getCardStatus())
                    || "PENDING_ACTIVATION_LOCKED".equals(selectedCard.getCardStatus()))
                    ? CardLockRoute.debitCardUnlockError(null)
                    : CardLockRoute.debitCardLockError(null);
        }
        AdobeAnalytics.trackState(route);
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public String getTitleText() {
        return getActivity().getString(R.string.pncpay_easy_lock_unavailable_page_title);
    }

    public void handleCallPnc() {
        // The call is placed before the analytics action is tracked.
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getPhoneNumber(selectedCard));

        CardLockEvent analyticsEvent;
        // Uses the same lock or unlock split as the route above, but decides it with isCreditCard,
        // isLocked and isPendingActivationLocked instead of comparing strings.
        if (selectedCard.isCreditCard()) {
            analyticsEvent = (selectedCard.isLocked() || selectedCard.isPendingActivationLocked())
                    ? CardLockEvent.creditUnlockUnavailableCallEvent(null)
                    : CardLockEvent.creditLockUnavailableCallEvent(null);
        } else {
            analyticsEvent = (selectedCard.isLocked() || selectedCard.isPendingActivationLocked())
                    ? CardLockEvent.debitUnlockUnavailableCallEvent(null)
                    : CardLockEvent.debitLockUnavailableCallEvent(null);
        }
        AdobeAnalytics.trackAction(analyticsEvent);
    }

    @Override
    public void onCreateView(LayoutInflater li, ViewGroup container, Bundle savedInstanceState) {
        binding = PncpayEasyLockUnavailableBinding.inflate(li);
        pageView = binding.getRoot();
        // The message is rendered as HTML and also serves as the OK control, since onOK is
        // attached to its click below.
        PaymentTextUtil.setHtmlText(binding.unavailableText, getActivity().getResources().getString(R.string.pncpay_easy_lock_unavailable_title));

        binding.callPncButton.setOnClickListener((view -> onCallPncClicked(view)));
        binding.unavailableText.setOnClickListener((view -> onOkClicked(view)));

    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public void onOK() {
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .back()
                .navigate();
    }
}
