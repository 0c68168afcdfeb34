package com.mitetia.sdk.cxMeasure.tracker;

import android.app.Activity;
import android.app.Application;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.provider.ContextProviderRegistry;
import com.mitetia.sdk.common.provider.TrackingContextServiceProvider;
import com.mitetia.sdk.common.utils.StringsProvider;
import com.mitetia.sdk.cxMeasure.tracker.listeners.BaseInviteListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the feedback-survey SDK's measure tracker (the survey engine behind
 * ForeSeeCxMeasure): it counts the app's launches, page views and significant events against the
 * configuration's measures. Whether a survey is offered is the survey service's decision (its
 * sampling and survey pages), which can't be had here: a check offers no invitation, and an
 * invitation or survey asked for by id is not shown, so the invite screens never open.
 */
public class TrackingContext implements TrackingContextServiceProvider {
    private static TrackingContext instance;

    private IConfiguration configuration;
    private boolean started;
    private int launchCount;
    private int pageViews;
    private int checks;
    private boolean declined;
    private final Map<String, Integer> significantEvents = new HashMap<>();
    private BaseInviteListener inviteListener;

    public static boolean prepare(Application application, IConfiguration config) {
        if (instance == null) {
            instance = new TrackingContext();
        }
        instance.configuration = config;
        ContextProviderRegistry.getInstance().setTrackingContextServiceProvider(instance);
        return true;
    }

    public static TrackingContext Instance() {
        return instance;
    }

    /** The first configuration loaded: the tracker starts, counting this launch. */
    public static void start(Application application) {
        instance.started = true;
        instance.launchCount++;
    }

    public void update(Application application, IConfiguration config) {
        configuration = config;
    }

    @Override
    public boolean isActive() {
        return started;
    }

    public IConfiguration getCurrentConfiguration() {
        return configuration;
    }

    public Activity getCurrentActivity() {
        return CoreContext.getInstance().getCurrentActivity();
    }

    /** The invite screens' texts: none, as no invitation is ever shown here. */
    public StringsProvider getStringsProvider() {
        return null;
    }

    public void setInviteListener(BaseInviteListener listener) {
        inviteListener = listener;
    }

    public void incrementPageViews() {
        pageViews++;
    }

    public void incrementSignificantEventsCountWithKey(String key) {
        significantEvents.merge(key, 1, Integer::sum);
    }

    /** Whether an invitation is due now: none here (see the class comment); the check is counted. */
    public void checkState() {
        checks++;
        int measures = configuration instanceof Configuration ? ((Configuration) configuration).getMeasureCount() : 0;
        Logging.verintLog(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format(
                "Check %d: %d launches, %d page views, %d measures; %s", checks, launchCount, pageViews, measures,
                declined ? "invitation declined earlier" : "no invitation due"));
    }

    public int getCheckCount() {
        return checks;
    }

    public void customInviteAccepted() {
        declined = false;
    }

    public void declineInvitation() {
        declined = true;
    }

    public void triggerInvitation(String surveyId) {
        Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "No survey service here: invitation " + surveyId + " is not shown");
    }

    public void triggerSurvey(String surveyId) {
        Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "No survey service here: survey " + surveyId + " is not shown");
    }

    public void resetAll() {
        launchCount = 0;
        pageViews = 0;
        significantEvents.clear();
        declined = false;
    }
}
