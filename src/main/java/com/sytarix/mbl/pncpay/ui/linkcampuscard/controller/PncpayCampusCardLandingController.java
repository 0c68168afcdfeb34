/*
 * Runs a five-page pager that walks the user through linking a campus card, and keeps the step
 * indicator, the toolbar title and analytics in step with the page shown. onCreateView binds the
 * views and seeds the title. onAnimationPrepared builds the pager from the page data's school
 * list. configureToolbar stores the toolbar and titles it for the current item. Every later page
 * change resets the scroll, moves the indicator and retitles through updateTitleForStep, which
 * uses the stored toolbar, so configureToolbar must have run first. Back presses are delegated to
 * the current pager page.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.controller;

import SelvoFen.pager.CampusCardLinkPagerAdapter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.CardsLinkCampusIdRoute;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.campuscard.CampusCardLinkPresenterImpl;
import SelvoFen.pncpay.campuscard.CampusCardPageView;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.model.PncpayCampusCardPageData;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;

import java.util.Objects;

import java.util.List;

public class PncpayCampusCardLandingController extends ProcessingPage {
    /**
     * Pager positions run from 0 to 4, and the indicator shows one fewer step, so STEP_COUNT is 4.
     */
    public static final int PAGE_COUNT = 5;
    public static final int STEP_COUNT = PAGE_COUNT - 1;

    // Views with direct page reference, Butter Knife bound
    @BindView(R.id.pncpay_campus_card_view_pager)
    protected PncpayContentMeasuredViewPager campusCardViewPager;
    @BindView(R.id.pncpay_campus_card_step_indicator)
    protected PncpayStepIndicator stepIndicator;

    /**
     * Set only by configureToolbar and null until then, so updateTitleForStep cannot run before
     * it.
     */
    public Toolbar toolbar;

    /**
     * Returned by getTitleText. It starts as the uppercased select-school header and afterwards
     * follows the current step.
     */
    public String title;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Ignores null, so the previous title is kept instead of being cleared.
     */
    private void setHeaderTitle(String title) {
        if (title != null) {
            this.title = title;
        }
    }

    // Updates the toolbar title and header title for the given pager position and tracks the screen
    private void updateTitleForStep(int stepPosition) {
        // Positions 0 to 3 set their step header, and positions 0, 2 and 3 also report their
        // screen to analytics. Position 4 first runs the toolbar transition to the uppercased
        // all-done text. Any other position uses the number-form header and reports the
        // number-form screen, which position 1 itself does not report.
        switch (stepPosition) {
            case 0:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_select_school_header).toUpperCase());
                setHeaderTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_select_school_header).toUpperCase());
                showSelectSchoolScreen();
                break;
            case 1:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_number_form_header).toUpperCase());
                setHeaderTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_number_form_header).toUpperCase());
                break;
            case 2:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_link_accounts_header).toUpperCase());
                setHeaderTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_link_accounts_header).toUpperCase());
                showLinkAccountsScreen();
                break;
            case 3:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_review_header).toUpperCase());
                setHeaderTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_review_header).toUpperCase());
                showReviewScreen();
                break;
            case 4:
                toolbar.transitionTo(getContext().getString(R.string.pncpay_link_campus_id_all_done).toUpperCase(), 3, 4);
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_all_done).toUpperCase());
                setHeaderTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_all_done).toUpperCase());
                break;
            default:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_number_form_header).toUpperCase());
                setHeaderTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_number_form_header));
                showNumberFormScreen();
                break;
        }
    }

    @OnPageChange(R.id.pncpay_campus_card_view_pager)
    public void onPageSelected(int position) {
        // For each selected page, the indicator is updated first, then the scroll is reset, which
        // requires pageView to be a GlobalPage, then the title and analytics change.
        stepIndicator.setCurrentStepPosition(position);

        // Scroll the main layout to the top.
        ((GlobalPage) pageView).getScrollView().scrollTo(0, 0);
        updateTitleForStep(position);
    }

    /**
     * Sends the toolbar's back arrow through the same delegation as a system back press; the
     * boolean result is dropped.
     */
    private void onLeftIconClick(View view) {
        onBackPressed();
    }

    /**
     * Each show method only reports its step's screen state to analytics with a null argument;
     * none of them moves the pager.
     */
    public final void showSelectSchoolScreen() {
        AdobeAnalytics.trackState(CardsLinkCampusIdRoute.selectSchool(null));
    }

    public final void showNumberFormScreen() {
        AdobeAnalytics.trackState(CardsLinkCampusIdRoute.enterIdNumber(null));
    }

    public final void showLinkAccountsScreen() {
        AdobeAnalytics.trackState(CardsLinkCampusIdRoute.selectAccounts(null));
    }

    public final void showReviewScreen() {
        AdobeAnalytics.trackState(CardsLinkCampusIdRoute.review(null));
    }

    public final void setupPager(List<PncpayCampusCardSchool> schools) {
        // A limit of PAGE_COUNT - 2 = 3 keeps up to three pages on each side of the current one
        // created, so at least four of the five pages stay alive, for example pages 0 to 3 while
        // on page 0.
        campusCardViewPager.setOffscreenPageLimit(PAGE_COUNT - 2);
        // One presenter, holding the pager, this controller and the school list, backs the
        // adapter, which is told to build PAGE_COUNT pages.
        CampusCardLinkPresenterImpl mPresenter = new CampusCardLinkPresenterImpl(campusCardViewPager, this, schools);
        CampusCardLinkPagerAdapter adapter = new CampusCardLinkPagerAdapter(getContext(), PAGE_COUNT, mPresenter);
        campusCardViewPager.setAdapter(adapter);
        campusCardViewPager.setPagingEnabled(false);

        // Set the current view.
        campusCardViewPager.setCurrentItem(0);
        stepIndicator.setCurrentStepPosition(0);
        stepIndicator.setStepsCount(STEP_COUNT);
        stepIndicator.setClickable(false);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        this.toolbar = toolbar;
        // Before the pager is bound or set up it may be null, so the title falls back to step 0,
        // which also reports the select-school screen.
        updateTitleForStep(campusCardViewPager != null ? campusCardViewPager.getCurrentItem() : 0);
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconClick);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean shouldAnimate) {
        super.onAnimationPrepared(pageData, shouldAnimate);
        // The pager is built only when shouldAnimate is true. requireNonNull throws if pageData is
        // null, and the cast requires a PncpayCampusCardPageData.
        if (shouldAnimate) {
            setupPager(((PncpayCampusCardPageData) Objects.requireNonNull(pageData)).getCampusCardSchools());
        }
    }

    /**
     * Gets the toolbar type of this Page.
     *
     * @return The int of the Toolbar's type.
     */
    @Override
    public int getToolbarType() {
        return 4;
    }

    /**
     * Inflates the page view, sets the initial title and binds the views.
     *
     * @param inflater           The LayoutInflater of the class
     * @param container          The parent container for the Fragment
     * @param savedInstanceState The saved instance state of the last run instance
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_campus_card_landing, container, false);
        // Seeds the title with the first step's header so getTitleText has a value before any page
        // change.
        title = getContext().getResources().getString(R.string.pncpay_link_campus_id_select_school_header).toUpperCase();
        ButterKnife.bind(this, pageView);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Gets the title of this Page
     *
     * @return The string of the Controller's title
     */
    @Override
    public String getTitleText() {
        return title;
    }

    /**
     * Delegates the back press to the current pager page.
     *
     * @return True if the current pager page handled it, false otherwise.
     */
    @Override
    public boolean onBackPressed() {
        // Finds the current page by a view tag equal to its position. If no view carries that tag
        // the result is false; otherwise it is what that page's isPageValid returns.
        PncpayContentMeasuredViewPager vp = campusCardViewPager;
        CampusCardPageView view = (CampusCardPageView) vp.findViewWithTag(vp.getCurrentItem());
        return view != null && view.isPageValid();
    }
}
