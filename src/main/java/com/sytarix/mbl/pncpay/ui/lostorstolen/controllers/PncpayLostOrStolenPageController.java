/*
 * Runs the multi-step lost-or-stolen flow for the selected card inside a pager whose steps are
 * child views. setPage pulls out the payment details, and initFlow starts a transaction fetch for
 * the card. When that fetch succeeds or fails, showPages builds a LostOrStolenFlow and a pager
 * adapter: three steps for credit cards, two otherwise. It also sets up the step indicator.
 * onPageSelected then moves the indicator, scrolls to the top and logs an analytics event for each
 * step. Back presses and both toolbar icons go to the child view of the current step. The views
 * bound in createView must exist before setPage, which sets the indicator's visibility.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.state.TrackingEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTransactionInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayLostOrStolenPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.lostorstolen.LostOrStolenFlow;
import com.sytarix.mbl.pncpay.ui.lostorstolen.views.LostOrStolenChildView;
import com.sytarix.mbl.pncpay.ui.lostorstolen.views.LostOrStolenPagerAdapter;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayLostAndStolenViewPager;

import java.util.List;

public class PncpayLostOrStolenPageController extends PncpayBaseController {

    /**
     * Tag for the debug log written when the transaction fetch fails.
     */
    private static final String LOG_TAG = "PncpayLostOrStolenPageController";

    @BindView(R.id.pncpay_lost_or_stolen_step_indicator)
    protected PncpayStepIndicator stepIndicator;
    @BindView(R.id.pncpay_lost_or_stolen_view_pager)
    protected PncpayLostAndStolenViewPager viewPager;

    /**
     * Set only when the page is PncpayLostOrStolenPageData; whether it is non-null becomes the
     * flow's last constructor argument.
     */
    private PncpayLostOrStolenPageData pageData = null;
    /**
     * Set by initFlow and read by onPageSelected, which needs it to be non-null.
     */
    private PncpayPaymentCard selectedCard;
    private PncpayPaymentDetails paymentDetails;
    /**
     * Created in initFlow with no transactions or pager, then replaced in showPages by one that
     * has both.
     */
    private LostOrStolenFlow flow;
    /**
     * Number of pager steps, set in showPages: 3 for credit cards, 2 otherwise.
     */
    private int stepCount;

    @Override
    public int getLeftIconType() {
        return 2;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        balanceDisposable = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_lost_or_stolen_page, parent, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public boolean isTerminalPage() {
        return false;
    }

    @Override
    public String getTitle() {
        return getContext().getResources().getString(R.string.pncpay_card_lost_or_stolen_page_title);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, Page page) {
        super.setupToolbar(toolbar, page);
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconClick);
        toolbar.getRightIconView().setOnClickListener(this::onRightIconClick);
    }

    private void onRightIconClick(View view) {
        handleBackPressed();
    }

    private void onLeftIconClick(View view) {
        handleBackPressed();
    }

    @Override
    public boolean handleBackPressed() {
        // Children are looked up by a tag equal to their position, so the current step's view is
        // the one tagged with getCurrentItem().
        LostOrStolenChildView currentView = (LostOrStolenChildView) viewPager.findViewWithTag(viewPager.getCurrentItem());
        // Returns false, leaving the press unhandled, when no child has that tag or the child
        // declines it.
        return currentView != null && currentView.handleBackPressed();
    }

    @Override
    public void setPage(Page page, boolean restoring) {
        super.setPage(page, restoring);
        if (page != null) {
            // This type is passed to initFlow, whose parameter is PncpayPaymentCardPageData, so it
            // is a subtype. Keeping it in pageData makes the flow's last argument true.
            if (page instanceof PncpayLostOrStolenPageData) {
                pageData = (PncpayLostOrStolenPageData) page;
                // The indicator is shown or hidden even on restore.
                setStepIndicatorVisible(pageData.getPncpayPaymentDetails().getSelectedPaymentCard().isCreditCard());
                // On restore, initFlow is skipped, so no flow is built and no transactions are
                // fetched.
                if (restoring) {
                    return;
                }
                initFlow(pageData);
            } else {
                // Any other non-null page is cast to PncpayPaymentCardPageData and pageData is
                // cleared, which makes the flow's last argument false.
                PncpayPaymentCardPageData cardPageData = (PncpayPaymentCardPageData) page;
                pageData = null;
                setStepIndicatorVisible(cardPageData.getPncpayPaymentDetails().getSelectedPaymentCard().isCreditCard());
                if (restoring) {
                    return;
                }
                initFlow(cardPageData);
            }
        }
    }

    /**
     * Relies on selectedCard from initFlow; it is called by the pager and by the post in
     * showPages.
     */
    @OnPageChange(R.id.pncpay_lost_or_stolen_view_pager)
    public void onPageSelected(int position) {
        // Only credit cards show the indicator, so only they move it. After this, the root, which
        // must be a GlobalPage, scrolls to the top for every step.
        if (selectedCard.isCreditCard()) {
            stepIndicator.setCurrentStepPosition(position);
        }
        ((GlobalPage) balanceDisposable).getScrollView().scrollTo(0, 0);
        // Example: a debit card at position 1 logs the debit step-2 event. Position 2 logs only
        // for credit cards, because debit flows have two steps.
        switch (position) {
            case 0:
                if (selectedCard.isCreditCard()) {
                    logCreditStep1();
                } else {
                    logDebitStep1();
                }
                break;
            case 1:
                if (selectedCard.isCreditCard()) {
                    logCreditStep2();
                } else {
                    logDebitStep2();
                }
                break;
            case 2:
                if (selectedCard.isCreditCard()) {
                    logCreditStep3();
                }
                break;
            default:
                break;
        }
    }

    private void logCreditStep1() {
        AnalyticsTracker.track(TrackingEvents.lostOrStolenCreditStep1(null));
    }

    private void logCreditStep2() {
        AnalyticsTracker.track(TrackingEvents.lostOrStolenCreditStep2(null));
    }

    private void logCreditStep3() {
        AnalyticsTracker.track(TrackingEvents.lostOrStolenCreditStep3(null));
    }

    private void logDebitStep1() {
        AnalyticsTracker.track(TrackingEvents.lostOrStolenDebitStep1(null));
    }

    private void logDebitStep2() {
        AnalyticsTracker.track(TrackingEvents.lostOrStolenDebitStep2(null));
    }

    private void loadTransactions() {
        if (selectedCard != null) {
            // showPages clears this loading state on both result paths.
            showLoading();
            // The request passes the card id together with the fixed value "DEBIT".
            PncpayNetworkModule.getNetworkModule().transactionInfoInteractor().getCardTransactions(selectedCard.cardId, "DEBIT").subscribe(new PncpayBaseSubscriber<List<PncpayTransactionInfo>>() {
                @Override
                public void onError(Throwable throwable) {
                    // The pages are still shown, just without transactions
                    Log.d(LOG_TAG, "Failed to retrieve Transactions");
                    showPages(paymentDetails, null);
                }

                @Override
                public void onSuccess(List<PncpayTransactionInfo> pncpayTransactionInfos) {
                    // Pages are built from the paymentDetails field, which initFlow set before
                    // starting this request.
                    showPages(paymentDetails, pncpayTransactionInfos);
                }
            });
        }
    }

    private void showPages(PncpayPaymentDetails paymentDetails, List<PncpayTransactionInfo> transactionInfoList) {
        hideLoading();
        PncpayPaymentCard selectedCard = paymentDetails.getSelectedPaymentCard();
        // Example: a credit card gives 3 steps and a debit card 2; this count sizes both the
        // adapter and the indicator.
        stepCount = selectedCard.isCreditCard() ? 3 : 2;
        // The last argument is true only when setPage received PncpayLostOrStolenPageData.
        flow = new LostOrStolenFlow(paymentDetails, this, transactionInfoList, viewPager, pageData != null);
        flow.attach(getActivity());

        viewPager.setAdapter(new LostOrStolenPagerAdapter(getContext(), flow, stepCount, selectedCard));
        // Swiping is off, so the user cannot move between steps by hand.
        viewPager.setPagingEnabled(false);
        // Posted so it runs after the adapter is in place, giving the starting step its indicator
        // position, scroll reset and analytics event.
        viewPager.post(() -> onPageSelected(viewPager.getCurrentItem()));

        if (selectedCard.isCreditCard()) {
            setStepIndicatorVisible(true);
            // The indicator restarts at the first step each time the pages are built.
            stepIndicator.setCurrentStepPosition(0);
            stepIndicator.setStepsCount(stepCount);
            stepIndicator.setClickable(false);
        } else {
            setStepIndicatorVisible(false);
        }
    }

    private void initFlow(PncpayPaymentCardPageData pageData) {
        // Null page data or a missing selected card leaves the flow unbuilt and nothing loaded.
        if (pageData != null) {
            paymentDetails = pageData.getPncpayPaymentDetails();
            selectedCard = paymentDetails.getSelectedPaymentCard();
            if (selectedCard != null) {
                // this.pageData is the field, not the parameter, and it decides the last argument.
                flow = new LostOrStolenFlow(paymentDetails, this, null, null, this.pageData != null);
                loadTransactions();
            }
        }
    }

    private void setStepIndicatorVisible(boolean visible) {
        stepIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
