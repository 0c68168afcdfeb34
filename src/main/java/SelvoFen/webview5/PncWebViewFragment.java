package SelvoFen.webview5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

import java.nio.charset.StandardCharsets;

/**
 * The app's web page: shows the address (or the HTML) of its PncWebViewPageData under the page
 * data's title, and answers the web view client. Subclasses change the toolbar, the error shown
 * when the page fails to load and what the script bridge is given.
 */
public class PncWebViewFragment extends BasePage implements WebViewContract.WebViewPresenter {
    public WebPageView view;

    /** Set once the load error was shown, so that one failed load shows one dialog. */
    public boolean errorShown;

    @Nullable
    public PncWebViewPageData pageData;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public String getTitleText() {
        return pageData == null ? "" : pageData.getPageTitle();
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData navData) {
        super.configureToolbar(toolbar, navData);
        if (navData instanceof PncWebViewPageData) {
            toolbar.setTitle(((PncWebViewPageData) navData).getPageTitle());
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new WebPageView(getContext(), this);
    }

    @Override
    public ViewGroup getPageView() {
        return view == null ? null : view.container;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return view.container;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData navData, boolean forward) {
        errorShown = false;
        if (navData instanceof PncWebViewPageData) {
            pageData = (PncWebViewPageData) navData;
            if (!view.isReady()) {
                view.setup();
            }
            onPageDataReady(pageData);
        }
    }

    @Override
    public void onPageDataReady(@NonNull PncWebViewPageData data) {
        view.reset();
        view.showLoading();
        if (data.isHtmlPage() && data.getData() != null) {
            view.getWebView().loadHtmlData(data.getWebViewLink(), data.getData(), data.isJavaScriptNeedsEnabled(), data.isDomStorageEnabled());
        } else if (data.getWebViewLink() != null) {
            byte[] postData = data.getData() == null ? null : data.getData().getBytes(StandardCharsets.UTF_8);
            view.getWebView().loadUrl(data.getWebViewLink(), postData, data.isJavaScriptNeedsEnabled(), data.isDomStorageEnabled());
        }
    }

    /** Tells the user that the page could not be loaded; the dialog's OK leaves the page. */
    public void showLinkError() {
        view.showError(R.string.mbl_general_service_unavailable);
    }

    /** Gives the script bridge what the page's scripts need, before each page starts loading. */
    public void prepareCallback(@NonNull JsBridge jsBridge) {
        jsBridge.syncCookies();
    }

    public boolean isThirdPartyCookieAllowed() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return view != null && view.handleBack();
    }

    @Override
    public void onErrorAcknowledged() {
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public void onClientCertRequest(JsBridge bridge, @NonNull ClientCertRequest request) {
        if (bridge != null) {
            bridge.handleClientCertRequest(request);
        } else {
            request.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrl(Uri uri) {
        return shouldOverrideUrlOnApi24(uri, false);
    }

    @Override
    public boolean shouldOverrideUrlOnApi24(Uri uri, boolean redirect) {
        return false;
    }

    @Override
    public boolean onMainFrameError(int errorCode, String description) {
        if (!errorShown) {
            errorShown = true;
            showLinkError();
        }
        return true;
    }

    @Override
    public boolean onMainRequestError(WebResourceError error) {
        return false;
    }

    @Override
    public boolean onHttpError(WebResourceResponse errorResponse) {
        return false;
    }

    @Override
    public void onLoadStarted(@Nullable JsBridge bridge) {
        if (bridge != null) {
            prepareCallback(bridge);
        }
        view.showLoading();
    }

    @Override
    public void onPageLoaded(@Nullable JsBridge bridge, @NonNull WebView webView) {
        if (bridge != null) {
            bridge.injectScripts(webView);
        }
    }

    @Override
    public void onLoadFinished() {
        view.container.hideProgress();
        view.container.showWebView();
    }

    /** The client has already taken the dead web view away; the page shows its load error. */
    @Override
    public boolean onRenderProcessCrashed() {
        return onMainFrameError(0, null);
    }

    @Override
    public boolean shouldHandleRendererGone() {
        return onMainFrameError(0, null);
    }
}
