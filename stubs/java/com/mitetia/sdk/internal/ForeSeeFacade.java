package com.mitetia.sdk.internal;

import android.app.Application;

import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.EnvironmentSource;

import java.util.Locale;

/**
 * Stand-in for the feedback-survey SDK's core facade, made once by ForeSee.prepare: it answers the
 * SDK's version and keeps the locale the app had when the SDK was prepared.
 */
public class ForeSeeFacade {
    public static Locale prevLocale;

    protected final Application application;

    public ForeSeeFacade(Application application) {
        this.application = application;
    }

    public String getVersion() {
        return Environment.getAsString(EnvironmentSource.ConfigKey.FORESEE_SDK_VERSION);
    }
}
