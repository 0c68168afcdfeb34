package com.mitetia.sdk.core;

import com.mitetia.sdk.common.environment.Environment;

/** Stand-in for the feedback-survey SDK's build settings: which of its environments (service addresses) it uses. */
public final class CoreSettings {
    public static Environment.EnvTypes environmentType = Environment.EnvTypes.Prod;

    private CoreSettings() {
    }
}
