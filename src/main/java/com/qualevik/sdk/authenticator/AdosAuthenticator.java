package com.qualevik.sdk.authenticator;

import androidx.annotation.Nullable;

import android.os.Bundle;

/**
 * Adds a way to report an authentication that ended unsuccessfully with no fallback, either for
 * the current session or for a given instance ID.
 */
public interface AdosAuthenticator extends DynamicAuthenticator {

    /**
     * Should be called when the authentication has finished with an unsuccessful result and no fallback was chosen.
     * @param extensions a bundle of extension name: value pairs
     * @throws Exception on failure
     */
    void onUserAuthenticationFailed(@Nullable Bundle extensions) throws Exception;

    /**
     * Should be called when the authentication has finished with an unsuccessful result and no fallback was chosen.
     * @param instanceId the instance ID of the authenticator.
     * @param extensions a bundle of extension name:value pairs.
     */
    void onUserAuthenticationFailed(String instanceId, @Nullable Bundle extensions) throws Exception;

}
