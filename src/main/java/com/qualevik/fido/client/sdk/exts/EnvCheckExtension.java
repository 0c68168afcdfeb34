/*
 * Adds the environment-check result to the outgoing extension bundle, but only when the shared
 * config store holds "true" for "com.qualevik.sdk.envCheck". Any other value, or a missing key,
 * makes it return null so that it contributes no extension.
 */
package com.qualevik.fido.client.sdk.exts;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthContext;
import com.qualevik.fido.client.sdk.state.SdkStatusUtils;

public class EnvCheckExtension implements ExtensionHandler {
    ExtensionSource config = ExtensionManager2.getStore();

    @Override // com.qualevik.fido.client.sdk.exts.ExtensionHandler
    public Bundle buildEnvBundle(AuthContext context) {
        if (Boolean.parseBoolean(this.config.getValue("com.qualevik.sdk.envCheck", "false"))) {
            Bundle bundle = new Bundle();
            bundle.putString("com.qualevik.sdk.response.envCheck", SdkStatusUtils.getEnvCheckResult());
            return bundle;
        }
        return null;
    }
}
