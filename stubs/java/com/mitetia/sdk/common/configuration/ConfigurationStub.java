package com.mitetia.sdk.common.configuration;

/**
 * Stand-in for the feedback-survey SDK's placeholder configuration (ConfigurationStub), in use from
 * ForeSee.prepare until a configuration is loaded: it keeps the skip-pooling, debug and performance
 * logging switches set before the start, which ForeSee copies into the loaded configuration.
 */
public class ConfigurationStub implements IConfiguration {
    private Boolean skipPooling;
    private Boolean debugLogging;
    private Boolean perfLogging;
    private String container = "production";

    @Override
    public Boolean shouldSkipPoolingCheck() {
        return skipPooling;
    }

    @Override
    public void setSkipPooling(Boolean skip) {
        skipPooling = skip;
    }

    @Override
    public Boolean isDebugLoggingEnabled() {
        return debugLogging;
    }

    @Override
    public void setDebugLoggingEnabled(Boolean enabled) {
        debugLogging = enabled;
    }

    @Override
    public Boolean isPerfLoggingEnabled() {
        return perfLogging;
    }

    @Override
    public void setPerfLoggingEnabled(Boolean enabled) {
        perfLogging = enabled;
    }

    @Override
    public String getConfigurationContainer() {
        return container;
    }

    @Override
    public void setConfigurationContainer(String container) {
        this.container = container;
    }
}
