/*
 * Fallback feedback provider that always reports itself as inactive.
 */
package com.mitetia.sdk.common.provider;

public class DefaultFeedbackContextServiceProvider implements FeedbackContextServiceProvider {

    @Override
    public boolean isActive() {
        return false;
    }
}
