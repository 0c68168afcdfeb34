/*
 * Runs the campus-card linking flow as a ViewPager whose pages change only programmatically, with
 * a step indicator and a toolbar title that follow the current page. Each time the page becomes
 * visible, the pager is rebuilt with a fresh adapter and reset to page 0. Page changes arrive
 * through onPageSelected, which moves the indicator, scrolls to the top and calls showStep to set
 * the toolbar text and stored title. showStep also sends an analytics event for some steps. Back
 * presses, from the system or the toolbar's left icon, go to the CampusCardView tagged with the
 * current page index.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.TextViewStyler;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.view.PncpayCampusCardPagerAdapter;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

public class PncpayCampusCardLandingController extends PncpayBaseController {

    @BindView(R.id.pncpay_campus_card_step_indicator)
    protected PncpayStepIndicator stepIndicator;
    @BindView(R.id.pncpay_campus_card_view_pager)
    protected PncpayContentMeasuredViewPager campusCardViewPager;

    private String title;
    private Toolbar toolbar;

    @Override
    public boolean handleBack() {
        boolean handled = false;
        // Page views are looked up by their Integer position tag. If no view matches, back is
        // reported as not handled and false is returned.
        CampusCardView currentActiveView = (CampusCardView) campusCardViewPager.findViewWithTag(campusCardViewPager.getCurrentItem());
        if (null != currentActiveView) {
            handled = currentActiveView.handleBack();
        }
        return handled;
    }

    @Override
    public boolean isSwipeLocked() {
        return false;
    }

    @Override
    public int getStepCount() {
        return 2;
    }

    @Override
    public int getPageLimit() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater , ViewGroup container , Bundle args) {
        // The title gets an initial value here, so getTitle returns the first step's header before
        // any step is shown.
        view = (ViewGroup) inflater.inflate(R.layout.pncpay_campus_card_landing , container , false);
        title = getContext().getResources().getString(R.string.pncpay_link_campus_id_select_school_header).toUpperCase();
        ButterKnife.bind(this , view);
    }

    @Override
    public void onToolbarAttached(Toolbar toolbar , Page parent) {
        super.onToolbarAttached(toolbar , parent);
        this.toolbar = toolbar;
        // The pager may not be bound yet when the toolbar attaches; in that case step 0 is
        // assumed.
        int index = (null != campusCardViewPager) ? campusCardViewPager.getCurrentItem() : 0;
        // showStep writes to the toolbar field, which is why toolbar is assigned just before this
        // call.
        showStep(index);
        // Routing the left icon through handleBack gives the toolbar button the same page-level
        // back handling as the system back press.
        toolbar.getLeftIconView().setOnClickListener(v -> onBackClick(v));
    }

    @Override
    public void onVisibilityChanged(Page triggeringParent , boolean visible) {
        super.onVisibilityChanged(triggeringParent , visible);
        // Rebuilding on every show discards pager progress, so the flow restarts at page 0 each
        // time the page becomes visible again.
        if (visible) {
            setupPager();
        }
    }

    @OnPageChange(R.id.pncpay_campus_card_view_pager)
    public void onPageSelected(int page) {
        stepIndicator.setCurrentStepPosition(page);
        ((GlobalPage)view).getScrollView().scrollTo(0 , 0);
        showStep(page);
    }

    // steps follow the pager page order
    private void showStep(int step) {
        // header is only used by step 4.
        String header;
        switch (step) {
            case 0:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_select_school_header).toUpperCase());
                setTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_select_school_header).toUpperCase());
                dispatchSelectSchool();
                break;
            case 1:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_number_form_header).toUpperCase());
                setTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_number_form_header).toUpperCase());
                break;
            case 2:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_link_accounts_header).toUpperCase());
                setTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_link_accounts_header).toUpperCase());
                dispatchLinkAccounts();
                break;
            case 3:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_review_header).toUpperCase());
                setTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_review_header).toUpperCase());
                dispatchReview();
                break;
            case 4:
                // Step 4 starts a toolbar transition to the all-done header before setting the
                // title text.
                header = getContext().getString(R.string.pncpay_link_campus_id_all_done).toUpperCase();
                toolbar.animateTransition(header , 3 , 1);
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_all_done).toUpperCase());
                setTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_all_done).toUpperCase());
                break;
            // Any index outside 0 to 4 shows the id-number header and sends the id-number
            // analytics event.
            default:
                toolbar.getTitleTextView().setText(getContext().getResources().getString(R.string.pncpay_link_campus_id_number_form_header).toUpperCase());
                setTitle(getContext().getResources().getString(R.string.pncpay_link_campus_id_number_form_header));
                dispatchIdNumber();
        }
    }

    private void dispatchSelectSchool() {
        AnalyticsTracker.track(TextViewStyler.campusCardSelectSchool(null));
    }

    private void dispatchIdNumber() {
        AnalyticsTracker.track(TextViewStyler.campusCardIdNumber(null));
    }

    private void dispatchLinkAccounts() {
        AnalyticsTracker.track(TextViewStyler.campusCardLinkAccounts(null));
    }

    private void dispatchReview() {
        AnalyticsTracker.track(TextViewStyler.campusCardReview(null));
    }

    private void onBackClick(View v) {
        this.handleBack();
    }

    private void setupPager() {
        // Keeping up to three pages alive on each side means neighbouring page views are kept
        // rather than recreated as the current page moves.
        campusCardViewPager.setOffscreenPageLimit(3);
        CampusCardPagerListener listener = new CampusCardPagerListener(campusCardViewPager , this);
        // The adapter is given 5 pages, and the listener gets both the pager and this controller.
        PncpayCampusCardPagerAdapter adapter = new PncpayCampusCardPagerAdapter(getContext(), 5, listener);
        campusCardViewPager.setAdapter(adapter);
        // With paging disabled, pages change only through setCurrentItem calls, never by a swipe.
        campusCardViewPager.setPagingEnabled(false);
        campusCardViewPager.setCurrentItem(0);
        stepIndicator.setCurrentStepPosition(0);
        stepIndicator.setStepsCount(4);
        stepIndicator.setClickable(false);
    }

    public void setTitle(String title) {
        // A null title is ignored, so the previous title stays in place.
        if (null != title) {
            this.title = title;
        }
    }

    @Override
    public String getTitle() {
        return title;
    }
}
