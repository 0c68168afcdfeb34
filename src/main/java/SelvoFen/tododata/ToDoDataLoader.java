package SelvoFen.tododata;

import SelvoFen.todonotifications.ToDoNotificationsApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Fetches the to-do notifications off the main thread and answers the callback on it. */
public final class ToDoDataLoader {

    private ToDoDataLoader() {
    }

    public static Disposable load(ToDoDataCallback callback, ToDoNotificationsApi useCase) {
        return useCase.fetchNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> callback.onSuccess(response.data), callback::onFailure);
    }
}
