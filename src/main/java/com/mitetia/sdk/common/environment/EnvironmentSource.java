package com.mitetia.sdk.common.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for the configuration values of an environment.
 */
public abstract class EnvironmentSource {

    /**
     * These defaults are shared by the subclass maps.
     */
    static final String DEFAULT_PROTOCOL = "https";
    static final String PLAIN_TEXT_CONTENT_TYPE = "text/plain";
    static final Integer DEFAULT_JSON_VERSION = 1;
    static final Float DEFAULT_STORAGE_LIMIT = 80f;

    // Configuration keys, each with the type of its value
    public enum ConfigKey {
        FORESEE_SDK_VERSION(String.class),
        FORESEE_SDK_ENV(String.class),
        FORESEE_SDK_IS_DEV_BUILD(Boolean.class),
        FORESEE_SDK_IS_RELEASE_BUILD(Boolean.class),
        FORESEE_EVENT_LOGGING_URL(String.class),
        FORESEE_DB_OVERFLOW_LIMIT(Long.class),
        FORESEE_SHOULD_ENABLE_GZIP(Boolean.class),
        FORESEE_SDK_CXMEASURE_CONTACT_SERVICE(String.class),
        FORESEE_SDK_CXMEASURE_SURVEY_URL_BASE(String.class),
        FORESEE_SDK_CXMEASURE_SURVEY_URL_BASE_MODERN(String.class),
        FORESEE_SDK_REPLAY_BLACKLIST_ENABLED(Boolean.class),
        FORESEE_SDK_REPLAY_SERVICE_PROTOCOL(String.class),
        FORESEE_SDK_REPLAY_BASE_URL(String.class),
        FORESEE_SDK_REPLAY_JSON_VERSION(Integer.class),
        FORESEE_SDK_REPLAY_STORAGE_LIMIT(Float.class),
        FORESEE_SDK_REPLAY_FREE_SPACE_LIMIT(Float.class),
        FORESEE_SDK_REPLAY_EVENT_CONTENT_TYPE(String.class),
        FORESEE_HOOVER_SOCKET_ENDPOINT(String.class),
        FORESEE_HOOVER_VIDEO_UPLOAD_URL(String.class),
        FORESEE_DIAGNOSTIC_LOGGING_URL(String.class),
        FORESEE_HOOVER_SESSION_TIMEOUT_IN_MINUTES(Integer.class),
        FORESEE_SDK_FEEDBACK_SERVICE_URL_BASE(String.class),
        FORESEE_SDK_FEEDBACK_SURVEY_URL_BASE(String.class),
        FORESEE_SDK_FCP_URL(String.class)
        ;

        private Class classType;

        ConfigKey(Class klass) {
            this.classType = klass;
        }

        public Class getClassType() {
            return classType;
        }
    }

    /**
     * Subclasses replace this map with a static map, not a copy. Dev and Qa hold the same map
     * object as Prod, so a write to one shows in all three.
     */
    Map<ConfigKey, Object> values = new HashMap<>();

    /**
     * Force your child classes to know their environment type
     *
     * @return EnvTypes
     */
    public abstract Environment.EnvTypes getEnvType();

    /**
     * Generically gets a config value and casts to the correct object class
     *
     * @param key   key to retrieve
     * @param klass Class of type T to expect
     * @return May return null if value is not available
     */
    public <T> T getItem(EnvironmentSource.ConfigKey key, Class<T> klass) {

        // The classes are compared by identity, so an exact match is needed. Supertypes and
        // primitive classes such as int.class fail.
        if (key.getClassType() != klass) {
            throw new IllegalArgumentException("Incorrect object class type.");
        }

        // A missing key gives null. A stored value whose type differs from klass throws
        // ClassCastException, for example an Integer stored under a Long key.
        return values.get(key) != null ? klass.cast(values.get(key)) : null;
    }
}
