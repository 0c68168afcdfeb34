/*
 * Checks single keys of a Gson JsonObject and returns true when a check fails, logging the
 * caller's message at ERROR level in that case, so a true result means reject. Every check except
 * the range check reads its value through getValue, which yields null for a null object, a blank
 * key or an absent key. The equality checks convert that value with getValueAsInt or
 * getValueAsString before comparing through Util. All checks pass their fail condition to
 * shouldFailAndLogIfTrue, which does the logging.
 */
package com.mitetia.sdk.common.utils;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonValidator {

    /**
     * Fails when the key's integer equals expectedValue; a missing or unconvertible value reaches
     * the comparison as null.
     */
    public static boolean rejectValueIfEquals(JsonObject object, String key, Integer expectedValue, String message) {
        Integer actualValue = getValueAsInt(object, key);
        return shouldFailAndLogIfTrue(Util.compareIntegers(actualValue, expectedValue), message);
    }

    public static boolean rejectValueIfNotEquals(JsonObject object, String key, Integer expectedValue, String message) {
        Integer actualValue = getValueAsInt(object, key);
        return shouldFailAndLogIfTrue(!Util.compareIntegers(actualValue, expectedValue), message);
    }

    public static boolean rejectValueIfEquals(JsonObject object, String key, String expectedValue, String message) {
        String actualValue = getValueAsString(object, key);
        return shouldFailAndLogIfTrue(Util.compareStrings(actualValue, expectedValue), message);
    }

    public static boolean rejectValueIfNotEquals(JsonObject object, String key, String expectedValue, String message) {
        String actualValue = getValueAsString(object, key);
        return shouldFailAndLogIfTrue(!Util.compareStrings(actualValue, expectedValue), message);
    }

    /**
     * Gson's get returns null only for an absent key; a key holding JSON null yields a JsonNull
     * element, so it counts as present here.
     */
    private static JsonElement getValue(JsonObject object, String key) {
        return (object == null || Util.isBlank(key)) ? null : object.get(key);
    }

    private static Integer getValueAsInt(JsonObject object, String key) {
        JsonElement value = getValue(object, key);
        Integer result = null;
        if (value != null && !Util.isBlank(key)) {
            try {
                // Only ClassCastException and IllegalStateException are caught; they are logged
                // and leave result null, so the caller compares null against the expected value.
                result = value.getAsInt();
            } catch (ClassCastException | IllegalStateException e) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, "Caught an exception while parsing Configuration json. ex: " + e.getMessage());
            }
        }
        return result;
    }

    private static String getValueAsString(JsonObject object, String key) {
        JsonElement value = getValue(object, key);
        String result = null;
        if (value != null && !Util.isBlank(key)) {
            try {
                result = value.getAsString();
            } catch (ClassCastException | IllegalStateException e) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, "Caught an exception while parsing Configuration json. ex: " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * Fails when getValue gives null, that is for a null object, a blank key or an absent key;
     * rejectValueIfNull applies the same test.
     */
    public static boolean rejectIfKeyNotPresents(JsonObject object, String key, String message) {
        return shouldFailAndLogIfTrue(getValue(object, key) == null, message);
    }

    public static boolean rejectIfKeyPresents(JsonObject object, String key, String message) {
        return shouldFailAndLogIfTrue(getValue(object, key) != null, message);
    }

    /**
     * Reads the key directly, without getValue, so the key must be present and hold a number.
     * Bounds are inclusive: with lower 0 and upper 100, 100 passes and 101 fails.
     */
    public static boolean rejectValueIfNotWithinRange(JsonObject object, String key, String message, int lower, int upper) {
        int sampleRate = object.get(key).getAsInt();
        return shouldFailAndLogIfTrue(sampleRate < lower || sampleRate > upper, message);
    }

    public static boolean rejectValueIfNull(JsonObject obj, String key, String message) {
        return shouldFailAndLogIfTrue(getValue(obj, key) == null, message);
    }

    /**
     * Logs only when the condition is true and returns the condition unchanged, so callers get the
     * same boolean they passed in.
     */
    private static boolean shouldFailAndLogIfTrue(boolean failCondition, String logMessage) {
        if (failCondition) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, logMessage);
        }
        return failCondition;
    }
}
