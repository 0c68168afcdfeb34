/*
 * Shows the result of a failed card activation from a PncpayCardActivationErrorStatus flow data,
 * which carries a status string and the card. When the animation is prepared, it stores both and
 * records an unable-to-activate analytics action by card type. It then sets the icon and header
 * for the two known statuses and wires two buttons. One button dials the support number. The other
 * leaves the page by a route chosen by three checks: whether the user came from the onboarding
 * checklist, from a to-do item, or neither. The stored status and card fields are read by the
 * click handlers, so they must be set before any button is pressed.
 */
package SelvoFen.cardactivation2;

import androidx.annotation.Nullable;
import SelvoFen.analytics.CardActivationAction;
import SelvoFen.binding3.PncpayCardActivationFailureBinding2;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.pncpay.model.PncpayCardActivationErrorStatus;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

public class CardActivationFailurePage extends ProcessingPage {

    public static final String TAG = "f";

    public PncpayCardActivationFailureBinding2 binding;

    /**
     * Set in onAnimationPrepared and read by navigateHome and navigateNext; null until then.
     */
    public PncpayPaymentCard card = null;

    /**
     * Status code from the error flow data; only ATTEMPT_EXCEEDED and SERVICE_FAILED change the
     * screen or the exit route.
     */
    public String status;

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup parent,
                                final Bundle savedInstanceState) {
        // Inflates the layout directly, then binds the binding to the inflated root instead of
        // inflating through the binding class.
        pageView = (ViewGroup) inflater
                .inflate(com.sytarix.ecommerce.mobile.R.layout.pncpay_card_activation_failure_screen, parent, false);
        binding = PncpayCardActivationFailureBinding2.bind(pageView);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_activation_failure_header);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData lastPageData, final boolean animationPushed) {
        super.onAnimationPrepared(lastPageData, animationPushed);
        final PncpayCardActivationErrorStatus errorStatus = (PncpayCardActivationErrorStatus) getFlowData();
        status = errorStatus.getStatus();
        card = errorStatus.getCard();

        // The constant is on the left of equals, so a null card type falls to the debit branch
        // instead of throwing.
        if ("CREDIT_CARD".equals(card.getCardType())) {
            trackCreditCardError();
        } else {
            trackDebitCardError();
        }

        showErrorState();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    public final void showErrorState() {
        // The two checks are independent; any other status keeps the layout's default image and
        // header.
        if (status.equals("ATTEMPT_EXCEEDED")) {
            binding.failureImageView.setImageResource(R.drawable.ic_lockedout_icon);
            binding.failureHeader.setText(R.string.pncpay_card_activation_failure_exceeded_title);

        }
        if (status.equals("SERVICE_FAILED")) {
            binding.failureImageView.setImageResource(R.drawable.pncpay_request_failure_icon);
            binding.failureHeader.setText(R.string.pncpay_card_activation_service_failure_title);
        }
        // From the checklist the call button is hidden and the OK button is restyled with the blue
        // rounded background and text style.
        if (PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
            binding.callPncButton.setVisibility(View.GONE);
            binding.okButton.setBackgroundResource(R.drawable.button_blue_rounded_selector);
            binding.okButton.setTextAppearance(getContext(), R.style.PNC_Button_Blue_RoundedCorners);
        }

        // Listeners are attached even when the call button has been hidden.
        binding.callPncButton.setOnClickListener(this::onHomeClick);
        binding.okButton.setOnClickListener(this::onNextClick);
    }

    public final void onHomeClick(final View view) {
        navigateHome();
    }

    public void navigateHome() {
        // The number comes from the payment card held in AppSessionState, not from this page's
        // flow data card; after dialing, a locked-out call action is tracked by card type.
        PncpayDeviceSecurity.callPhoneNumber((Activity) (getContext()),
                CardFormatter.getSupportPhoneNumber(AppSessionState.getInstance().getPaymentCard()));
        if ("CREDIT_CARD".equals(card.getCardType())) {
            trackCreditCardScreen();
        } else {
            trackDebitCardScreen();
        }
    }

    public final void onNextClick(final View view) {
        navigateNext();
    }

    public void navigateNext() {
        // coming from the checklist screen
        if (PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
            NavigationEngine.NavigationAction navAction;
            // Example: with ATTEMPT_EXCEEDED the backward action is set to three pages; for any
            // other status it is a backward action with no page count set.
            if (status.equals("ATTEMPT_EXCEEDED")) {
                navAction = NavigationEngine.newAction()
                        .asBackward()
                        .setNumberOfPages(3);
            } else {
                navAction = NavigationEngine.newAction()
                        .asBackward();
            }
            navAction.navigate();

        } else if (card.isCardActivationOriginFromTodo()) {

            // When activation started from a to-do item, navigation goes back to
            // AccountsSummaryFragment.
            NavigationEngine.newAction()
                    .asBackward()
                    .withToPageControllerClass(AccountsSummaryFragment.class)
                    .navigate();
        } else {
            // In every other case the card hub is shown as a new presenter, with no flow data
            // passed.
            PncpayFlowNavigator.getInstance().newFlowBuilder()
                    .setPresenterClass(CardHubFragment.class).show();

        }
    }

    public final void trackCreditCardScreen() {
        AdobeAnalytics.trackAction(CardActivationAction.creditLockedOutCall(null));
    }

    public final void trackCreditCardError() {
        AdobeAnalytics.trackAction(CardActivationAction.creditUnableToActivateCall(null));
    }

    public final void trackDebitCardScreen() {
        AdobeAnalytics.trackAction(CardActivationAction.debitLockedOutCall(null));
    }

    public final void trackDebitCardError() {
        AdobeAnalytics.trackAction(CardActivationAction.debitUnableToActivateCall(null));
    }

}
