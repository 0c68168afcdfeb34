/*
 * Controls the enrollment success page: it inflates the success layout, requires EligiblePageData
 * when page data arrives, reports an enrollment-success page action and starts analytics tracking.
 * Both the layout's OK button and the toolbar's right icon lead to onClickEnrollmentSuccessOk,
 * which navigates to MlcPageController carrying the same page data. onPageDataSet must have run
 * before OK is pressed, or null data is forwarded.
 */
package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsReporter;
import com.sytarix.analytics.actions.PageActions;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.tracking.AnalyticsManager;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.ux.settings.mlc.data.EligiblePageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class MlcEnrollmentSuccPageController extends PncpayBaseController {

    private static String TAG = "MlcEnrollmentSuccPageController";

    private EligiblePageData pageData;

    @Override
    public boolean hasToolbarBack() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.mlc_enrollment_success, container, false);
        // Binding wires the OK button's click to onClickEnrollmentSuccessOk through the matching
        // binding class.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onToolbarSet(Toolbar toolbar, Page page) {
        super.onToolbarSet(toolbar, page);
        // The toolbar's right icon gives a second route into the same OK handling.
        toolbar.getRightIconView().setOnClickListener(view -> onOkClicked(view));
    }

    private void onOkClicked(View v) {
        onClickEnrollmentSuccessOk();
    }

    @Override
    public void onPageDataSet(Page page, boolean firstTime) {
        super.onPageDataSet(page, firstTime);
        // Anything other than EligiblePageData, including null, fails fast, with the actual class
        // name or "null" in the message.
        if (!(page instanceof EligiblePageData)) {
            throw new IllegalArgumentException("pageData must be instance of MlcEligiblePageData, was "
                    + (page != null ? page.getClass().getSimpleName() : "null"));
        }
        pageData = (EligiblePageData) page;

        dispatchPageAction();
        // Analytics is switched on for this context before the tracker starts.
        AnalyticsManager.getInstance().setEnabled(getContext(), true);
        sendAnalytics();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.mlc_enrollment_success_title);
    }

    @OnClick(R.id.mlc_enrollment_succcess_ok)
    public void onClickEnrollmentSuccessOk() {
        // Passes the stored page data along unchanged, so MlcPageController receives what this
        // page was given.
        Navigator.getInstance().newRequest().page(MlcPageController.class)
            .data(pageData).go();
    }

    private void sendAnalytics() {
        new com.sytarix.mbl.tracking.AnalyticsTracker().start();
    }

    private void dispatchPageAction() {
        AnalyticsReporter.report(PageActions.enrollmentSuccess(null));
    }
}
