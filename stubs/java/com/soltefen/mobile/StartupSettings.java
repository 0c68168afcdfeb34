package com.soltefen.mobile;

import android.content.Context;

/**
 * Stand-in for the session-recording SDK's StartupSettings (com.soltefen.mobile), which no served package
 * gives: where the recording is reported, the app's id there, the application context and the hybrid mode.
 */
public final class StartupSettings {
    private final String reportUrl;
    private final String appId;
    private final Context applicationContext;
    private final boolean hybridMode;

    StartupSettings(StartupSettingsBuilder builder) {
        this.reportUrl = builder.reportUrl;
        this.appId = builder.appId;
        this.applicationContext = builder.applicationContext;
        this.hybridMode = builder.hybridMode;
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

        private StartupSettingsBuilder() {
        }

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public StartupSettingsBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public StartupSettingsBuilder withApplicationCtx(Context applicationContext) {
            this.applicationContext = applicationContext;
            return this;
        }

        public StartupSettingsBuilder hybridMode() {
            this.hybridMode = true;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
