/**
 * Stand-in for the Qualtrics SDK's targeting result: whether an intercept's targeting logic passed.
 */
package com.qualtrics.digital;

public final class TargetingResult {
    private final boolean passed;

    public TargetingResult(boolean passed) {
        this.passed = passed;
    }

    public boolean passed() {
        return passed;
    }
}
