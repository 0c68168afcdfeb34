package com.qualevik.fido.client.sdk.util;

import com.qualevik.fido.client.sdk.log.AppLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the FIDO UAF client SDK's TaskExecutor (com.qualevik.fido.client.sdk.util), which no
 * served package gives: the SDK's one background thread, on which its key and counter database work
 * runs in order. submitAndWait blocks for the result, which is null when the task failed.
 */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }

    public static <T> T submitAndWait(Callable<T> task) {
        try {
            return EXECUTOR.submit(task).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            AppLogger.error(AppLogger.getStackTraceString(e));
            return null;
        }
    }
}
