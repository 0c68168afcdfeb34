package SelvoFen.tododata;

import SelvoFen.todonotifications.ToDoNotificationsApi;

import com.sytarix.mbl.vwallet.ui.todonotifications.model.VWToDoNotificationsResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fetches the to-do notifications off the main thread and answers the callback on it. The last
 * answer is kept: later loads get it at once (on the calling thread) until clearCache().
 */
public final class ToDoDataLoader {

    private static VWToDoNotificationsResponse cached;
    private static Disposable inFlight;

    private ToDoDataLoader() {
    }

    public static synchronized Disposable load(ToDoDataCallback callback, ToDoNotificationsApi useCase) {
        if (cached != null) {
            callback.onSuccess(cached);
            return Disposable.disposed();
        }
        Disposable d = useCase.fetchNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    synchronized (ToDoDataLoader.class) {
                        cached = response.data;
                    }
                    callback.onSuccess(response.data);
                }, callback::onFailure);
        inFlight = d;
        return d;
    }

    /** Forgets the kept answer and drops a load still in flight (the wallet's cache reset). */
    public static synchronized void clearCache() {
        cached = null;
        if (inFlight != null) {
            inFlight.dispose();
            inFlight = null;
        }
    }
}
