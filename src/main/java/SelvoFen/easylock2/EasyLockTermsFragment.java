/*
 * Shows the card lock terms in a web view and lets the user accept or decline them. On entry it
 * reads the selected card, asks the server for the current terms version, builds the page address
 * from that version and loads it. Accept is enabled only once the version is known. Web view
 * errors swap the web content for an error layout, and Retry clears the error flag and reloads.
 * Accepting opens the loading page with the version in the bundle under TERMS_VERSION_KEY, along
 * with the same flow data.
 */
package SelvoFen.easylock2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.TermsAndConditionBinding2;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.view.ViewUtils;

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

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class EasyLockTermsFragment extends ProcessingPage {

    public TermsAndConditionBinding2 binding;

    public static final String TAG = "o";

    /**
     * Shared with EasyLockLoadingFragment, which reads the version back under this key.
     */
    public static final String TERMS_VERSION_KEY = "EASY_LOCK_TERMS_VERSION";

    public PncpayPaymentCard selectedCard;

    /**
     * Null until fetchTermsVersion succeeds; navigateToAcceptTerms sends it as it stands.
     */
    public String termsVersion;

    /**
     * Set by any of the three web view error callbacks and cleared only by reloadPage. While it is
     * true, page start events do not bring the web content back, so the error layout stays
     * visible.
     */
    public boolean hasLoadError = false;

    @Override
    public int getLayoutType() {
        return 3;
    }


    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimation) {
        super.onAnimationPrepared(pageData, isAnimation);
        // The selected card must be present here, because the terms fetch below reads its id and
        // type without a null check.
        loadSelectedCard();
        PaymentTextUtil.setHtmlText(binding.easyLock.headerText, getActivity().getResources().getString(R.string.pncpay_easy_lock_terms_page_header));
        ViewUtils.setAccessibilityHeading(binding.easyLock.headerText, true);
        binding.easyLock.webViewLayout.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // For example, after an error, a retried load shows the web view on page start
                // only because reloadPage reset the flag first.
                if (!hasLoadError) {
                    showWebContent();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hasLoadError = true;
                showLoadingIndicator();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                hasLoadError = true;
                showLoadingIndicator();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                hasLoadError = true;
                showLoadingIndicator();
            }
        });

        PncpayNetworkModule.getNetworkModule().getPncpayEasyLockTermsAndConditionsInteractor()
                .fetchTermsVersion(selectedCard.getCardId(), selectedCard.getCardType())
                .subscribe(new PncpayBaseSubscriber<String>() {
                    @Override
                    public void onSuccess(@NonNull String version) {
                        termsVersion = version;
                        // The version string fills the %s in the fixed address format, so each
                        // version loads its own terms page.
                        String url = String.format("https://mobile.bank.example/terms/en/%seasylock_1-0.html", version);
                        PaymentTextUtil.setHtmlText(binding.easyLock.headerText, getContext().getString(R.string.pncpay_easy_lock_terms_page_header));
                        binding.easyLock.webViewLayout.webView.loadUrl(url);
                        binding.easyLock.acceptButton.setEnabled(true);
                    }
                });

        binding.easyLock.closeButton.setVisibility(View.GONE);
        binding.easyLock.acceptButton.setVisibility(View.VISIBLE);
        binding.easyLock.declineButton.setVisibility(View.VISIBLE);
        binding.easyLock.buttonBar.setVisibility(View.VISIBLE);
        // Decline is enabled at once, so the user can leave while the version is still being
        // fetched.
        binding.easyLock.declineButton.setEnabled(true);
        // Accept is enabled only once the version fetch has succeeded, so navigateToAcceptTerms
        // does not pass a null termsVersion.
        binding.easyLock.acceptButton.setEnabled(termsVersion != null);
    }

    private void loadSelectedCard() {
        if (getFlowData() instanceof PncpayPaymentDetails) {
            PncpayPaymentDetails flowData = (PncpayPaymentDetails) getFlowData();
            selectedCard = flowData.getSelectedPaymentCard();
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_terms_and_condition_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater li, ViewGroup container, Bundle savedInstanceState) {
        View contentLayout = li.inflate(R.layout.pncpay_terms_and_condition_screen, container, false);
        binding = TermsAndConditionBinding2.bind(contentLayout);
        pageView = binding.getRoot();

        binding.easyLock.retryButton.setOnClickListener((view -> onRetryClicked(view)));
        binding.easyLock.declineButton.setOnClickListener((view -> onBackClicked(view)));
        binding.easyLock.acceptButton.setOnClickListener((view -> onAcceptClicked(view)));
    }

    private void onRetryClicked(View view) {
        reloadPage();
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onAcceptClicked(View view) {
        navigateToAcceptTerms();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public void navigateToAcceptTerms() {
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .page(EasyLockLoadingFragment.class)
                .bundle(new PageDataBundle(TERMS_VERSION_KEY, termsVersion))
                .data(getFlowData())
                .withAnimation()
                .navigate();
    }

    public void goBack() {
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .withAnimation()
                .back()
                .navigate();
    }

    public void reloadPage() {
        // The flag is reset before the reload so the next onPageStarted shows the web content
        // again; a new error sets it again.
        hasLoadError = false;
        binding.easyLock.webViewLayout.webView.reload();
    }


    private void showWebContent() {
        binding.easyLock.errorLayout.setVisibility(View.GONE);
        binding.easyLock.webViewLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Shows the error layout and hides the web view; this is the state that each error callback
     * switches to.
     */
    private void showLoadingIndicator() {
        binding.easyLock.errorLayout.setVisibility(View.VISIBLE);
        binding.easyLock.webViewLayout.getRoot().setVisibility(View.GONE);
    }

}
