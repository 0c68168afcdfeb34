package SelvoFen.tasevents;

import org.jetbrains.annotations.NotNull;
import SelvoFen.callbacks6.ResultObserver;
import SelvoFen.events4.Listener;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A listener for result and general events that can be chained with another. Every hook has an
 * empty body, so a listener overrides only the events it cares about.
 */
public interface TasEventsListener extends ResultObserver, Listener {
    @NotNull
    default TasEventsListener combineWith(@NotNull TasEventsListener tasEventsListener) {
        return TasEventsMerger.mergeListeners(this, tasEventsListener);
    }

    default void onReady() {
    }

    default void b() {
    }

    default void onPaused() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onStatusCode(@NotNull Integer code) {
    }

    default void onStatus(int status) {
    }

    /** The same as combineWith. */
    @NotNull
    default TasEventsListener merge(@NotNull TasEventsListener other) {
        return combineWith(other);
    }

    /** The session or transaction could not start. */
    default void onFailure() {
    }

    default void onStarted() {
    }

    default void onResumed() {
    }

    @Override
    default void onInteger(@NotNull Integer value) {
    }

    @Override
    default void onIntValue(int value) {
    }

    @Override
    default void onError(@NotNull Throwable throwable) {
    }

    @Override
    default void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    default void onSuccess(Object value) {
    }

    @Override
    default void onCancel() {
    }

    @Override
    default void onSkip() {
    }

    @Override
    default void onFinished() {
    }

    @Override
    default void onComplete() {
    }

    @Override
    default void onResult(int result) {
    }
}
