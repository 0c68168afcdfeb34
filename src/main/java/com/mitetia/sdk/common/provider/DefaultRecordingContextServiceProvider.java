/*
 * Fallback recording provider that always reports itself as inactive.
 */
package com.mitetia.sdk.common.provider;

public class DefaultRecordingContextServiceProvider implements RecordingContextServiceProvider {

    @Override
    public boolean isActive() {
        return false;
    }
}
