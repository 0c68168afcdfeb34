/*
 * Runs a four-step balance transfer in a ViewPager with swiping disabled, and keeps the step
 * indicator, the toolbar title and the analytics states in line with the current page. When
 * page-change animation is enabled, onAnimationPrepared stores the offer data and setupPager
 * builds the presenter and adapter. Each later page selection arrives through onPageSelected,
 * which scrolls to the top and calls updateForPage. The toolbar stored by configureToolbar and the
 * adapter's model, which supplies the amount and fee reported on confirmation, are shared state.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.BalanceTransferPage;
import androidx.annotation.Nullable;
import SelvoFen.balancetransfer.BalanceTransferPresenter;
import SelvoFen.balancetransfer3.BalanceTransferPagerAdapter;
import SelvoFen.balancetransfer.controller.PncpayBalanceTransferTermsController;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTransferOfferData;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;

import java.util.HashMap;
import java.util.Map;

public class PncpayBalanceTransferLandingController extends ProcessingPage {

    public static final int STEP_COUNT = 4;

    @BindView(R.id.pncpay_bt_step_indicator)
    protected PncpayStepIndicator stepIndicator;

    @BindView(R.id.pncpay_bt_view_pager)
    protected PncpayContentMeasuredViewPager balanceTransferViewPager;

    public BalanceTransferPagerAdapter pagerAdapter;
    /**
     * Stays null until onCreateView sets the offers title. updateTitle replaces it only with
     * non-null values.
     */
    public String title;
    public PncpayBalanceTransferOfferData offerData;
    /**
     * updateForPage dereferences this, so page changes must come after configureToolbar has stored
     * it.
     */
    public Toolbar toolbar;

    @Override
    public int getLayoutType() {
        return 4;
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
        return title;
    }

    public void updateTitle(String newTitle) {
        if (newTitle != null) {
            title = newTitle;
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_bt_landing, container, false);
        title = getContext().getResources().getString(R.string.pncpay_balance_transfer_offers_page_title);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public boolean onBackPressed() {
        // Looks up the current page by a tag equal to its pager index, matched with equals against
        // the boxed int. The result is true only when such a page exists and reports itself
        // complete.
        SelvoFen.balancetransfer.BalanceTransferPage currentPage = (SelvoFen.balancetransfer.BalanceTransferPage) balanceTransferViewPager.findViewWithTag(balanceTransferViewPager.getCurrentItem());
        return currentPage != null && currentPage.isComplete();
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData data) {
        super.configureToolbar(toolbar, data);
        this.toolbar = toolbar;
        // The left icon runs onBackPressed through onBackClick, which discards the result.
        toolbar.getLeftIconView().setOnClickListener(v -> onBackClick(v));

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isPageChangeAnimationEnabled) {
        super.onAnimationPrepared(data, isPageChangeAnimationEnabled);
        // Null data stays null, but data of any other class throws ClassCastException.
        this.offerData = (PncpayBalanceTransferOfferData) data;

        // The pager is built only when animation is enabled. Otherwise, if the pending action
        // targets a PncpayBalanceTransferTermsController page, only the review state is reported
        // and the existing pager is kept.
        if (isPageChangeAnimationEnabled) {
            setupPager();
        } else if (NavigationEngine.getInstance().getPendingAction() != null
                && NavigationEngine.getInstance().getPendingAction().getPage() != null
                && PncpayBalanceTransferTermsController.class.equals(
                        NavigationEngine.getInstance().getPendingAction().getPage().getClass())) {
            trackReview();
        }
    }

    public final void setupPager() {
        // With four pages and a limit of 3 on each side of the current one, all four page views
        // stay alive while the flow moves between steps.
        balanceTransferViewPager.setOffscreenPageLimit(3);
        BalanceTransferPresenter presenter = new BalanceTransferPresenter(getActivity(), this, balanceTransferViewPager, offerData);
        pagerAdapter = new BalanceTransferPagerAdapter(getContext(), STEP_COUNT, presenter);
        balanceTransferViewPager.setAdapter(pagerAdapter);
        // With swiping off, the page changes only through setCurrentItem calls.
        balanceTransferViewPager.setPagingEnabled(false);
        balanceTransferViewPager.setCurrentItem(0); // Set up which page is first.
        // A fresh adapter already sits at item 0, so selecting 0 fires no onPageSelected. The
        // indicator and the enter-amount state are therefore set directly here.
        stepIndicator.setCurrentStepPosition(0);

        trackEnterAmount();
        stepIndicator.setStepsCount(STEP_COUNT);
        stepIndicator.setClickable(false);
    }

    @OnPageChange(R.id.pncpay_bt_view_pager)
    public void onPageSelected(int position) {
        stepIndicator.setCurrentStepPosition(position);
        ((GlobalPage) pageView).getScrollView().scrollTo(0, 0);

        updateForPage(position);
    }

    public final void updateForPage(int position) {
        // Each case sets both the shown toolbar text and the stored title, so getTitleText matches
        // the screen. Positions outside 0 to 3 get the generic heading and report no analytics
        // state.
        switch (position) {
            case 0:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_balance_transfer_offers_page_title));
                updateTitle(getContext().getResources().getString(R.string.pncpay_balance_transfer_offers_page_title));
                trackEnterAmount();
                break;

            case 1:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_bt_creditor_info_heading));
                updateTitle(getContext().getResources().getString(R.string.pncpay_bt_creditor_info_heading));
                // Move accessibility focus to the back button.
                toolbar.getLeftIconView().performAccessibilityAction(64, null);
                trackCreditorInfo();
                break;

            case 2:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_bt_review));
                updateTitle(getContext().getResources().getString(R.string.pncpay_bt_review));
                trackReview();
                break;

            case 3:
                // The last step transitions the toolbar to the done title and keeps its current
                // right icon.
                toolbar.transitionTo(getContext().getString(R.string.pncpay_all_done), 3,
                        toolbar.getRightIcon());
                updateTitle(getContext().getResources().getString(R.string.pncpay_all_done));
                trackConfirmation();
                break;

            default:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_bt_heading));
                updateTitle(getContext().getResources().getString(R.string.pncpay_bt_heading));
        }
    }

    public final void trackConfirmation() {
        BalanceTransferPage page;

        // Requires setupPager to have run. Without a model only the bare confirmation state is
        // sent. With one, offer code ABC, amount 1500 and fee 45 give v12 =
        // bt-offer=ABC||bt-amount=1500.00||bt-fee=45.00||.
        if (pagerAdapter.getModel() != null) {
            PncpayBalanceTransferAmountInfo info = pagerAdapter.getModel().getListener().getAmountInfo();
            Map<String, Object> data = new HashMap<>();
            data.put("v12", String.format("bt-offer=%s||bt-amount=%.2f||bt-fee=%.2f||",
                    offerData.getOfferDetails().getOfferCode(), info.getTransferAmount().doubleValue(),
                    info.getTransferFee().doubleValue()));
            page = BalanceTransferPage.confirmation(data);
        } else {
            page = BalanceTransferPage.confirmation(null);
        }

        AdobeAnalytics.trackState(page);
    }

    public final void trackEnterAmount() {
        AdobeAnalytics.trackState(BalanceTransferPage.enterAmount(null));
    }

    public final void trackCreditorInfo() {
        AdobeAnalytics.trackState(BalanceTransferPage.creditorInfo(null));
    }

    public final void trackReview() {
        AdobeAnalytics.trackState(BalanceTransferPage.review(null));
    }
}
