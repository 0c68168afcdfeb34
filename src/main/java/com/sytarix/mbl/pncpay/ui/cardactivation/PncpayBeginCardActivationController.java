/*
 * Shows the first screen of card activation for the card chosen in the page data. The user can go
 * back or continue to the activation form. createPageView inflates the layout and binds the views.
 * onNavigateTo then reads PncpayPaymentDetails from getPageData, fills the card view and records a
 * credit or debit analytics event. Continuing passes the same page data object to
 * PncpayCardActivationFormController, so the form works on the same selected card.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.ActivationEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayBeginCardActivationController extends PncpayBaseController {

    private final static String logTag = PncpayBeginCardActivationController.class.getSimpleName();

    @BindView(R.id.pncpay_card_activation_info_view) PncpayCardInfoView cardInfoView;

    @Override
    public void createPageView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(logTag, "createPageView");
        // The inflated root is kept in the inherited balanceDisposable field and bound here,
        // before onNavigateTo runs, because that method writes to cardInfoView.
        balanceDisposable = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_begin_card_activation_screen, container, false);
        ButterKnife.bind(this, this.balanceDisposable);
    }

    @Override
    public void onNavigateTo(Page page, boolean freshlyCreated) {
        super.onNavigateTo(page, freshlyCreated);
        Log.d(logTag, "onNavigateTo");
        // The page data must be a PncpayPaymentDetails, or this cast throws. A null selected card
        // throws no later than the isCreditCard call below.
        PncpayPaymentDetails paymentDetails = (PncpayPaymentDetails) getPageData();
        PncpayPaymentCard card = paymentDetails.getSelectedPaymentCard();
        cardInfoView.setCardInfo(card);
        cardInfoView.setEnabled(false);

        // The event is recorded on every navigation to this page, not only when freshlyCreated is
        // true, so coming back here from the form records it again.
        if (card.isCreditCard()) {
            trackCreditCardPage();
        } else {
            trackDebitCardPage();
        }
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
    public String getTitle() {
        return getContext().getString(R.string.pncpay_card_activation_begin_page_title);
    }

    @Override
    public int getPageLevel() {
        return 1;
    }

    @OnClick(R.id.pncpay_card_activation_not_ready_btn)
    void onClickNotReady() {
        // Steps back to the previous page and passes no data.
        PncpayNavigator.getInstance().navigation().back().go();
    }

    @OnClick(R.id.pncpay_card_activation_begin_btn)
    void onClickBeginActivation() {
        // withData forwards the incoming page data object unchanged, so the form reads the same
        // selected card from it.
        PncpayNavigator.getInstance().navigation()
                .to(PncpayCardActivationFormController.class)
                .withData(getPageData())
                .go();
    }

    private void trackCreditCardPage(){
        AnalyticsTracker.track(ActivationEvents.creditCardBeginPage(null));
    }

    private void trackDebitCardPage(){
        AnalyticsTracker.track(ActivationEvents.debitCardBeginPage(null));
    }
}
