package com.mitetia.sdk.cxMeasure.tracker.validation;

import com.mitetia.sdk.common.configuration.BaseConfigurationValidator;
import com.google.gson.JsonObject;

/**
 * Stand-in for the feedback-survey SDK's check of the measure tracker's configuration: it needs a
 * "measures" list (which may be empty).
 */
public class CxMeasureConfigValidator extends BaseConfigurationValidator {

    @Override
    public boolean requiredFieldsMissing(JsonObject mobileConfig) {
        return rejectValueIfNull(mobileConfig, "measures",
                "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.");
    }

    @Override
    public boolean containsInappropriateValues(JsonObject mobileConfig) {
        return false;
    }

    @Override
    public void warnOnDeprecatedFields(JsonObject mobileConfig) {
    }
}
