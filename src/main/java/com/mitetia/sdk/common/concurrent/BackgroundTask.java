package com.mitetia.sdk.common.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract class for doing background tasks. The work runs once on the shared background executor.
 */
public abstract class BackgroundTask<Param> {
    private static final int THREAD_PRIORITY = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<Runnable>();

    // Names worker threads in sequence
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "SequentialAsyncTask #" + threadNumber.getAndIncrement());
        }
    };

    public enum Status2 {
        PENDING,
        RUNNING,
        FINISHED,
    }

    /**
     * Volatile so that status changes made by one thread are seen by others. execute2 moves it
     * from PENDING to RUNNING.
     */
    private volatile Status2 status = Status2.PENDING;

    /**
     * The private constructor means subclasses can only be made inside BackgroundTask.
     */
    public static abstract class TaskCallable<Params> implements Callable {
        Params[] params;

        private TaskCallable() {
        }
    }

    private TaskCallable<Param> worker = new TaskCallable<Param>() {
        public Void runTask() {
            // This sets the priority of the pool thread running the task. That thread is reused,
            // so the priority stays for later tasks on it.
            android.os.Process.setThreadPriority(THREAD_PRIORITY);
            try {
                doInBackground(params);
            } catch (final RuntimeException ex) {
                // Rethrow on the main thread so the failure is not swallowed by the future
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw ex;
                    }
                });
            } finally {
                status = Status2.FINISHED;
            }
            // Only RuntimeException is reposted. An Error stays inside the FutureTask.
            return null;
        }

        @Override
        public Object call() {
            return runTask();
        }
    };

    /**
     * A FutureTask runs at most once, so a BackgroundTask instance cannot be run again.
     */
    private FutureTask future = new FutureTask(worker);

    /**
     * Override this method to do work.
     */
    public abstract void doInBackground(Param... values);

    /**
     * Starts the task on the shared executor.
     *
     * @param values you can put some params in here if you like. Can only be called once!
     */
    public final void execute2(Param... values) {

        // Only a PENDING task is submitted. Every later call throws IllegalArgumentException.
        if (status == Status2.PENDING) {
            status = Status2.RUNNING;
            // Params are set before the task is queued, so the worker sees them when it runs.
            worker.params = values;
            TaskExecutor2.getExecutor().execute(future);
        } else {
            String message;
            switch (status) {
                case RUNNING:
                    message = "Cannot execute task: the task is already running";
                    break;
                case FINISHED:
                    message = "Cannot execute task: the task is has already been executed";
                    break;
                default:
                    message = "Cannot execute task: " + status;
                    break;
            }
            throw new IllegalArgumentException(message);
        }
    }

    /* ***************************************************** */
    /* **********    User utility methods     ************* */
    /* *************************************************** */

    final public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling before the task starts stops doInBackground from running. The status is not
        // changed.
        return future.cancel(mayInterruptIfRunning);
    }

    final public Status2 getStatus() {
        return status;
    }
}
