/*
 * Validates the feedback section of a mobile configuration JSON object. requiredFieldsMissing
 * flags a missing "feedback" object, or, when it is present, a missing "feedbackSurveys" inside
 * it. containsInappropriateValues scans the surveys for documentation placeholder names and ids.
 * Both return true when any check fails.
 */
package com.mitetia.sdk.feedback.validation;

import com.mitetia.sdk.common.configuration.BaseConfigurationValidator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FeedbackConfigurationValidator extends BaseConfigurationValidator {
    @Override
    public boolean requiredFieldsMissing(JsonObject mobileConfig) {
        // Results are combined with the non-short-circuit |, so the second check still runs after
        // the first has failed.
        boolean foundMissingRequired = rejectValueIfNull(mobileConfig, "feedback",
                "It looks like the configuration is missing a field [%s]. " +
                        "Please provide a valid value for that field.");
        // Gson returns null here when "feedback" is absent, in which case the nested check is
        // skipped.
        JsonObject feedbackConfig = mobileConfig.getAsJsonObject("feedback");
        if (feedbackConfig != null) {
            foundMissingRequired = foundMissingRequired | rejectValueIfNull(feedbackConfig, "feedbackSurveys",
                    "It looks like the configuration is missing a field [%s]. " +
                            "Please provide a valid value for that field.");
        }
        return foundMissingRequired;
    }

    @Override
    public boolean containsInappropriateValues(JsonObject mobileConfig) {
        boolean foundInappropriateValue = false;

        // Check the surveys for placeholder values
        JsonObject feedbackConfig = mobileConfig.getAsJsonObject("feedback");
        if (feedbackConfig != null) {
            JsonArray surveysConfig = feedbackConfig.getAsJsonArray("feedbackSurveys");
            // Two passes, first over every survey's name and then over every id; each element is
            // read as a JSON object. For two surveys where only the second uses the placeholder
            // id, the first pass yields false, the second true, and the method returns true.
            for (JsonElement experienceElement : surveysConfig) {
                foundInappropriateValue = foundInappropriateValue | rejectValueIfEquals(experienceElement.getAsJsonObject(), "name",
                        "<YOUR FEEDBACK SURVEY NAME>",
                        "It looks like you are using a placeholder value for this configuration field [%s]" +
                                " (probably from our documentation). Please provide a valid value.");

            }
            for (JsonElement experienceElement : surveysConfig) {
                foundInappropriateValue = foundInappropriateValue | rejectValueIfEquals(
                        experienceElement.getAsJsonObject(), "feedbackId",
                                "<YOUR FEEDBACK SURVEY ID>",
                        "It looks like you are using a placeholder value for this configuration field [%s]" +
                                " (probably from our documentation). Please provide a valid value.");
            }
        }

        return foundInappropriateValue;
    }

    @Override
    public void warnOnDeprecatedFields(JsonObject mobileConfig) {
        // No deprecated fields to check.
    }

}
