/*
 * Supplies the staging configuration values from its own static map, separate from the one shared
 * by Prod, Dev and QA. The map is filled once when the class loads, through an anonymous
 * subclass's initializer, and each instance reads it by reference. It sets every key the Prod map
 * sets, but with its own endpoints and limits.
 */
package com.mitetia.sdk.common.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * STAGING environment values
 */
public class StagingEnvironment extends EnvironmentSource {

    static Map<ConfigKey, Object> STAGING_VALUES = new HashMap<ConfigKey, Object>() {{
        put(ConfigKey.FORESEE_SDK_VERSION, "6.0.9");
        put(ConfigKey.FORESEE_SDK_ENV, "STAGING");
        put(ConfigKey.FORESEE_SDK_IS_RELEASE_BUILD, false);
        put(ConfigKey.FORESEE_SDK_IS_DEV_BUILD, false);

        put(ConfigKey.FORESEE_EVENT_LOGGING_URL, "https://qal-analytics.vendor.example/ingest/events");
        // Must stay a long literal: the key declares Long, and getItem's cast would throw
        // ClassCastException on a boxed Integer.
        put(ConfigKey.FORESEE_DB_OVERFLOW_LIMIT, 200L);
        put(ConfigKey.FORESEE_SHOULD_ENABLE_GZIP, false);

        put(ConfigKey.FORESEE_SDK_CXMEASURE_CONTACT_SERVICE, "https://sq.vendor.example");
        put(ConfigKey.FORESEE_SDK_CXMEASURE_SURVEY_URL_BASE, "https://qal-cx.vendor.example/");
        put(ConfigKey.FORESEE_SDK_CXMEASURE_SURVEY_URL_BASE_MODERN, "https://qal-cxsurvey.vendor.example/");

        put(ConfigKey.FORESEE_SDK_REPLAY_BLACKLIST_ENABLED, false);
        put(ConfigKey.FORESEE_SDK_REPLAY_SERVICE_PROTOCOL, DEFAULT_PROTOCOL);
        put(ConfigKey.FORESEE_SDK_REPLAY_BASE_URL, "stg-record.vendor.example");
        // Plain 1 and 80f box to Integer and Float, matching their keys just as the shared
        // defaults do in Prod.
        put(ConfigKey.FORESEE_SDK_REPLAY_JSON_VERSION, 1);
        put(ConfigKey.FORESEE_SDK_REPLAY_STORAGE_LIMIT, 80f);
        put(ConfigKey.FORESEE_SDK_REPLAY_FREE_SPACE_LIMIT, 0.1f);
        put(ConfigKey.FORESEE_SDK_REPLAY_EVENT_CONTENT_TYPE, PLAIN_TEXT_CONTENT_TYPE);
        put(ConfigKey.FORESEE_HOOVER_SOCKET_ENDPOINT, "wss://stg-hoover.vendor.example/ws?vid=");
        put(ConfigKey.FORESEE_HOOVER_VIDEO_UPLOAD_URL, "https://stg-hoover.vendor.example/v");
        put(ConfigKey.FORESEE_DIAGNOSTIC_LOGGING_URL, "https://stg-hoover.vendor.example/vps");
        put(ConfigKey.FORESEE_HOOVER_SESSION_TIMEOUT_IN_MINUTES, 30);
        put(ConfigKey.FORESEE_SDK_FEEDBACK_SERVICE_URL_BASE, "https://services-edge-qa.vendor.example/feedback/");
        put(ConfigKey.FORESEE_SDK_FEEDBACK_SURVEY_URL_BASE, "https://survey-qa.vendor.example/f/");
        put(ConfigKey.FORESEE_SDK_FCP_URL, "https://stg-gateway.vendor.example");
    }};

    public StagingEnvironment() {
        // Later changes made through this map reach every instance, as none keeps a copy.
        values = STAGING_VALUES;
    }

    @Override
    public Environment.EnvTypes getEnvType() {
        return Environment.EnvTypes.Staging;
    }
}
