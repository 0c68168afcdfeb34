package com.mitetia.sdk.common.configuration;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.utils.JsonValidator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the feedback-survey SDK's configuration check: a product's validator names the
 * fields its part of the configuration JSON needs and the placeholder values it refuses; validate
 * parses the JSON and passes it when nothing is missing or refused.
 */
public abstract class BaseConfigurationValidator extends JsonValidator {

    public abstract boolean requiredFieldsMissing(JsonObject mobileConfig);

    public abstract boolean containsInappropriateValues(JsonObject mobileConfig);

    public abstract void warnOnDeprecatedFields(JsonObject mobileConfig);

    public boolean validate(String rawJSON) {
        JsonObject config;
        try {
            config = JsonParser.parseString(rawJSON).getAsJsonObject();
        } catch (RuntimeException e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Configuration is not a JSON object: " + e.getMessage());
            return false;
        }
        warnOnDeprecatedFields(config);
        return !(requiredFieldsMissing(config) | containsInappropriateValues(config));
    }

    /** Logs the message (with the key in it) and answers true when the key is absent or null. */
    public static boolean rejectValueIfNull(JsonObject object, String key, String message) {
        boolean missing = object == null || !object.has(key) || object.get(key).isJsonNull();
        if (missing) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(message, key));
        }
        return missing;
    }
}
