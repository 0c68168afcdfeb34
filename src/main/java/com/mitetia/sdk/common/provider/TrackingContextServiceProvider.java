/*
 * Marker type for tracking providers that adds nothing to ContextServiceProvider.
 */
package com.mitetia.sdk.common.provider;

public interface TrackingContextServiceProvider extends ContextServiceProvider {

}
