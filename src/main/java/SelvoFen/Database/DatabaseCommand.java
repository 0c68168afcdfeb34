/*
 * Wraps a data-loading supplier so it can run on the database queue. Around the load it can run a
 * task first, a callback on the queue thread, and a callback posted to the Android main thread.
 * Callers chain the setters, each of which returns this, and then call execute, or call
 * executeSync to load on their own thread. run keeps a fixed order: before task, load, background
 * callback, then main-thread delivery.
 */
package SelvoFen.Database;

import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;

import android.os.Handler;
import android.os.Looper;

public class DatabaseCommand<DATA> {
    public static final String TAG = "DataBaseCommand";
    public Callback2<DATA> backgroundCallback;
    public Runnable beforeTask;
    public Supplier2<DATA> dataSupplier;
    /**
     * Bound to the main looper, so mainCallback runs on the UI thread whichever thread ran run().
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Callback2<DATA> mainCallback;

    public interface Callback2<T> {
        void onResult(T result);
    }

    public interface Supplier2<T> {
        T get();
    }

    public DatabaseCommand(Supplier2<DATA> dataSupplier) {
        this.dataSupplier = dataSupplier;
    }

    public static <DATA> DatabaseCommand<DATA> create(Supplier2<DATA> dataSupplier) {
        return new DatabaseCommand<>(dataSupplier);
    }

    public void execute() {
        // DatabaseExecutor runs this inline when already on its queue thread and queues it
        // otherwise.
        DatabaseExecutor.execute(() -> run());
    }

    public DATA loadData() {
        return this.dataSupplier.get();
    }

    /**
     * Only reached through the post in run, after mainCallback was checked; the cast to DATA is
     * unchecked because of erasure.
     */
    @SuppressWarnings("unchecked")
    public final void deliverResult(Object data) {
        this.mainCallback.onResult((DATA) data);
    }

    public final void run() {
        try {
            Runnable runnable = this.beforeTask;
            if (runnable != null) {
                runnable.run();
            }
            DATA loadData = loadData();
            Callback2<DATA> callback = this.backgroundCallback;
            if (callback != null) {
                callback.onResult(loadData);
            }
            if (this.mainCallback != null) {
                // The lambda captures the same loaded value the background callback received.
                this.mainHandler.post(() -> deliverResult(loadData));
            }
        } catch (Exception e) {
            Logger2.instance.error(
                    TAG,
                    ErrorCode.ERR_00000044,
                    "Error while running DataBaseCommand.",
                    e);
        }
    }

    public DatabaseCommand<DATA> setBackgroundCallback(Callback2<DATA> callback) {
        this.backgroundCallback = callback;
        return this;
    }

    public DatabaseCommand<DATA> setMainCallback(Callback2<DATA> callback) {
        this.mainCallback = callback;
        return this;
    }

    /** The callers' name for setMainCallback. */
    public DatabaseCommand<DATA> onResult(Callback2<DATA> callback) {
        return setMainCallback(callback);
    }

    /** The callers' names for setBackgroundCallback. */
    public DatabaseCommand<DATA> then(Callback2<DATA> callback) {
        return setBackgroundCallback(callback);
    }

    public DatabaseCommand<DATA> onComplete(Callback2<DATA> callback) {
        return setBackgroundCallback(callback);
    }

    public DatabaseCommand<DATA> setBeforeTask(Runnable runnable) {
        this.beforeTask = runnable;
        return this;
    }

    /** The callers' names for setBeforeTask, setMainCallback and setBackgroundCallback. */
    public DatabaseCommand<DATA> setPreQuery(Runnable runnable) {
        return setBeforeTask(runnable);
    }

    public DatabaseCommand<DATA> setPostQuery(Callback2<DATA> callback) {
        return setMainCallback(callback);
    }

    public DatabaseCommand<DATA> setPostQueryOnBackground(Callback2<DATA> callback) {
        return setBackgroundCallback(callback);
    }

    /** The before task and the load, on the caller's thread; the data is returned, no callback runs. */
    public DATA executeSync() {
        if (beforeTask != null) {
            beforeTask.run();
        }
        return loadData();
    }

    public DATA executeSynchronously() {
        return executeSync();
    }
}
