/*
 * Contract for resetting the SDK, either with only a callback or scoped to a facet ID and key ID.
 */
package com.qualevik.fido.client.sdk.dereg;

import androidx.annotation.NonNull;

import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;

public interface ResetHandler {
    void reset(@NonNull IUafDeregistrationCallback callback);
    void reset(String facetId, String keyId, @NonNull IUafDeregistrationCallback callback);
}
