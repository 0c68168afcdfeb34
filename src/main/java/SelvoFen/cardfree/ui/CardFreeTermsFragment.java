/*
 * Shows the card-free terms in a WebView inside a FrameLayout that the page creates itself. On
 * each transition it reads the CardFreeAtmDetails flow model, creating and storing an empty one if
 * none is present. It then loads either inline HTML built from the user term detail or the locale
 * terms URL, depending on whether the session reports a token refresh. Every exit path removes
 * this page's entry from NavigationEngine before navigating backward or to
 * PncPayProcessingFragment as root. A main-frame load error shows a service error whose callback
 * navigates back to an earlier page.
 */
package SelvoFen.cardfree.ui;

import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.TermsAndConditionBinding2;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.CardFreeAtmRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.uihelpers.CardFreeAtmHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;

import java.nio.charset.StandardCharsets;

public class CardFreeTermsFragment extends BasePage {
    public TermsAndConditionBinding2 binding;
    public FrameLayout container;
    public CardFreeAtmDetails details;

    /**
     * Installed on the terms WebView so that only failures of the main document, not of
     * sub-resources, lead to the error dialog.
     */
    public class TermsWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            if (!webResourceRequest.isForMainFrame()) {
                return;
            }
            // A main page load error shows a service error and passes a callback that leaves the
            // terms page.
            CardFreeAtmHelper.showPncpayError(new PncpayErrorStatus("CFA_SERVICE_GENERATE_ERROR"), () -> navigateAfterError());
        }

        // Clears the stack back to the processing page or the details page.
        public static void navigateAfterError() {
            NavigationEngine.NavigationAction asForward;
            Class cls;
            // Hub module 9 returns to PncPayProcessingFragment, and any other hub returns to
            // CardFreeAtmDetailsFragment. Both branches navigate backward with an enter animation,
            // passing the chosen class to setClearStackWithDataToExclusivePageControllerClass.
            if (NavigationEngine.getInstance().ensureHubModule() == 9) {
                asForward = NavigationEngine.newAction().asBackward();
                cls = PncPayProcessingFragment.class;
            } else {
                asForward = NavigationEngine.newAction().asBackward();
                cls = CardFreeAtmDetailsFragment.class;
            }
            asForward.setClearStackWithDataToExclusivePageControllerClass(cls).withEnterAnimationFlag(true).navigate();
        }
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        super.onAnimationPrepared(pageData, forward);
        // getFlowModel never returns null because it creates a model when none is set, so details
        // is reassigned on every transition.
        UserTermDetail userTermDetail = (details = getFlowModel()).getUserTermDetail();
        binding.easyLock.headerTitle.setText(R.string.cfa_cardfree_terms_header);
        ViewCompat.setAccessibilityHeading(binding.easyLock.headerTitle, true);
        // While the session reports a token refresh, the getCfaAEMResponse text is substituted
        // into an HTML string resource and loaded as UTF-8 with a null base URL. Otherwise the
        // WebView fetches the locale terms file URL directly.
        if (SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
            String cfaAEMResponse = userTermDetail.getCfaAEMResponse();
            binding.easyLock.termsWebView.webView.loadDataWithBaseURL(null, getContext().getString(R.string.zelle_promo_rules_and_disclosures_html, cfaAEMResponse), "text/html", StandardCharsets.UTF_8.name(), null);
        } else {
            binding.easyLock.termsWebView.webView.loadUrl(userTermDetail.getLocaleTermsFileUrl());
        }
        binding.easyLock.termsWebView.webView.setWebViewClient(new TermsWebViewClient());
        // Exit is hidden, accept, cancel and agree are shown, and accept and cancel are
        // re-enabled, so the buttons return to this state on every transition.
        binding.easyLock.exitButton.setVisibility(View.GONE);
        binding.easyLock.acceptButton.setVisibility(View.VISIBLE);
        binding.easyLock.cancelButton.setVisibility(View.VISIBLE);
        binding.easyLock.agreeButton.setVisibility(View.VISIBLE);
        binding.easyLock.cancelButton.setEnabled(true);
        binding.easyLock.acceptButton.setEnabled(true);
        trackTermsScreen();
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return this.container;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_terms_and_condition_page_title);
    }


    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The binding is inflated against the new FrameLayout without attaching it, then added
        // explicitly. container is what getPageView and getChildContainer return, so both are null
        // until this runs.
        binding = TermsAndConditionBinding2.inflate(inflater, container = new FrameLayout(getContext()), false);
        container.addView(binding.getRoot());
        // Cancel goes back one step, the hidden exit button declines (also a backward step), and
        // accept navigates to PncPayProcessingFragment as the new root.
        binding.easyLock.cancelButton.setOnClickListener(CardFreeTermsFragment.this::onTutorialBackClick);
        binding.easyLock.exitButton.setOnClickListener(view -> onContinueClick(view));
        binding.easyLock.acceptButton.setOnClickListener(view -> onCloseClick(view));
    }


    @Override
    public boolean onBackPressed() {
        // Back is handled by the same path as the cancel button, and returning true reports the
        // event as consumed.
        navigateBackToTutorial();
        return true;
    }


    private void onTutorialBackClick(View view) {
        backToTutorialScreen();
    }

    private void backToTutorialScreen() {
        navigateBackToTutorial();
    }

    private void onContinueClick(View view) {
        onDeclineClick();
    }

    private void onCloseClick(View view) {
        navigateToHome();
    }





    public final void navigateBackToTutorial() {
        // Each exit path clears this class's entry first; this method differs from
        // navigateToDashboard only in requesting the enter animation.
        NavigationEngine.getInstance().clearEntryOfClass(CardFreeTermsFragment.class);
        NavigationEngine.newAction().withEnterAnimationFlag(true).asBackward().navigate();
    }

    public final void onDeclineClick() {
        navigateToDashboard();
    }

    public final void navigateToDashboard() {
        NavigationEngine.getInstance().clearEntryOfClass(CardFreeTermsFragment.class);
        NavigationEngine.newAction().asBackward().navigate();
    }


    private void navigateToHome() {
        NavigationEngine.getInstance().clearEntryOfClass(CardFreeTermsFragment.class);
        // Navigates forward with an enter animation to PncPayProcessingFragment, which becomes the
        // root page.
        NavigationEngine.newAction().asRoot().withEnterAnimationFlag(true).asForward().withToPageControllerClass(PncPayProcessingFragment.class).navigate();
    }

    public final void trackTermsScreen() {
        AdobeAnalytics.trackState(CardFreeAtmRoute.ofTerms(null));
    }

    @Override
    public CardFreeAtmDetails getFlowModel() {
        // Unlike the other pages here, a missing or foreign flow model is replaced by a new empty
        // CardFreeAtmDetails, which is set as the NavigationEngine flow model and returned.
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        if (flowModel instanceof CardFreeAtmDetails) {
            return (CardFreeAtmDetails) flowModel;
        }
        CardFreeAtmDetails newFlow = new CardFreeAtmDetails();
        NavigationEngine.getInstance().setFlowModel(newFlow);
        return newFlow;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
