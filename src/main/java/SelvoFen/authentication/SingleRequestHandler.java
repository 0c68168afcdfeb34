/*
 * Contract for objects that subscribe a Single with a logging observer, optionally with a finally
 * action, and that supply a cancel Action.
 */
package SelvoFen.authentication;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

public interface SingleRequestHandler {
    <T> void subscribe(@NotNull Single<T> single, @NotNull LoggingSingleObserver<T> loggingSingleObserver);

    <T> void subscribeWithAction(@NotNull Single<T> single, @NotNull Action action, @NotNull LoggingSingleObserver<T> loggingSingleObserver);

    /**
     * Overrides must call the inherited version.
     */
    @CallSuper
    @NotNull
    Action getCancelAction();
}
