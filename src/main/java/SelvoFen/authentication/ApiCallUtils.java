package SelvoFen.authentication;

import androidx.annotation.CallSuper;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Util class that can be used with the {@link SingleRequestHandler}.
 */
public final class ApiCallUtils {

    /**
     * Subscribes with the provided observer for the provided apiCall, using the handler's cancel action.
     *
     * @param apiRequestHandler         the wrapper for the overall api request
     * @param apiCall                   the api call made to an api
     * @param apiSingleObserverAdapter  the observer used for the api call
     */
    public static void subscribe(SingleRequestHandler apiRequestHandler, @Nonnull Single apiCall, @Nonnull LoggingSingleObserver apiSingleObserverAdapter) {
        Intrinsics.checkNotNullParameter(apiCall, "apiCall");
        Intrinsics.checkNotNullParameter(apiSingleObserverAdapter, "apiSingleObserverAdapter");
        // Routes through the handler's own subscribeWithAction. Every handler here implements that
        // by calling subscribeWithFinally, so calling subscribe from that override would recurse.
        apiRequestHandler.subscribeWithAction(apiCall, apiRequestHandler.getCancelAction(), apiSingleObserverAdapter);

    }

    /**
     * Subscribes with the provided observer for the provided apiCall and does the provided
     *  action upon termination of the api call
     *
     *
     * @param apiRequestHandler         the wrapper for the overall api request
     * @param apiCall                   the api call made to an api
     * @param apiSingleObserverAdapter  the observer used for the api call
     * @param doFinallyAction           Cleanup action to perform regardless of if the api call was cancelled or completed (aka onFinally)
     */
    public static void subscribeWithFinally(
            SingleRequestHandler apiRequestHandler, @Nonnull Single apiCall, @Nonnull Action doFinallyAction, @Nonnull LoggingSingleObserver apiSingleObserverAdapter) {
        Intrinsics.checkNotNullParameter(apiCall, "apiCall");
        Intrinsics.checkNotNullParameter(doFinallyAction, "doFinallyAction");
        Intrinsics.checkNotNullParameter(apiSingleObserverAdapter, "apiSingleObserverAdapter");
        // Work runs on the io scheduler and the observer is called on the Android main thread.
        // Because doFinally sits after observeOn, the action runs on the main thread after success
        // or error, and on the disposing thread when disposed.
        apiCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(doFinallyAction)
                .subscribe(apiSingleObserverAdapter);
    }

    @CallSuper
    @Nonnull
    public static Action createDoFinallyAction(SingleRequestHandler apiRequestHandler) {
        // Returns a new action that does nothing. Handlers add cleanup by overriding
        // getCancelAction.
        return () -> ApiCallUtils.noOp();
    }

    /**
     * Empty target for the default finally action.
     */
    public static void noOp() {

    }
}
