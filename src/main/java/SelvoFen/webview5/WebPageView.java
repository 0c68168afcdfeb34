package SelvoFen.webview5;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.webview6.PncWebViewClient;

import android.content.Context;

/**
 * What a web page holds as its view: the web view container, with the web view client and the
 * script bridge that setup() makes once for its web view.
 */
public class WebPageView {
    @NonNull
    public final WebViewContainer container;
    public PncWebViewClient client;
    public JsBridge bridge;

    public WebPageView(@NonNull Context context, @NonNull WebViewContract.WebViewPresenter presenter) {
        container = new WebViewContainer(context);
        container.setPresenter(presenter);
    }

    public boolean isReady() {
        return client != null;
    }

    /**
     * Adds the web view and makes its client and bridge; the bridge is passed to every page
     * callback of the client.
     */
    public void setup() {
        container.ensureWebView();
        client = container.createWebViewClient();
        bridge = container.createJsBridge();
        client.pageListener = bridge;
    }

    /** Hides the web view and the progress until the next page has loaded. */
    public void reset() {
        container.hideWebView();
        container.hideProgress();
    }

    public void showLoading() {
        container.showProgress();
    }

    public PncWebViewClient getWebView() {
        return client;
    }

    public void showError(@StringRes int messageRes) {
        container.hideProgress();
        container.showErrorDialog(messageRes);
    }

    /** Steps back in the web view's history; false when it has none. */
    public boolean handleBack() {
        return container.goBackInWebView();
    }
}
