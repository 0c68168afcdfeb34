package com.mitetia.sdk.common.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the feedback-survey SDK's A/B tests the app registers (test name to variant), sent with a remote configuration request. */
public class ABTests {
    private final Map<String, Integer> tests = new LinkedHashMap<>();

    public void addTest(String testName, int variant) {
        tests.put(testName, variant);
    }

    public Map<String, Integer> getTests() {
        return tests;
    }
}
