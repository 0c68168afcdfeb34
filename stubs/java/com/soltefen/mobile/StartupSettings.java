// Stand-in for the session-recording SDK's start settings (com.soltefen.mobile.StartupSettings) and builder.
package com.soltefen.mobile;

import android.content.Context;

public final class StartupSettings {
    private final String reportUrl;
    private final String appId;
    private final Context applicationContext;
    private final boolean hybridMode;

    private StartupSettings(StartupSettingsBuilder builder) {
        reportUrl = builder.reportUrl;
        appId = builder.appId;
        applicationContext = builder.applicationContext;
        hybridMode = builder.hybridMode;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getAppId() {
        return appId;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public boolean isHybridMode() {
        return hybridMode;
    }

    public static final class StartupSettingsBuilder {
        private String reportUrl;
        private String appId;
        private Context applicationContext;
        private boolean hybridMode;

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withReportUrl(String url) {
            reportUrl = url;
            return this;
        }

        public StartupSettingsBuilder withAppId(String id) {
            appId = id;
            return this;
        }

        public StartupSettingsBuilder withApplicationCtx(Context context) {
            applicationContext = context;
            return this;
        }

        public StartupSettingsBuilder hybridMode() {
            hybridMode = true;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
