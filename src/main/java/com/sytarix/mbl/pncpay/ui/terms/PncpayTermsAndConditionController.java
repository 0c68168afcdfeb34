/*
 * Shows the terms and conditions page, loaded from a bundled HTML asset, and handles whether the
 * user accepts or leaves. createPageView inflates the layout and binds the view fields, so it must
 * run before onNavigateTo, which sets the header, loads the page and picks a button set. That
 * choice depends on the PncpayPaymentDetails read from the flow data. Agreeing saves a preference
 * flag and opens one of two enrollment controllers, depending on a feature flag. Cancel and close
 * both send a local "com.app.pncpay.enroll" broadcast and then go back.
 */
package com.sytarix.mbl.pncpay.ui.terms;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PayFlowData;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.PncpayFeatureFlags;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentLandingController;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentPageController;

public class PncpayTermsAndConditionController extends PncpayBaseController {

    private static final String LOG_TAG = PncpayTermsAndConditionController.class
            .getSimpleName();

    //----------------------------------------------------------------------------------------------
    // View bindings
    //----------------------------------------------------------------------------------------------

    @BindView(R.id.pncpay_terms_and_condition_title)
    TextView mTitle;

    /**
     * Filled by loadUrl in onNavigateTo on every navigation to this page.
     */
    @BindView(R.id.terms_and_condition_web_view)
    WebView terms_conditionView;

    @BindView(R.id.pncpay_terms_cancel_button)
    Button mCancel;

    @BindView(R.id.pncpay_terms_continue_button)
    Button mAgree;

    /**
     * Shown and hidden together with the agree and cancel buttons, and hidden when only the close
     * button is shown.
     */
    @BindView(R.id.pncpay_terms_button_space)
    View buttonSpace;

    @BindView(R.id.pncpay_terms_and_condition_scroll_view)
    ScrollView scrollView;

    @BindView(R.id.pncpay_terms_close_button)
    Button closeBtn;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getToolbarMode() {
        return 3;
    }

    @Override
    public int getNavigationMode() {
        return 2;
    }


    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup container, Bundle extras) {
        Log.d(LOG_TAG, "createPageView");
        // The layout is inflated without being attached to container. Its root is kept in the
        // inherited balanceDisposable field, and ButterKnife fills the annotated fields from it.
        balanceDisposable = (ViewGroup) inflater
                .inflate(R.layout.pncpay_terms_and_condition_screen, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onNavigateTo(Page prevPage, boolean animated) {
        super.onNavigateTo(prevPage, animated);
        Log.d(LOG_TAG, "onNavigateTo");
        mTitle.setText(ViewTextUtils.formatHeader((CharSequence) getContext().getString(R.string.pncpay_terms_page_header)));
        terms_conditionView.loadUrl("file:///android_asset/terms/terms.html");
        PncpayPaymentDetails paymentDetails = PncpayPaymentDetails.getFromFlowData(getFlowData());
        // Null payment details, for example when the flow data holds none, fall through to the
        // agree and cancel branch.
        if (paymentDetails != null && paymentDetails.isShowCloseButtonOnTerms()) {
            closeBtn.setVisibility(View.VISIBLE);
            mAgree.setVisibility(View.GONE);
            mCancel.setVisibility(View.GONE);
            buttonSpace.setVisibility(View.GONE);
        } else {
            closeBtn.setVisibility(View.GONE);
            mAgree.setVisibility(View.VISIBLE);
            mCancel.setVisibility(View.VISIBLE);
            buttonSpace.setVisibility(View.VISIBLE);
            // Both buttons are re-enabled on every visit, whatever state they were left in.
            mCancel.setEnabled(true);
            mAgree.setEnabled(true);
        }
        // Despite its name, this only records an analytics event; it shows no alert.
        showErrorAlert();

    }

    private void showErrorAlert() {
        // Tracks the terms page event with a null argument each time the page is navigated to.
        AnalyticsTracker.track(PayFlowData.termsPageEvent(null));
    }

    @OnClick(R.id.pncpay_terms_cancel_button)
    void backToTutorialScreen() {
        // The broadcast is sent through LocalBroadcastManager, so only receivers registered in
        // this process for the action hear it, and it goes out before the back navigation starts.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("com.app.pncpay.enroll"));
        PncpayNavigator navigator = PncpayNavigator.getInstance();
        navigator.newNavigation().back().go();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_terms_and_condition_page_title);
    }


    @OnClick(R.id.pncpay_terms_continue_button)
    void onAgree() {
        // The agreement is saved under this key before any navigation, so it is recorded even if
        // the next page fails to open.
        PncpayPreferenceConfigRepository.getInstance(getContext())
                .putBoolean("HAS_AGREED_TO_TERMS_AND_CONDITIONS", true);
        // Both branches pass the current flow data on and call clearHistory(); they differ only in
        // the target controller and the order of the builder calls.
        PncpayNavigator navigator = PncpayNavigator.getInstance();
        (PncpayFeatureFlags.isAlternateEnrollmentEnabled(getContext())
                ? navigator.newNavigation().to(PncpayEnrollmentLandingController.class).clearHistory()
                        .withFlowData(getFlowData())
                : navigator.newNavigation().to(PncpayEnrollmentPageController.class)
                        .withFlowData(getFlowData()).clearHistory()).go();
    }

    @OnClick(R.id.pncpay_terms_close_button)
    void onClickClose() {
        // Does exactly what the cancel button does: the same broadcast, then back.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("com.app.pncpay.enroll"));
        PncpayNavigator navigator = PncpayNavigator.getInstance();
        navigator.newNavigation().back().go();
    }


}
