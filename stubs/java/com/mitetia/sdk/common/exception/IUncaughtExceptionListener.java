package com.mitetia.sdk.common.exception;

/** Stand-in for the feedback-survey SDK's listener of a crash that CrashHandler reports before the default handler runs. */
public interface IUncaughtExceptionListener {
    void onApplicationCrash(Thread thread, Throwable throwable);
}
