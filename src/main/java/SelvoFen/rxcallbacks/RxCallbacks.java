/*
 * Adapts RxJava's SingleObserver and Observer to three small callback interfaces, so callers can
 * handle results, errors and subscriptions with lambdas. Each adapter null-checks its constructor
 * arguments and every incoming signal, then forwards it. Results go to the success callback.
 * Errors are first mapped through ErrorMapper.parseError and handed over together with a new
 * Throwable. The subscription's Disposable goes to the subscribe callback. Shorter constructors
 * supply a subscribe callback that drops the Disposable and, for Observer, a completion action
 * that does nothing, while SingleSuccessObserver is the concrete class that needs no subclass.
 */
package SelvoFen.rxcallbacks;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.api2.ErrorMapper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.component.network.error.PncError;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * Callback-based observers for RxJava.
 *
 * <p>Bridges RxJava observers with callback-based interfaces.</p>
 */
public final class RxCallbacks {

    /**
     * Receives each value: ObserverCallbacks calls it once per onNext item, and SingleCallbacks
     * calls it once for the single result.
     */
    public interface SuccessCallback<T> {
        void onSuccess(@NotNull final T t);
    }

    /**
     * Gets the mapped error plus a plain Throwable, and the nullable second argument is never null
     * when called from the adapters in this class.
     */
    public interface ErrorCallback {
        void onError(@NotNull final PncError error, @Nullable final Throwable throwable);
    }

    public interface SubscribeCallback {
        void onSubscribe(@NotNull final Disposable disposable);
    }

    /**
     * Holds the three callbacks for its whole lifetime, and because the fields are final and
     * checked non-null in the constructor, every signal method can call them directly.
     */
    public static abstract class SingleCallbacks<T> implements SingleObserver<T> {
        @NotNull
        public final SuccessCallback<T> successCallback;
        @NotNull
        public final ErrorCallback errorCallback;
        @NotNull
        public final SubscribeCallback subscribeCallback;

        /**
         * Default subscribe callback that only null-checks the Disposable and keeps no reference,
         * so a caller using the two-argument constructor has no handle for disposing the
         * subscription.
         */
        public static void ignoreSubscription(Disposable it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @JvmOverloads
        public SingleCallbacks(@NotNull SuccessCallback<T> successCallback, @NotNull ErrorCallback errorCallback) {
            this(successCallback, errorCallback, (disposable) -> ignoreSubscription(disposable));
        }

        @JvmOverloads
        public SingleCallbacks(@NotNull SuccessCallback<T> successCallback, @NotNull ErrorCallback errorCallback,
                               @NotNull SubscribeCallback subscribeCallback) {
            // Each check throws at construction when an argument is null, naming the parameter,
            // rather than failing later inside a signal method.
            Intrinsics.checkNotNullParameter(successCallback, "onSuccessCallback");
            Intrinsics.checkNotNullParameter(errorCallback, "onErrorCallback");
            Intrinsics.checkNotNullParameter(subscribeCallback, "onSubscribeCallback");
            this.successCallback = successCallback;
            this.errorCallback = errorCallback;
            this.subscribeCallback = subscribeCallback;
        }

        @Override
        public void onSuccess(@NotNull  T t) {
            Intrinsics.checkNotNullParameter(t, "t");
            successCallback.onSuccess(t);
        }

        @Override
        public void onError(@NotNull Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            // The second argument is a new Throwable built from e's message and cause, so e's own
            // class and stack trace are not passed on, and if e has no cause the new Throwable has
            // none either.
            errorCallback.onError(ErrorMapper.parseError(e), new Throwable(e.getMessage(), e.getCause()));
        }

        @Override
        public void onSubscribe(@NotNull Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            subscribeCallback.onSubscribe(disposable);
        }
    }

    public static abstract class ObserverCallbacks<T> implements Observer<T> {
        @NotNull
        public final SuccessCallback<T> successCallback;
        @NotNull
        public final ErrorCallback errorCallback;
        @NotNull
        public final SubscribeCallback subscribeCallback;
        @NotNull
        public final Action completeAction;

        private static void ignoreSubscription(@NotNull Disposable it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        public static void doNothing() {
            // Intentionally empty
        }

        @JvmOverloads
        public ObserverCallbacks(@NotNull SuccessCallback<T> successCallback, @NotNull ErrorCallback errorCallback) {
            this(successCallback, errorCallback, (disposable) -> ignoreSubscription(disposable), () -> doNothing());
        }

        @JvmOverloads
        public ObserverCallbacks(@NotNull SuccessCallback<T> successCallback, @NotNull ErrorCallback errorCallback,
                @NotNull SubscribeCallback subscribeCallback) {
            this(successCallback, errorCallback, subscribeCallback, () -> doNothing());
        }

        @JvmOverloads
        public ObserverCallbacks(@NotNull SuccessCallback<T> successCallback, @NotNull ErrorCallback errorCallback,
                @NotNull SubscribeCallback subscribeCallback, @NotNull Action completeAction) {
            Intrinsics.checkNotNullParameter(successCallback, "onSuccessCallback");
            Intrinsics.checkNotNullParameter(errorCallback, "onErrorCallback");
            Intrinsics.checkNotNullParameter(subscribeCallback, "onSubscribeCallback");
            Intrinsics.checkNotNullParameter(completeAction, "onCompleteCallback");
            this.successCallback = successCallback;
            this.errorCallback = errorCallback;
            this.subscribeCallback = subscribeCallback;
            this.completeAction = completeAction;
        }

        @Override
        public void onNext(@NotNull  T t) {
            Intrinsics.checkNotNullParameter(t, "t");
            successCallback.onSuccess(t);
        }

        @Override
        public void onError(@NotNull Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            errorCallback.onError(ErrorMapper.parseError(e), new Throwable(e.getMessage(), e.getCause()));

        }

        @Override
        public void onSubscribe(@NotNull Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            subscribeCallback.onSubscribe(disposable);
        }

        @Override
        public void onComplete() {
            try {
                // Action.run may throw checked exceptions, and the catch lets them leave
                // onComplete, which declares none, without being wrapped.
                completeAction.run();
            } catch (Throwable e) {
                // rethrowUnchecked never returns, so the throw keyword here only tells the
                // compiler that this path ends.
                throw rethrowUnchecked(e);
            }

        }

        // Rethrows whatever Action.run threw without wrapping it.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
            // The cast to E is erased at runtime, so no ClassCastException occurs and a checked
            // exception propagates as it is.
            throw (E) thrown;
        }
    }

    public static final class SingleSuccessObserver<T> extends SingleCallbacks<T> {
        public SingleSuccessObserver(@NotNull SuccessCallback<T> successCallback,
                                     @NotNull ErrorCallback errorCallback) {
            // Same defaults as the two-argument SingleCallbacks constructor, with the inherited
            // static ignoreSubscription passed explicitly.
            super(successCallback, errorCallback, SingleSuccessObserver::ignoreSubscription);
        }

    }
}
