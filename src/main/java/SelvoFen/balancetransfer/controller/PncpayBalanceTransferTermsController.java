/*
 * Shows the balance transfer terms in a web view with an agreement checkbox, and lets the user
 * continue to offers or cancel the whole flow. Each time the entry animation is ready, the page
 * records a screen view, picks up the transfer context from the page data, and calls setupTerms.
 * That call installs a WebViewClient, loads the terms page and wires the buttons. The client's
 * callbacks share the hasError flag with reloadTerms to switch between the terms content and the
 * error content. Continuing returns to the previous page and asks the stored listener to refresh
 * its offers.
 */
package SelvoFen.balancetransfer.controller;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.BalanceTransferPage;
import SelvoFen.navigation.PageData;
import javax.annotation.Nullable;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import SelvoFen.pncpay.transfer.BalanceTransferData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.binding3.PncpayBalanceTransferTermsBinding;
import SelvoFen.binding3.TermsConditionsBinding;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferLandingController;

public class PncpayBalanceTransferTermsController extends ProcessingPage {
    public PncpayBalanceTransferTermsBinding binding;
    // Set once loading the terms failed, so a later page start keeps the error shown.
    public boolean hasError = false;
    /**
     * Callback taken from the incoming BalanceTransferData. While it is null, the Continue action
     * does nothing.
     */
    public BalanceTransferScreen listener;

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * The Continue button follows the checkbox. setupTerms disables it on every setup, so it is
     * enabled only once the user checks the agreement.
     */
    public final void onTermsCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.binding.termsContent.termsContinueButton.setEnabled(z);
    }

    public final void onTryAgainClick(View view) {
        reloadTerms();
    }

    public final void onCancelClick(View view) {
        onCancel();
    }

    public final void onContinueClick(View view) {
        onContinue();
    }

    /**
     * Besides swapping the visible containers, this disables the agreement checkbox so it cannot
     * be ticked while the terms failed to load. showTermsContent re-enables it.
     */
    public final void showErrorContent() {
        this.binding.termsContent.termsErrorContainer.setVisibility(View.VISIBLE);
        this.binding.termsContent.termsWebviewContainer.container.setVisibility(View.GONE);
        this.binding.termsContent.termsCheckMark.setEnabled(false);
    }

    public final void showTermsContent() {
        this.binding.termsContent.termsErrorContainer.setVisibility(View.GONE);
        this.binding.termsContent.termsWebviewContainer.container.setVisibility(View.VISIBLE);
        this.binding.termsContent.termsCheckMark.setEnabled(true);
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState(BalanceTransferPage.termsAndConditions(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        trackScreenView();
        // Without page data the previous listener, if any, is kept. setupTerms still runs, so the
        // terms are reloaded and the button states are reset on every call.
        if (pageData != null) {
            this.listener = ((BalanceTransferData) pageData).getTransferContext();
        }
        setupTerms();
    }

    public void onContinue() {
        if (this.listener != null) {
            // Runs only when a transfer context is present. It sets the landing page title to the
            // processing text, navigates back one page, and then triggers the listener's offer
            // refresh.
            PluginRegistry.getPlugin(PncpayBalanceTransferLandingController.class).updateTitle(getContext().getString(R.string.pncpay_balance_transfer_processing_page_title));
            NavigationEngine.newAction().asBackward().navigate();
            this.listener.refreshOffers();
        }
    }

    public void onCancel() {
        // Builds a flow action with no target controller and cancels it, ending the whole flow
        // instead of stepping back a single page.
        PncpayFlowNavigator.getInstance().newFlowBuilder().build().cancel().execute();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PncpayBalanceTransferTermsBinding inflate = PncpayBalanceTransferTermsBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        this.pageView = inflate.getRoot();
    }

    public void reloadTerms() {
        // The flag is cleared before the reload, so the next onPageStarted callback shows the
        // terms content again unless another error arrives.
        this.hasError = false;
        this.binding.termsContent.termsWebviewContainer.webView.reload();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final void setupTerms() {
        PaymentTextUtil.setHtmlText(this.binding.termsContent.termsTitle, getActivity().getResources().getString(R.string.pncpay_balance_transfer_terms_page_header));
        // The web view cache is cleared, including disk files, before every load, so the terms are
        // fetched fresh and not served from an earlier copy.
        this.binding.termsContent.termsWebviewContainer.webView.clearCache(true);
        this.binding.termsContent.termsWebviewContainer.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
                // Page starts also happen during a load that has already failed. Checking the flag
                // keeps the error content from being replaced by an empty web view.
                if (!PncpayBalanceTransferTermsController.this.hasError) {
                    PncpayBalanceTransferTermsController.this.showTermsContent();
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // All three error callbacks set the flag and show the error content, so network,
                // HTTP and SSL failures all lead to the same Try again screen.
                PncpayBalanceTransferTermsController.this.hasError = true;
                PncpayBalanceTransferTermsController.this.showErrorContent();
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                PncpayBalanceTransferTermsController.this.hasError = true;
                PncpayBalanceTransferTermsController.this.showErrorContent();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                PncpayBalanceTransferTermsController.this.hasError = true;
                PncpayBalanceTransferTermsController.this.showErrorContent();
            }
        });
        this.binding.termsContent.termsWebviewContainer.webView.loadUrl("https://mobile.bank.example/terms/en/balancetransfer_1-0.html");
        this.binding.termsContent.termsCloseButton.setVisibility(View.GONE);
        this.binding.termsContent.termsContinueButton.setVisibility(View.VISIBLE);
        // The close button is hidden and Continue starts out disabled on every setup, whatever
        // state the checkbox was left in before.
        this.binding.termsContent.termsContinueButton.setEnabled(false);
        this.binding.termsContent.termsCancelButton.setVisibility(View.VISIBLE);
        this.binding.termsContent.termsCancelButton.setEnabled(true);
        this.binding.termsContent.termsButtonSpace.setVisibility(View.VISIBLE);
        TermsConditionsBinding termsContent = this.binding.termsContent;
        // The checkbox container serves as the touch area for the checkbox. The agreement text
        // becomes its content description, so screen readers announce what is being agreed to.
        termsContent.termsCheckMark.setTouchDelegateForCheckbox(termsContent.agreementCheckBoxContainer);
        TermsConditionsBinding termsContentForDescription = this.binding.termsContent;
        termsContentForDescription.termsCheckMark.setContentDescription(termsContentForDescription.termsAgreement.getText());
        this.binding.termsContent.termsCheckMark.setOnCheckedChangeListener((compoundButton, z) -> onTermsCheckedChanged(compoundButton, z));
        this.binding.termsContent.termsTryAgain.setOnClickListener(view -> onTryAgainClick(view));
        this.binding.termsContent.termsCancelButton.setOnClickListener(view -> onCancelClick(view));
        this.binding.termsContent.termsContinueButton.setOnClickListener(view -> onContinueClick(view));
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_bt_terms_and_conditions).toUpperCase();
    }
}
