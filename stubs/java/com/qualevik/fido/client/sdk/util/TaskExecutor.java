package com.qualevik.fido.client.sdk.util;

import android.os.Handler;
import android.os.Looper;

import com.qualevik.fido.client.sdk.log.AppLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the FIDO UAF client SDK's TaskExecutor (com.qualevik.fido.client.sdk.util), which no
 * served package gives. An SDK operation (registration, initialisation, reset...) extends it: execute()
 * runs doInBackground on a background thread, then onPostExecute with its result (or onCancelled) on
 * the main thread. The static submit/submitAndWait run the SDK's key and counter database work in
 * order on one thread of its own; submitAndWait blocks for the result, which is null when the task
 * failed.
 */
public abstract class TaskExecutor<Result> {
    private static final ExecutorService OPERATIONS = Executors.newCachedThreadPool();
    private static final ExecutorService DATABASE = Executors.newSingleThreadExecutor();

    private volatile boolean cancelled;
    private Future<?> future;

    public abstract Result doInBackground();

    public void onPostExecute(Result result) {
    }

    public void onCancelled() {
    }

    public final void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        future = OPERATIONS.submit(() -> {
            final Result result = doInBackground();
            main.post(() -> {
                if (cancelled) {
                    onCancelled();
                } else {
                    onPostExecute(result);
                }
            });
        });
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return future == null || future.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public static Future<?> submit(Runnable task) {
        return DATABASE.submit(task);
    }

    public static <T> T submitAndWait(Callable<T> task) {
        try {
            return DATABASE.submit(task).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            AppLogger.error(AppLogger.getStackTraceString(e));
            return null;
        }
    }
}
