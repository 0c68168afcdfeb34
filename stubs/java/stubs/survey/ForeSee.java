package com.mitetia.sdk;

import android.app.Application;

/**
 * Stand-in for the feedback-survey SDK's entry point (com.mitetia.sdk.ForeSee): the first-commit copy of
 * the SDK is partial (about 60 of its classes are missing and no served package gives them) and kept out
 * of the build. start records the application the surveys would be offered in.
 */
public final class ForeSee {
    private static volatile Application application;

    private ForeSee() {
    }

    public static void start(Application app) {
        application = app;
    }

    static boolean isStarted() {
        return application != null;
    }
}
