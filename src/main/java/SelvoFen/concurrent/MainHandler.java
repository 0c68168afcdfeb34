/*
 * Keeps one lazily created instance whose Handler is bound to a background HandlerThread's looper,
 * but only delayed posts use that handler; immediate posts and callAsync go to the shared
 * executor. callAsync hands a new completion source to the posted runnable and returns that
 * source's task, and callAndFlatten chains onto that task to unwrap a task produced by the
 * callable.
 */
package SelvoFen.concurrent;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.internal.mlkit_common.zzau;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Shared handler on a background "MLHandler" thread, plus helpers to run callables on a shared
 * executor.
 */
@KeepForSdk
public class MainHandler {

    public static final Object LOCK = new Object();

    @GuardedBy("lock")
    @Nullable
    public static MainHandler instance;

    public Handler handler;

    public MainHandler(final Looper looper) {
        this.handler = new zza(looper);
    }

    @KeepForSdk
    @RecentlyNonNull
    public static MainHandler getInstance() {
        // Checking and creating under LOCK means concurrent first calls start only one
        // HandlerThread.
        synchronized (LOCK) {
            if (instance == null) {
                final HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // getLooper waits until the started thread has prepared its looper, which is why
                // start must come first.
                final Looper looper = handlerThread.getLooper();
                instance = new MainHandler(looper);
            }
            return instance;
        }
    }

    @KeepForSdk
    @RecentlyNonNull
    public static Executor getExecutor() {
        return SharedExecutor.INSTANCE;
    }

    @KeepForSdk
    @RecentlyNonNull
    public Handler getHandler() {
        return this.handler;
    }

    /** Runs a callable asynchronously on the shared executor and returns its result as a task. */
    @KeepForSdk
    @RecentlyNonNull
    public <ResultT> Task<ResultT> callAsync(@RecentlyNonNull final Callable<ResultT> callable) {
        final TaskCompletionSource<ResultT> taskCompletionSource = new TaskCompletionSource<>();
        post(new CallableRunnable(callable, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    @KeepForSdk
    public void post(@RecentlyNonNull final Runnable runnable) {
        // Runs on the shared executor, not on the MLHandler thread, unlike postDelayed.
        getExecutor().execute(runnable);
    }

    @KeepForSdk
    public void postDelayed(@RecentlyNonNull final Runnable runnable, final long delay) {
        this.handler.postDelayed(runnable, delay);
    }

    @KeepForSdk
    @RecentlyNonNull
    public <ResultT> Task<ResultT> callAndFlatten(
            @RecentlyNonNull final Callable<Task<ResultT>> callable
    ) {
        // The continuation calls getResult on the outer task, yielding the task the callable
        // returned; if the callable failed, getResult throws and the returned task fails too.
        return callAsync(callable).continueWithTask(zzau.zza(), Task::getResult);
    }

    public static Handler getHandlerOf(final MainHandler mainHandler) {
        return mainHandler.handler;
    }
}
