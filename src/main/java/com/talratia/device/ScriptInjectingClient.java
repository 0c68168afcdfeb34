package com.talratia.device;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talratia.taz.strings.StringTable;
import com.talratia.monitor.web.ActivityUtils;

import java.util.ArrayList;

/**
 * WebViewClient wrapper. Each callback goes to delegate when it is set, otherwise to the
 * WebViewClient default. onLoadResource and onPageFinished also inject scripts first.
 */
public final class ScriptInjectingClient extends WebViewClient {
    private WebViewClient delegate;
    private WebView webView;
    /**
     * The caller's list is kept by reference, so later changes to it show up at the next
     * injection.
     */
    private ArrayList<String> scripts;
    public ScriptInjectingClient(WebViewClient delegate, WebView webView, ArrayList<String> scriptsToInject)
    {
        this.delegate = delegate;
        this.webView = webView;
        this.scripts = scriptsToInject;
    }

    /**
     * Injects every script, in list order, into the WebView given at construction, not the one
     * passed to each callback. A null list does nothing. An exception stops the remaining scripts
     * and is not rethrown, so the forwarding after the call still runs.
     */
    private void injectScripts(){
        if (scripts == null)
            return;
        try {
            for (int i = 0; i < scripts.size(); i++) {
                String scr = scripts.get(i);
                ActivityUtils.injectScript(webView, scr, null);
            }
        }catch(Exception err) {
            StringTable.SCRIPT_INJECT_TAG.get();
            StringTable.SCRIPT_INJECT_FAILED.get();
        }
    }

    /// Overriden methods.

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        // Same pattern throughout: a non-null delegate takes the call; otherwise the platform
        // default runs.
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(webView, url, isReload);
        } else {
            super.doUpdateVisitedHistory(webView, url, isReload);
        }
    }

    @Override
    public void onFormResubmission(WebView webView, Message msgToResend,
                                   Message msgToStopResending) {
        if (delegate != null) {
            delegate.onFormResubmission(webView, msgToResend, msgToStopResending);
        } else {
            super.onFormResubmission(webView, msgToResend, msgToStopResending);
        }
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        // Runs on every resource load, before the delegate, so the scripts can be injected many
        // times during a single page.
        injectScripts();
        if (delegate != null) {
            delegate.onLoadResource(webView, url);
        } else {
            super.onLoadResource(webView, url);
        }
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        if (delegate != null) {
            delegate.onPageCommitVisible(webView, url);
        } else {
            super.onPageCommitVisible(webView, url);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Injects once more when the page finishes, again before the delegate sees the callback.
        injectScripts();
        if (delegate != null) {
            delegate.onPageFinished(webView, url);
        } else {
            super.onPageFinished(webView, url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(webView, url, favicon);
        } else {
            super.onPageStarted(webView, url, favicon);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest request) {
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(webView, request);
        } else {
            super.onReceivedClientCertRequest(webView, request);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description,
                                String failingUrl) {
        if (delegate != null) {
            delegate.onReceivedError(webView, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(webView, request, error);
        } else {
            super.onReceivedError(webView, request, error);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host,
                                          String realm) {
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(webView, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(webView, handler, host, realm);
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        if (delegate != null) {
            delegate.onReceivedHttpError(webView, request, errorResponse);
        } else {
            super.onReceivedHttpError(webView, request, errorResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        if (delegate != null) {
            delegate.onReceivedLoginRequest(webView, realm, account, args);
        } else {
            super.onReceivedLoginRequest(webView, realm, account, args);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // The SSL decision is left entirely to the delegate or the default handling; nothing is
        // decided here.
        if (delegate != null) {
            delegate.onReceivedSslError(webView, handler, error);
        } else {
            super.onReceivedSslError(webView, handler, error);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        if (delegate != null) {
            return delegate.onRenderProcessGone(webView, detail);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        } else {
            return super.onRenderProcessGone(webView, detail);
        }
    }

    @Override
    public void onSafeBrowsingHit(WebView webView, WebResourceRequest request,
                                  int threatType, SafeBrowsingResponse callback) {
        if (delegate != null) {
            delegate.onSafeBrowsingHit(webView, request, threatType, callback);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            // nothing to do before API 27
        } else {
            super.onSafeBrowsingHit(webView, request, threatType, callback);
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        if (delegate != null) {
            delegate.onScaleChanged(webView, oldScale, newScale);
        } else {
            super.onScaleChanged(webView, oldScale, newScale);
        }
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        if (delegate != null) {
            delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(webView, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent event) {
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(webView, event);
        } else {
            super.onUnhandledKeyEvent(webView, event);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, android.view.KeyEvent event) {
        if (delegate != null) {
            return delegate.shouldOverrideKeyEvent(webView, event);
        } else {
            return super.shouldOverrideKeyEvent(webView, event);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        if (delegate != null) {
            return delegate.shouldInterceptRequest(webView, request);
        } else {
            return super.shouldInterceptRequest(webView, request);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView att, String url) {
        if (delegate != null) {
            return delegate.shouldInterceptRequest(att, url);
        } else {
            return super.shouldInterceptRequest(att, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (delegate != null) {
            return delegate.shouldOverrideUrlLoading(webView, url);
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (delegate != null) {
            return delegate.shouldOverrideUrlLoading(webView, request);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        } else {
            return super.shouldOverrideUrlLoading(webView, request);
        }
    }

}
