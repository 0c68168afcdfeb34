/*
 * A RelativeLayout that forms the view side of the web view screen. It inflates a layout holding
 * the WebView container and a progress bar, toggles their visibility, builds the web view client
 * and JsBridge, and shows a blocking error dialog whose OK button reports back to the presenter.
 * setPresenter should run before createWebViewClient or the dialog's OK, because both read
 * presenter.
 */
package SelvoFen.webview5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.binding3.PncWebViewBinding;
import SelvoFen.webview6.PncWebViewClient;
import SelvoFen.webview5.WebViewContract.WebViewPresenter;
import SelvoFen.webview5.WebViewContract.WebViewView;
import SelvoFen.widgets.GenericDialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.framework.ux.components.webview.PncWebViewContainer;

public class WebViewContainer extends RelativeLayout implements WebViewView {
    public WebViewPresenter presenter;
    public ProgressBar progressBar;
    public PncWebViewContainer webViewContainer;

    /**
     * Every constructor calls initViews, so webViewContainer and progressBar are set before any
     * other method runs.
     */
    public WebViewContainer(Context context) {
        super(context);
        initViews();
    }

    @Override
    public PncWebViewClient createWebViewClient() {
        // Passes the current presenter, so setPresenter must already have run or the client gets
        // null.
        return new PncWebViewClient(this.webViewContainer, this.presenter);
    }

    @Override
    public void showWebView() {
        this.webViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public JsBridge createJsBridge() {
        // Call this after ensureWebView, because the bridge registers itself only when the
        // container already holds a WebView.
        return new JsBridge(this.webViewContainer);
    }

    @Override
    public void ensureWebView() {
        if (this.webViewContainer.getWebView() == null) {
            // Adds a WebView only when none exists, so repeated calls keep the same one.
            this.webViewContainer.addView(new WebView(getContext()));
        }
    }

    @Override
    public ViewGroup getContainerView() {
        return this.webViewContainer;
    }

    @Override
    public void hideProgress() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void hideWebView() {
        this.webViewContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean isWebViewVisible() {
        // 0 is View.VISIBLE, so both INVISIBLE and GONE count as hidden.
        return this.webViewContainer.getVisibility() == 0;
    }

    public final void initViews() {
        // attachToParent is true, so the inflated children are added directly into this layout.
        PncWebViewBinding inflateWithParent = PncWebViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.webViewContainer = inflateWithParent.webViewContainer;
        this.progressBar = inflateWithParent.progressBar;
    }

    @Override
    public void showErrorDialog(@StringRes int i) {
        // Cancelling and outside touches are switched off, so the intended way to close the dialog
        // is the OK button, which calls onErrorAcknowledged.
        new GenericDialog.Builder(getContext()).setMessageRes(i).setPositiveButton(R.string.ok, genericDialog -> onErrorDialogOk(genericDialog)).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    public final void onErrorDialogOk(GenericDialog genericDialog) {
        this.presenter.onErrorAcknowledged();
    }

    @Override
    public void setPresenter(@NonNull WebViewPresenter webViewPresenter) {
        this.presenter = webViewPresenter;
    }

    @Override
    public boolean goBackInWebView() {
        // Returns true only when the WebView had history and stepped back; otherwise the caller
        // handles back itself.
        if (this.webViewContainer.getWebView() == null || !this.webViewContainer.getWebView().canGoBack()) {
            return false;
        }
        this.webViewContainer.getWebView().goBack();
        return true;
    }

    public WebViewContainer(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public WebViewContainer(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    @TargetApi(21)
    public WebViewContainer(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initViews();
    }
}
