/*
 * Supplies the production configuration values. A static map is filled once by an anonymous
 * subclass's initializer, and each instance points its values field at that map. The Dev and QA
 * environments point at the same object, so they read the same entries.
 */
package com.mitetia.sdk.common.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * PROD environment values
 */
class ProdEnvironment extends EnvironmentSource {

    /**
     * Each value's runtime type must equal the class its key declares, since getItem casts with
     * that class: 200000L boxes to Long for the overflow limit, whereas 200000 would box to
     * Integer and the cast would throw ClassCastException.
     */
    static Map<EnvironmentSource.ConfigKey, Object> DEFAULT_VALUES = new HashMap<EnvironmentSource.ConfigKey, Object>() {{
        put(ConfigKey.FORESEE_SDK_VERSION, "6.0.9");
        put(ConfigKey.FORESEE_SDK_ENV, "PROD");
        put(ConfigKey.FORESEE_SDK_IS_DEV_BUILD, false);
        put(ConfigKey.FORESEE_SDK_IS_RELEASE_BUILD, true);
        put(ConfigKey.FORESEE_EVENT_LOGGING_URL, "https://analytics.vendor.example/ingest/events");
        put(ConfigKey.FORESEE_DB_OVERFLOW_LIMIT, 200000L);
        put(ConfigKey.FORESEE_SHOULD_ENABLE_GZIP, true);
        put(ConfigKey.FORESEE_SDK_CXMEASURE_CONTACT_SERVICE, "https://s.vendor.example");
        put(ConfigKey.FORESEE_SDK_CXMEASURE_SURVEY_URL_BASE, "https://cx.vendor.example/");
        put(ConfigKey.FORESEE_SDK_CXMEASURE_SURVEY_URL_BASE_MODERN, "https://cxsurvey.vendor.example/");
        put(ConfigKey.FORESEE_SDK_REPLAY_BLACKLIST_ENABLED, false);
        put(ConfigKey.FORESEE_SDK_REPLAY_SERVICE_PROTOCOL, DEFAULT_PROTOCOL);
        put(ConfigKey.FORESEE_SDK_REPLAY_BASE_URL, "record.vendor.example");
        put(ConfigKey.FORESEE_SDK_REPLAY_JSON_VERSION, DEFAULT_JSON_VERSION);
        put(ConfigKey.FORESEE_SDK_REPLAY_STORAGE_LIMIT, DEFAULT_STORAGE_LIMIT);
        // Written as a float literal so the value boxes to Float, the type this key declares.
        put(ConfigKey.FORESEE_SDK_REPLAY_FREE_SPACE_LIMIT, 10f);
        put(ConfigKey.FORESEE_SDK_REPLAY_EVENT_CONTENT_TYPE, PLAIN_TEXT_CONTENT_TYPE);
        put(ConfigKey.FORESEE_HOOVER_SOCKET_ENDPOINT, "wss://hoover.vendor.example/ws?vid=");
        put(ConfigKey.FORESEE_HOOVER_VIDEO_UPLOAD_URL, "https://hoover.vendor.example/v");
        put(ConfigKey.FORESEE_DIAGNOSTIC_LOGGING_URL, "https://hoover.vendor.example/vps");
        put(ConfigKey.FORESEE_HOOVER_SESSION_TIMEOUT_IN_MINUTES, 30);
        put(ConfigKey.FORESEE_SDK_FEEDBACK_SERVICE_URL_BASE, "https://services-edge.vendor.example/feedback/");
        put(ConfigKey.FORESEE_SDK_FEEDBACK_SURVEY_URL_BASE, "https://survey.vendor.example/f/");
        put(ConfigKey.FORESEE_SDK_FCP_URL, "https://gateway.vendor.example");
    }};

    public ProdEnvironment() {
        // Assigns the shared map itself, not a copy.
        values = DEFAULT_VALUES;
    }

    @Override
    public Environment.EnvTypes getEnvType() {
        return Environment.EnvTypes.Prod;
    }
}
