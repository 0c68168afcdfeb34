/*
 * Fallback tracking provider that always reports itself as inactive.
 */
package com.mitetia.sdk.common.provider;

public class DefaultTrackingContextServiceProvider implements TrackingContextServiceProvider {

    @Override
    public boolean isActive() {
        return false;
    }
}
