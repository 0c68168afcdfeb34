/*
 * Pairs the web view screen with its presenter. The presenter also receives the web view client's
 * callbacks, and the view builds the client and the JsBridge.
 */
package SelvoFen.webview5;

import androidx.annotation.StringRes;
import SelvoFen.webview6.PncWebViewClient;

import android.view.ViewGroup;

public interface WebViewContract {

    public interface WebViewPresenter extends PncWebViewClient.PncWebViewClientCallback {
        void onErrorAcknowledged();
    }

    public interface WebViewView {
        PncWebViewClient createWebViewClient();

        void showWebView();

        JsBridge createJsBridge();

        void ensureWebView();

        ViewGroup getContainerView();

        void hideProgress();

        void showProgress();

        ViewGroup getView();

        void hideWebView();

        boolean isWebViewVisible();

        /**
         * WebViewContainer reports the dialog's OK press through onErrorAcknowledged.
         */
        void showErrorDialog(@StringRes int messageRes);

        void setPresenter(WebViewPresenter webViewPresenter);

        boolean goBackInWebView();
    }
}
