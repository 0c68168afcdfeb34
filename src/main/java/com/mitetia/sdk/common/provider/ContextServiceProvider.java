/*
 * Common base for context providers, exposing only whether the provider is active.
 */
package com.mitetia.sdk.common.provider;

public interface ContextServiceProvider {

    public boolean isActive();
}
