package com.mitetia.sdk.common.configuration;

import com.google.gson.JsonObject;

/**
 * Stand-in for the feedback-survey SDK's check of the configuration as a whole: the core needs no
 * field of its own, and refuses the documentation's placeholder customer id.
 */
public class CoreConfigurationValidator extends BaseConfigurationValidator {

    @Override
    public boolean requiredFieldsMissing(JsonObject mobileConfig) {
        return false;
    }

    @Override
    public boolean containsInappropriateValues(JsonObject mobileConfig) {
        return rejectValueIfEquals(mobileConfig, "customerId", "<YOUR CUSTOMER ID>",
                "It looks like you are using a placeholder value for this configuration field [%s]. Please provide a valid value.");
    }

    @Override
    public void warnOnDeprecatedFields(JsonObject mobileConfig) {
    }
}
