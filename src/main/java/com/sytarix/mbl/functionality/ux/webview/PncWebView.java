/*
 * Serves as the view side of a web-view screen. It inflates a layout holding a PncWebViewContainer
 * and a progress bar, and offers visibility toggles, error dialogs and back navigation to a
 * presenter supplied through setPresenter. The container is the shared state: the bridge, the
 * controller and ensureWebView all work on it. setPresenter must be called before
 * createWebViewBridge or before an error is dismissed, because both read the field as it stands at
 * that moment.
 */
package com.sytarix.mbl.functionality.ux.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncDialog;
import com.sytarix.mbl.framework.ux.components.webview.PncWebViewContainer;
import com.sytarix.mbl.framework.ux.components.webview.WebViewBridge;

public class PncWebView extends RelativeLayout implements PncWebViewContract.WebViewContractView {

    @BindView(R.id.web_view_container)
    PncWebViewContainer webViewContainer;

    @BindView(R.id.web_view_progress_bar)
    ProgressBar progressBar;

    private PncWebViewContract.WebViewPresenter presenter;

    public PncWebView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.pnc_webview, this);
        ButterKnife.bind(this);
    }

    private void onErrorDismissed() {
        presenter.onErrorDialogDismissed();
    }

    @Override
    public ViewGroup getWebViewContainer() {
        return webViewContainer;
    }

    @Override
    public void showError(int message) {
        // Back and outside touches cannot cancel the dialog, so the only way out is OK, which
        // reports onErrorDialogDismissed to the presenter.
        new PncDialog
                .DialogBuilder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (PncDialog.ButtonClickListener) this::onErrorDismissed)
                .setMessageGravity(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public WebViewBridge createWebViewBridge() {
        return new WebViewBridge(webViewContainer, presenter);
    }

    @Override
    public void hideWebView() {
        webViewContainer.setVisibility(GONE);
    }

    @Override
    public void showWebView() {
        webViewContainer.setVisibility(VISIBLE);
    }

    @Override
    public boolean isWebViewShown() {
        return webViewContainer.getVisibility() == VISIBLE;
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(GONE);
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void ensureWebView() {
        // A new WebView is added only when the container reports none, so repeated calls keep the
        // existing one and its history.
        if(webViewContainer.getWebView() == null) {
            WebView webView = new WebView(getContext());
            webViewContainer.addView(webView);
        }
    }

    @Override
    public boolean navigateBack() {
        // Returns true only when a history step was taken. It returns false when there is no
        // WebView yet or no page to go back to, which leaves the back action to the caller.
        if(webViewContainer.getWebView() != null && webViewContainer.getWebView().canGoBack()) {
            webViewContainer.getWebView().goBack();
        } else {
            return false;
        }

        return true;
    }

    @Override
    public WebViewController createWebViewController() {
        return new WebViewController(webViewContainer);
    }

    @Override
    public void setPresenter(PncWebViewContract.WebViewPresenter presenter) {
        this.presenter = presenter;
    }
}
