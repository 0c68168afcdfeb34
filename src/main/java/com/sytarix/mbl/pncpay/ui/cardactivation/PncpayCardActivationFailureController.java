/*
 * Shows why a card activation attempt failed and offers two ways on: calling support or leaving
 * the flow. onNavigateTo takes a PncpayCardActivationErrorStatus from the page data, keeps its
 * status string and card in fields, records a credit or debit failure-page event and sets the
 * header from the status. Both click handlers read the card field, so they depend on onNavigateTo
 * having run first. Leaving goes to AccountController when the activation was started from a
 * to-do, otherwise to the card hub.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.legacy.AnalyticsEventsLegacy;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayCardActivationErrorStatus;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardHubPageController;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayCardActivationFailureController extends PncpayBaseController {

    private final static String logTag = PncpayCardActivationFailureController.class.getSimpleName();

    @BindView(R.id.pncpay_card_activation_failure_header)
    TextView headerTextView;
    @BindView(R.id.pncpay_card_activation_failure_imageview)
    ImageView headerImageView;

    /**
     * Status string from the error status, set on every onNavigateTo and compared in updateHeader.
     */
    private String status;
    /**
     * Card taken from the error status. It is used for choosing analytics events and the exit
     * target.
     */
    private PncpayPaymentCard card = null;

    @Override
    public void createPageView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(logTag, "createPageView");
        balanceDisposable = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_activation_failure_screen, container, false);
        ButterKnife.bind(this, this.balanceDisposable);
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_card_activation_failure_header);
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 3;
    }

    @Override
    public int getPageLevel() {
        return 2;
    }

    @Override
    public void onNavigateTo(Page page, boolean freshlyCreated) {
        super.onNavigateTo(page, freshlyCreated);
        Log.d(logTag, "onNavigateTo");
        // Any other page data type fails this cast. The card and the status must be non-null,
        // because getCardType, isCardActivationOriginFromTodo and status.equals are called on them
        // without checks.
        PncpayCardActivationErrorStatus errorStatus = (PncpayCardActivationErrorStatus) getPageData();
        status = errorStatus.getStatus();
        card = errorStatus.getCard();
        // The constant comes first in equals, so a null card type counts as debit instead of
        // throwing.
        if ("CREDIT_CARD".equals(card.getCardType())) {
            trackCreditCardFailurePage();
        } else {
            trackDebitCardFailurePage();
        }
        updateHeader();
    }

    private void updateHeader() {
        // The two checks are separate ifs, but only one can match. For example, "SERVICE_FAILED",
        // which the form controller sends for errors that are not card-specific, selects the
        // request-failure icon. Any status other than the two listed leaves the header image and
        // text as the layout defines them.
        if (status.equals("ATTEMPT_EXCEEDED")) {
            headerImageView.setImageResource(R.drawable.pncpay_lost_or_stolen_fraud_icon);
            headerTextView.setText(R.string.pncpay_card_activation_failure_exceeded_title);
        }

        if (status.equals("SERVICE_FAILED")) {
            headerImageView.setImageResource(R.drawable.pncpay_request_failure_icon);
            headerTextView.setText(R.string.pncpay_card_activation_service_failure_title);
        }
    }

    @OnClick(R.id.pncpay_card_activation_failure_call_pnc)
    void callPnc() {
        // getContext must return an Activity for this cast. The number is looked up from the user
        // profile of the current session.
        IntentLauncher.dialNumber((Activity) getContext(), CardDataMapper.getSupportPhoneNumber(SessionManager.getInstance().getUserProfile()));

        // The same null-tolerant type check as in onNavigateTo picks the credit or debit call
        // event.
        if ("CREDIT_CARD".equals(card.getCardType())) {
            trackCreditCardCallPnc();
        } else {
            trackDebitCardCallPnc();
        }
    }

    @OnClick(R.id.pncpay_card_activation_failure_ok)
    void clickOkButton() {
        // The card's to-do origin chooses the exit. Cards from a to-do go to the account screen
        // through the general Navigator; all others go to the card hub through PncpayNavigator.
        if (card.isCardActivationOriginFromTodo()) {
            Navigator.getInstance().newRequest().target(AccountController.class).start();
        } else {
            PncpayNavigator.getInstance().navigation().to(PncpayCardHubPageController.class).go();
        }
    }

    private void trackCreditCardCallPnc() {
        AnalyticsTracker.track(AnalyticsEventsLegacy.creditCardCallPnc(null));
    }

    private void trackDebitCardCallPnc() {
        AnalyticsTracker.track(AnalyticsEventsLegacy.debitCardCallPnc(null));
    }

    private void trackCreditCardFailurePage(){
        AnalyticsTracker.track(AnalyticsEventsLegacy.creditCardFailurePage(null));
    }

    private void trackDebitCardFailurePage(){
        AnalyticsTracker.track(AnalyticsEventsLegacy.debitCardFailurePage(null));
    }
}
