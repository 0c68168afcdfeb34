/*
 * Marker type for recording providers that adds nothing to ContextServiceProvider.
 */
package com.mitetia.sdk.common.provider;

public interface RecordingContextServiceProvider extends ContextServiceProvider {

}
