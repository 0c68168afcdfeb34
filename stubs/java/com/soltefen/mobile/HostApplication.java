package com.soltefen.mobile;

import com.soltefen.mobile.webview.WebViewManager;

/** Stand-in for the session-recording SDK's view of the recorded app: its startup settings' hybrid mode and the web views it tracks. */
public class HostApplication implements HybridConfig {

    private final boolean hybridMode;
    private final WebViewManager webViews;

    public HostApplication(boolean hybridMode, WebViewManager webViews) {
        this.hybridMode = hybridMode;
        this.webViews = webViews;
    }

    @Override
    public boolean isHybridReplayEnabled() {
        return hybridMode;
    }

    @Override
    public int getTrackedWebViewCount() {
        return webViews.getTrackedCount();
    }
}
