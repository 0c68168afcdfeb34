/*
 * Process-wide handler for uncaught exceptions, created once through double-checked locking. It
 * keeps whatever default handler was installed when it was built. On a crash it logs the stack
 * trace, records a CrashReport event, tells each registered listener, and then hands the exception
 * on to that earlier handler. This class does not install itself as the default handler.
 */
package com.mitetia.sdk.common.exception;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.ingestion.model.CrashReport;
import com.mitetia.sdk.common.constants.LogTags;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for logging uncaught exceptions
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CrashHandler instance;
    private static final Object mutex = new Object();
    /**
     * Listeners are called in the order they were added, and duplicates are not filtered out.
     */
    private List<IUncaughtExceptionListener> listeners = new ArrayList<IUncaughtExceptionListener>();
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    private CrashHandler() {
        // Captured only once, when the singleton is first built, so the handler that was current
        // at that moment is the one that receives each crash afterwards.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static CrashHandler getInstance() {
        // Double check locking pattern
        if (instance == null) {
            synchronized (mutex) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void addListener(IUncaughtExceptionListener listener) {
        listeners.add(listener);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The stack trace is rendered into a string so it can be logged as a single message.
        Writer result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        ex.printStackTrace(printWriter);

        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.CAPTURE, String.format("Uncaught:\n%s",
                                                                                result
                                                                                        .toString()));
        // Log the crash as an event
        EventLogger.logEvent(new CrashReport(ex, false));

        // Notify any listeners. This allows any code that was dependent on
        // application crashes to do some final work.
        for (IUncaughtExceptionListener listener : listeners) {
            listener.onApplicationCrash(thread, ex);
        }

        // Pass control to the previous default handler
        if (defaultExceptionHandler != null) {
            // When no default handler existed at construction, the crash ends with this method.
            defaultExceptionHandler.uncaughtException(thread, ex);
        }
    }
}
