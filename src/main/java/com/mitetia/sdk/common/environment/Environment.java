package com.mitetia.sdk.common.environment;

import com.mitetia.sdk.core.CoreSettings;

/**
 * Gives good values for run-time environment and configuration.
 */
public class Environment {

    /**
     * The configurable environment types
     */
    public enum EnvTypes {
        Dev, Qa, Staging, Prod
    }

    /**
     * Volatile is needed for the double-checked locking in instance(), so other threads never see
     * a partly built Environment.
     */
    private static volatile Environment instance;
    private static final Object mutex = new Object();
    /**
     * All four sources are built up front, so setEnvironment only swaps references.
     */
    private ProdEnvironment prodEnvironment = new ProdEnvironment();
    private StagingEnvironment stagingEnvironment = new StagingEnvironment();
    private QaEnvironment qaEnvironment = new QaEnvironment();
    private DevEnvironment devEnvironment = new DevEnvironment();
    private EnvironmentSource currentEnvironment;

    /**
     * CoreSettings.environmentType is read once, on first use. Later changes to that field do not
     * affect an existing instance, and a null type throws NullPointerException in the switch.
     */
    private Environment() {

        EnvTypes type = CoreSettings.environmentType;
        switch (type) {

            case Dev:
                currentEnvironment = devEnvironment;
                break;
            case Qa:
                currentEnvironment = qaEnvironment;
                break;
            case Staging:
                currentEnvironment = stagingEnvironment;
                break;
            case Prod:
                currentEnvironment = prodEnvironment;
                break;
        }
    }

    /**
     * Get a config value as a boolean
     *
     * @return may return null if not available
     */
    public static Boolean getAsBoolean(EnvironmentSource.ConfigKey key) {
        // The requested wrapper type must be exactly the key's declared type. For example,
        // getAsInt(FORESEE_DB_OVERFLOW_LIMIT) throws IllegalArgumentException because that key is
        // Long.
        return getItem(key, Boolean.class);
    }

    /**
     * Get a config value as a number
     *
     * @return may return null if not available
     */
    public static Float getAsFloat(EnvironmentSource.ConfigKey key) {
        return getItem(key, Float.class);
    }

    /**
     * Get a config value as an int
     *
     * @return may return null if not available
     */
    public static Integer getAsInt(EnvironmentSource.ConfigKey key) {
        return getItem(key, Integer.class);
    }

    /**
     * Get a config value as a long
     *
     * @return may return null if not available
     */
    public static Long getAsLong(EnvironmentSource.ConfigKey key) {
        return getItem(key, Long.class);
    }

    /**
     * Get a config value as a String
     *
     * @return may return null if not available
     */
    public static String getAsString(EnvironmentSource.ConfigKey key) {
        return getItem(key, String.class);
    }

    /**
     * Generically gets a config value and casts to the correct object class
     *
     * @param key   key to retrieve
     * @param klass Class of type T to expect
     * @return May return null if value is not available
     */
    public static <T> T getItem(EnvironmentSource.ConfigKey key, Class<T> klass) {
        return instance().getItemImpl(key, klass);
    }

    private <T> T getItemImpl(EnvironmentSource.ConfigKey key, Class<T> klass) {
        return currentEnvironment.getItem(key, klass);
    }

    /**
     * Singleton instance initialization
     *
     * @return Current Environment instance
     */
    public static Environment instance() {
        // Checked again under the lock so that two threads racing here create only one instance.
        if (instance == null) {
            synchronized (mutex) {
                if (instance == null) {
                    instance = new Environment();
                }
            }
        }

        return instance;
    }

    /**
     * Get the configured EnvType
     *
     * @return the current environment type
     */
    public EnvTypes getEnvironment() {
        return currentEnvironment.getEnvType();
    }

    /**
     * Override the environment type chosen at startup
     *
     * @param environment to set
     */
    public void setEnvironment(EnvTypes environment) {
        // This changes the shared singleton, so every caller sees the new environment. A null
        // argument throws NullPointerException.
        switch (environment) {
            case Dev:
                currentEnvironment = devEnvironment;
                break;
            case Qa:
                currentEnvironment = qaEnvironment;
                break;
            case Staging:
                currentEnvironment = stagingEnvironment;
                break;
            case Prod:
                currentEnvironment = prodEnvironment;
                break;
        }
    }
}
