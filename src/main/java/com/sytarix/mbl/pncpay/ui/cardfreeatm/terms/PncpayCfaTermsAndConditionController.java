/*
 * Shows a terms document in a WebView and lets the user agree or cancel. On entry, onPageEnter
 * reads a CardFreeAtmDetails object from the page data, loads the terms URL it carries and resets
 * the buttons. That same object is the shared state: it is passed to the next page when the user
 * agrees, and it receives an error status if the document fails to load. Agree, cancel, back and
 * close each first pop the navigator back to this controller, then hand the next step to the
 * PncpayNavigator flow builder. createPageView must run before onPageEnter, because it binds the
 * view fields that onPageEnter uses.
 */
package com.sytarix.mbl.pncpay.ui.cardfreeatm.terms;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.event.AnalyticsEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.navigation.PncpayErrorNavigator;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.model.CardFreeAtmDetails;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.model.UserTermDetail;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardfreeatm.accesscode.PncpayCfaGeneratePasscodePageController;
import com.sytarix.mbl.pncpay.ui.cardfreeatm.accesscode.PncpayCfaPasscodeConfirmationPageController;

public class PncpayCfaTermsAndConditionController extends PncpayBaseController {
    private static final String TAG = PncpayCfaTermsAndConditionController.class.getSimpleName();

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

    /**
     * Captured in onPageEnter and null before it, so the WebView client and onAgree depend on the
     * page having been entered first.
     */
    private CardFreeAtmDetails cardFreeAtmDetails;

    /**
     * Holds the inflated layout. The layout is inflated against this wrapper so its layout params
     * resolve, then added to it explicitly.
     */
    private FrameLayout container;

    @Override
    public boolean handleBackPress() {
        // Returning true marks the back press as handled, so default back navigation does not also
        // run.
        navigateToTutorial();
        return true;
    }

    @Override
    public boolean isHeaderHidden() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 3;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "createPageView");
        this.container = new FrameLayout(getContext());
        // attachToRoot is false, so the inflated view is returned rather than attached, and the
        // next line adds it.
        this.pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_terms_and_condition_screen, this.container, false);
        this.container.addView(pageView);
        // Fills the bound fields and click handlers from pageView. Every bound id must exist in
        // this layout or binding throws.
        ButterKnife.bind(this, pageView);

    }

    @Override
    public void onPageEnter(Page page, boolean isStackRestored) {
        super.onPageEnter(page, isStackRestored);
        // The cast throws ClassCastException if the page was opened with data of another type.
        cardFreeAtmDetails = (CardFreeAtmDetails) getPageData();
        UserTermDetail userTermDetail = cardFreeAtmDetails.getUserTermDetail();
        mTitle.setText(R.string.pncpay_cardfree_terms_header);
        // The URL comes from the UserTermDetail held by the page data.
        terms_conditionView.loadUrl(userTermDetail.getLocaleTermsFileUrl());
        terms_conditionView.setWebViewClient(new TermsWebViewClient());
        // These states are reset on every entry, so a re-entered or restored page shows agree and
        // cancel enabled, with close hidden.
        closeBtn.setVisibility(View.GONE);
        mAgree.setVisibility(View.VISIBLE);
        mCancel.setVisibility(View.VISIBLE);
        buttonSpace.setVisibility(View.VISIBLE);
        mCancel.setEnabled(true);
        mAgree.setEnabled(true);
        logScreenView();
    }

    /**
     * Handles load results for the terms WebView; onPageFinished only defers to the base class.
     */
    public class TermsWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failed images, scripts and other sub-resources are ignored; only a failed main
            // document starts the error route.
            if (!request.isForMainFrame()) {
                return;
            }
            PncpayErrorStatus errorStatus = new PncpayErrorStatus("CFA_SERVICE_GENERATE_ERROR");
            // Stored on the shared details object, so the page opened after the error can read it.
            cardFreeAtmDetails.setErrorStatus(errorStatus);
            // routeAfterError runs as the callback handed to showError, not immediately.
            PncpayErrorNavigator.showError(errorStatus, () -> routeAfterError());
        }

        private void routeAfterError() {
            // The page id is read when the callback runs. An id of 9 opens
            // PncpayCfaPasscodeConfirmationPageController; any other id opens
            // PncpayCfaGeneratePasscodePageController.
            if (Navigator.getInstance().getCurrentPageId() == 9) {
                Navigator.getNavigationController().getNavigationListener().openPage(PncpayCfaPasscodeConfirmationPageController.class).setAnimated(true).go();
            } else {
                Navigator.getNavigationController().getNavigationListener().openPage(PncpayCfaGeneratePasscodePageController.class).setAnimated(true).go();
            }
        }
    }

    @OnClick(R.id.pncpay_terms_cancel_button)
    void backToTutorialScreen() {
        navigateToTutorial();
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.pncpay_terms_and_condition_page_title);
    }

    @OnClick(R.id.pncpay_terms_continue_button)
    void onAgree() {
        // Popping to this controller first makes it the top page, so replaceTop swaps it out and
        // back from the next page does not return here.
        Navigator.getInstance().popTo(PncpayCfaTermsAndConditionController.class);
        PncpayNavigator.getInstance().flow().replaceTop().setAnimated(true).to(PncpayCfaPasscodeConfirmationPageController.class).withArgs(cardFreeAtmDetails).navigate();
    }

    @OnClick(R.id.pncpay_terms_close_button)
    void onClickClose() {
        exitFlow();
    }

    @Override
    public boolean allowsBack() {
        return true;
    }

    private void exitFlow(){
        // Same pop and back stack clear as navigateToTutorial, but without setAnimated.
        Navigator.getInstance().popTo(PncpayCfaTermsAndConditionController.class);
        PncpayNavigator.getInstance().flow().clearBackStack().navigate();
    }
    private void navigateToTutorial(){
        // No destination is given, so the flow builder decides where the cleared back stack lands.
        Navigator.getInstance().popTo(PncpayCfaTermsAndConditionController.class);
        PncpayNavigator.getInstance().flow().setAnimated(true).clearBackStack().navigate();
    }

    private void logScreenView() {
        AnalyticsTracker.track(AnalyticsEventFactory.createScreenViewEvent(null));
    }
}
