/*
 * Hosts the four-step balance transfer wizard. It contains a non-swipeable view pager whose
 * screens are built by BalanceTransferPageFactory, a step indicator kept in step with the pager,
 * and a toolbar title that follows the current step. Forward navigation supplies the offer data as
 * the page itself and builds the pager at step 0. Each pager page change calls onPageSelected,
 * which moves the indicator, scrolls to the top and then updates the title and analytics through
 * showStep. The toolbar reference captured in onCreateToolbar must be set before any step change.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.pages.PageEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTransferOfferData;
import com.sytarix.mbl.pncpay.ui.balancetransfer.BalanceTransferPageFactory;
import com.sytarix.mbl.pncpay.ui.balancetransfer.BalanceTransferScreen;
import com.sytarix.mbl.pncpay.ui.balancetransfer.view.BalanceTransferPagerAdapter;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

import java.util.HashMap;
import java.util.Map;

public class PncpayBalanceTransferLandingController extends PncpayBaseController {

    /**
     * Swiping is turned off in setupPager, so steps change through setCurrentItem calls rather
     * than by swipe.
     */
    @BindView(R.id.pncpay_bt_view_pager) protected PncpayContentMeasuredViewPager balanceTransferViewPager;

    @BindView(R.id.pncpay_bt_step_indicator) protected PncpayStepIndicator stepIndicator;

    /**
     * Returned by getTitle. It starts as the offers title in onCreateView and is replaced by
     * showStep on each step change.
     */
    String title;

    private BalanceTransferPagerAdapter pagerAdapter;

    /**
     * Taken from the page passed to onNavigate. The page factory receives it when the pager is
     * built, and trackAllDonePage reads its offer code.
     */
    private PncpayBalanceTransferOfferData offerData;

    /**
     * Set in onCreateToolbar. showStep dereferences it, so a step change before the toolbar exists
     * would throw.
     */
    private Toolbar toolbar;

    @Override
    public boolean isCurrentPageValid() {
        // Finds the page whose view tag equals the current position as a boxed Integer, so pages
        // have to be tagged with their index. A page that cannot be found counts as invalid.
        BalanceTransferScreen page = (BalanceTransferScreen) balanceTransferViewPager.findViewWithTag(balanceTransferViewPager.getCurrentItem());
        return page != null && page.isValid();
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 2;
    }

    @Override
    public int getNavigationStyle() {
        return 2;
    }


    void showStep(int position) {
        // Positions 0 to 3 match the four pages built in setupPager. Any other value falls back to
        // the generic heading and sends no analytics event. For example, position 2 sets both the
        // toolbar text and the stored title to the review heading, then sends the review page
        // event.
        switch (position) {
            case 0:
                toolbar.getTitleTextView().setText(getViewContext().getResources().getString(R.string.pncpay_balance_transfer_offers_page_title));
                setTitle(getViewContext().getResources().getString(R.string.pncpay_balance_transfer_offers_page_title));
                trackOffersPage();
                break;
            case 1:
                toolbar.getTitleTextView().setText(getViewContext().getResources().getString(R.string.pncpay_bt_creditor_info_heading));
                setTitle(getViewContext().getResources().getString(R.string.pncpay_bt_creditor_info_heading));
                trackCreditorPage();
                break;
            case 2:
                toolbar.getTitleTextView().setText(getViewContext().getResources().getString(R.string.pncpay_bt_review));
                setTitle(getViewContext().getResources().getString(R.string.pncpay_bt_review));
                trackReviewPage();
                break;
            case 3:
                // The final step animates the toolbar into the all-done title instead of setting
                // its text directly.
                toolbar.animateTransition(getViewContext().getString(R.string.pncpay_all_done), 3, 1);
                setTitle(getViewContext().getResources().getString(R.string.pncpay_all_done));
                trackAllDonePage();
                break;
            default:
                toolbar.getTitleTextView().setText(getViewContext().getResources().getString(R.string.pncpay_bt_heading));
                setTitle(getViewContext().getResources().getString(R.string.pncpay_bt_heading));
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        this.rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_bt_landing, container, false);
        // Gives getTitle a value for step 0 before any page change has happened.
        this.title = getViewContext().getResources().getString(R.string.pncpay_balance_transfer_offers_page_title);
        ButterKnife.bind(this, rootView);
    }

    private void setupPager() {
        // A limit of 3 with four pages keeps every step page alive, so data entered on one step
        // survives moving to another.
        balanceTransferViewPager.setOffscreenPageLimit(3);
        BalanceTransferPageFactory pageFactory = new BalanceTransferPageFactory(getContext(), this, balanceTransferViewPager, offerData);
        // The page count of 4 has to match the indicator step count set below and the cases
        // handled in showStep.
        this.pagerAdapter = new BalanceTransferPagerAdapter(getViewContext(), 4, pageFactory);
        balanceTransferViewPager.setAdapter(pagerAdapter);
        balanceTransferViewPager.setPagingEnabled(false);
        // The indicator position and the offers event are set directly here rather than through a
        // page-change callback.
        balanceTransferViewPager.setCurrentItem(0);
        stepIndicator.setCurrentStepPosition(0);
        trackOffersPage();
        stepIndicator.setStepsCount(4);
        stepIndicator.setClickable(false);
    }

    @Override
    public void onCreateToolbar(Toolbar toolbar, Page page) {
        super.onCreateToolbar(toolbar, page);
        this.toolbar = toolbar;
        // Routes left icon taps to onLeftIconTap.
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconTap);
    }

    private void onLeftIconTap(View view) {
        isCurrentPageValid();
    }

    @OnPageChange(R.id.pncpay_bt_view_pager)
    public void onPageSelected(int position) {
        // Order matters: the indicator moves first, the page scrolls to the top so the new step
        // starts there, and the title and analytics update last. rootView is cast to GlobalPage,
        // so the layout root must be that type or the cast throws.
        stepIndicator.setCurrentStepPosition(position);
        ((GlobalPage) this.rootView).getScrollView().scrollTo(0, 0);
        showStep(position);
    }

    @Override
    public void onNavigate(Page page, boolean FORWARD) {
        super.onNavigate(page, FORWARD);
        // The navigated page object itself is the offer data; the cast throws if any other page
        // type arrives.
        offerData = (PncpayBalanceTransferOfferData) page;
        // Only forward arrival rebuilds the pager at step 0 and tracks the offers page. Coming
        // back keeps the existing pager at its current step.
        if (FORWARD) {
            setupPager();
        } else {
            // On return, the review page is tracked again only when the top of the navigation
            // history is the terms-and-conditions controller.
            if (PncpayBalanceTransferTermsAndConditionsController.class.equals(Navigator.current().history.top.getClass())) {
                trackReviewPage();
            }
        }
    }

    public void setTitle(String title) {
        // A null title is ignored, so getTitle keeps the previous value.
        if (title != null) {
            this.title = title;
        }
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    private void trackOffersPage() {
        AnalyticsTracker.track(PageEvent.offersPage(null));
    }

    private void trackCreditorPage() {
        AnalyticsTracker.track(PageEvent.creditorPage(null));
    }

    private void trackReviewPage() {
        AnalyticsTracker.track(PageEvent.reviewPage(null));

    }

    private void trackAllDonePage() {

        PageEvent event;
        // When the summary screen exists, its amounts go into the event. For example, offer code
        // ABC with a transfer of 1500 and a fee of 45 gives the v12 value
        // bt-offer=ABC||bt-amount=1500.00||bt-fee=45.00||.
        if (pagerAdapter.getSummaryScreen() != null) {
            PncpayBalanceTransferAmountInfo info = pagerAdapter.getSummaryScreen().getViewModel().getAmountInfo();
            Map<String, Object> eventData = new HashMap<>();
            eventData.put("v12", String.format("bt-offer=%s||bt-amount=%.2f||bt-fee=%.2f||", offerData.getOfferDetails().getOfferCode(), info.getTransferAmount().doubleValue(), info.getTransferFee().doubleValue()));
            event = PageEvent.allDonePage(eventData);
        } else {
            // Without a summary screen the event is sent with no data.
            event = PageEvent.allDonePage(null);
        }
        AnalyticsTracker.track(event);
    }
}
