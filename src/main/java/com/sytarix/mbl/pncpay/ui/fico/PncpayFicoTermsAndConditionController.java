/*
 * Presents the FICO terms and conditions in a web view with agree and cancel buttons. Each time
 * the page becomes visible it sets the title and button texts, loads the terms page, and hides the
 * close button. It also shows and enables the agree and cancel buttons and the space between them,
 * then records a terms-view event. Agree moves forward to the score loading page with a first-time
 * eligibility status. Cancel clears the tutorial page controller from the stack and steps back.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screens.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoEligibilityStatus;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import SelvoFen.ficoscore.FicoScoreLoadingController;
import SelvoFen.ficotutorial.PncPayFicoTutorialPageController;

import java.util.Arrays;

public class PncpayFicoTermsAndConditionController extends PncpayBaseController {
    /**
     * The tag is the simple class name, used by the two debug log lines.
     */
    private static final String TAG = PncpayFicoTermsAndConditionController.class.getSimpleName();

    @BindView(R.id.terms_and_condition_web_view)
    WebView terms_conditionView;

    @BindView(R.id.pncpay_terms_cancel_button)
    Button mCancel;

    @BindView(R.id.pncpay_terms_continue_button)
    Button mAgree;

    @BindView(R.id.pncpay_terms_button_space)
    View buttonSpace;

    @BindView(R.id.pncpay_terms_and_condition_scroll_view)
    ScrollView scrollView;

    @BindView(R.id.pncpay_terms_close_button)
    Button closeBtn;

    @BindView(R.id.pncpay_terms_and_condition_title)
    TextView mTitle;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "createPageView");
        view = (ViewGroup) inflater.inflate(R.layout.pncpay_terms_and_condition_screen, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onPageVisible(Page fromPage, boolean viaBackNavigation) {
        // All view setup below is done here rather than in onCreateView, so it is reapplied on
        // every visit, including a return through back navigation.
        super.onPageVisible(fromPage, viaBackNavigation);
        Log.d(TAG, "onNavigateTo");
        ViewTextUtils.setText(mTitle, getContext().getString(R.string.pncpay_fico_terms_page_header));
        // The web view reloads the terms page each time the page becomes visible.
        terms_conditionView.loadUrl("https://bank-mobile.example/terms/en/fico_1-0.html");
        mAgree.setText(R.string.pncpay_fico_terms_agree_btn_text);
        mCancel.setText(R.string.pncpay_fico_terms_cancel_btn_text);
        // The close button is hidden and the agree/cancel pair is shown on every visit, so the
        // page always opens with the choice to accept or decline.
        closeBtn.setVisibility(View.GONE);
        mAgree.setVisibility(View.VISIBLE);
        mCancel.setVisibility(View.VISIBLE);
        buttonSpace.setVisibility(View.VISIBLE);
        mCancel.setEnabled(true);
        // Both buttons are enabled on every visit, whatever their earlier state.
        mAgree.setEnabled(true);
        trackTermsView();
    }

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public int getPageStyle() {
        return 2;
    }

    @Override
    public int getNavigationType() {
        return 3;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_fico_terms_and_condition_page_title);
    }

    /**
     * Moves forward rather than back, so this page stays in the stack that is passed below.
     */
    @OnClick(R.id.pncpay_terms_continue_button)
    void onAgree() {
        PncpayNavigator.getInstance().begin()
                .to(FicoScoreLoadingController.class)
                .withData(new PncpayFicoEligibilityStatus("FIRST_TIME"))
                .withStack(Arrays.asList(PncpayFicoTermsAndConditionController.class,
                        PncPayFicoTutorialPageController.class))
                .go();
    }

    @OnClick(R.id.pncpay_terms_cancel_button)
    void onCancel() {
        // The tutorial page controller goes to clearStack before the back step runs, so that step
        // acts on the stack as it is after clearing.
        Navigator.getInstance().clearStack(Arrays.asList(PncPayFicoTutorialPageController.class));
        PncpayNavigator.getInstance().begin()
                .back().go();
    }

    private void trackTermsView() {
        AnalyticsTracker.track(AnalyticsEvents.termsView(null));
    }
}
