package com.mitetia.sdk.core;

import com.mitetia.sdk.common.environment.Environment;

/**
 * Stand-in for the survey SDK's core settings (com.mitetia.sdk.core.CoreSettings), which no served
 * package gives: the environment the SDK talks to, production unless the app sets another before
 * the SDK starts.
 */
public final class CoreSettings {
    public static Environment.EnvTypes environmentType = Environment.EnvTypes.Prod;

    private CoreSettings() {
    }
}
