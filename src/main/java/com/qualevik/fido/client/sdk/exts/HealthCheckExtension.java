/*
 * Adds a health-check result to an operation's response when the "com.qualevik.sdk.healthCheck"
 * setting is true, and otherwise returns null. isHealthy runs the device and environment checks on
 * the TaskExecutor and blocks until they finish. The response value is the negation of that
 * result.
 */
package com.qualevik.fido.client.sdk.exts;

import SelvoFen.security.DeviceChecker;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthContext;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.util.EnvironmentChecks;
import com.qualevik.fido.client.sdk.util.TaskExecutor;

/**
 * <p>
 *   Adds health check information to a UAF operation's extensions.
 * </p>
 */
public class HealthCheckExtension implements ExtensionHandler {
    ExtensionSource settings;

    public HealthCheckExtension () {
        settings = ExtensionManager2.getStore();
    }

    @Override
    public Bundle buildResponse(AuthContext authContext) {
        String strHealthCheck = settings.getStringExtension(
                "com.qualevik.sdk.healthCheck",
                "false");
        boolean healthCheck = Boolean.parseBoolean(strHealthCheck);
        // Example: no compromise and no tampering make isHealthy false, so the response value is
        // "true".
        if (healthCheck == true) {
            Bundle bundle = new Bundle();
            bundle.putString(
                    "com.qualevik.sdk.response.healthCheck",
                    new Boolean(!isHealthy()).toString());
            return bundle;
        }
        return null;
    }

    /**
     * @return <code>true</code> if the device check reports the device as
     *         compromised or the environment check reports tampering.
     */
    public boolean isHealthy () {
        return (Boolean) TaskExecutor.submitAndWait(
                () -> checkHealth());
    }

    private static Boolean checkHealth () throws Exception {
        DeviceChecker dc = new DeviceChecker(SdkState.getInstance().getContext());
        // Short-circuits: the environment check is skipped once the device check reports
        // compromise.
        return dc.isCompromised() || EnvironmentChecks.isTampered();
    }
}
