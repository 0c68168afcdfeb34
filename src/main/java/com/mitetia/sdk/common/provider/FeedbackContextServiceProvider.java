/*
 * Marker type for feedback providers that adds nothing to ContextServiceProvider.
 */
package com.mitetia.sdk.common.provider;

public interface FeedbackContextServiceProvider extends ContextServiceProvider {

}
