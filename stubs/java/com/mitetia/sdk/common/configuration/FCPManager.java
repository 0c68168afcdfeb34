package com.mitetia.sdk.common.configuration;

import android.app.Application;

import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.EnvironmentSource;
import com.mitetia.sdk.common.network.FetchCallback;
import com.mitetia.sdk.common.network.FetchTask;

import java.util.Locale;

/**
 * Stand-in for the feedback-survey SDK's remote configuration fetch: GETs the app's configuration container for
 * its app id, version and locale from the configuration service (FORESEE_SDK_FCP_URL) and hands
 * the JSON to the callback.
 */
public class FCPManager {
    private final String appId;
    private final String versionId;
    private ABTests abTests;
    private LocaleManagerFacade localeManager = new LocaleManagerFacade();

    public FCPManager(Application application, String appId, String versionId) {
        this.appId = appId;
        this.versionId = versionId;
    }

    public void setABTests(ABTests abTests) {
        this.abTests = abTests;
    }

    public void setLocaleManager(LocaleManagerFacade localeManager) {
        this.localeManager = localeManager;
    }

    public void fetchContainer(String container, Locale locale, FetchCallback callback) {
        StringBuilder url = new StringBuilder(Environment.getAsString(EnvironmentSource.ConfigKey.FORESEE_SDK_FCP_URL))
                .append("/sites/").append(appId).append("/").append(versionId).append("/").append(container)
                .append("?locale=").append(localeManager.localeFor(locale));
        if (abTests != null) {
            for (java.util.Map.Entry<String, Integer> test : abTests.getTests().entrySet()) {
                url.append("&ab_").append(test.getKey()).append("=").append(test.getValue());
            }
        }
        new FetchTask(callback).execute(url.toString());
    }
}
