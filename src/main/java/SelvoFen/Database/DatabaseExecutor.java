/*
 * Runs database work on one lazily created DispatchQueue held in static fields, and tears it down
 * in two steps. killAll drops queued work. If the queue has already reported through
 * onExecutorKilled, killAll disposes it at once; otherwise it stores the callback until that
 * report arrives. shutdown disposes the queue and clears the field, so the next execute starts a
 * new one.
 */
package SelvoFen.Database;

import SelvoFen.Infra.ResultCallback2;
import SelvoFen.logging.Logger2;
import SelvoFen.auth3.DispatchQueue;

public class DatabaseExecutor {
    public static final String TAG = "DataBaseExecutor";
    public static DispatchQueue executor;
    public static ResultCallback2<Void, Exception> pendingKillCallback;
    public static boolean shutdownRequested;

    public static void execute(Runnable runnable) {
        ensureStarted();
        // New work clears the flag, so a later killAll waits for a fresh report from the queue.
        shutdownRequested = false;
        if (executor.isCurrentThread()) {
            runnable.run();
        } else {
            executor.post(runnable);
        }
    }

    public static void ensureStarted() {
        if (executor == null) {
            pendingKillCallback = null;
            executor = new DispatchQueue("DataBase", () -> onExecutorKilled());
        }
    }

    // Shuts down right away if the queue already reported back, otherwise waits for onExecutorKilled.
    public static void killAll(ResultCallback2<Void, Exception> callback) {
        DispatchQueue dispatchQueue = executor;
        if (dispatchQueue != null && dispatchQueue.isRunning()) {
            Logger2.instance.debug(TAG, "killing all...");
            executor.removeAllCallbacks();
            if (shutdownRequested) {
                shutdown(callback);
            } else {
                pendingKillCallback = callback;
            }
        }
    }

    public static void onExecutorKilled() {
        shutdownRequested = true;
        ResultCallback2<Void, Exception> callback = pendingKillCallback;
        if (callback != null) {
            shutdown(callback);
            pendingKillCallback = null;
        }
    }

    public static void shutdown(ResultCallback2<Void, Exception> callback) {
        executor.dispose();
        executor = null;
        Logger2.instance.debug(TAG, "kill all finished");
        // Success is reported with a null result; nothing in this class calls onError.
        callback.onSuccess(null);
    }
}
