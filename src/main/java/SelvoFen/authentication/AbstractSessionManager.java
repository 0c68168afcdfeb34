/*
 * Base for session managers that keep an optional AuthErrorListener, route Single subscriptions
 * through ApiCallUtils with themselves as the handler, and leave refreshing and logout to
 * subclasses. The listener can be swapped at any time through the final accessors and may be null,
 * so code that reads it must check for null.
 */
package SelvoFen.authentication;

import SelvoFen.auth5.AuthErrorListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.feature.authentication.module.model.request.session.LogoutRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.RefreshRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Base for session handling. All three SingleRequestHandler methods pass this instance to
 * ApiCallUtils, so subclasses inherit that behaviour unchanged.
 */
public abstract class AbstractSessionManager implements SingleRequestHandler {
    @Nullable
    public AuthErrorListener session;

    public AbstractSessionManager(@Nullable AuthErrorListener authErrorListener) {
        this.session = authErrorListener;
    }

    @Override // SelvoFen.authentication.SingleRequestHandler
    public <T> void subscribe(Single<T> single, LoggingSingleObserver<T> loggingSingleObserver) {
        ApiCallUtils.subscribe(this, single, loggingSingleObserver);
    }

    @Override // SelvoFen.authentication.SingleRequestHandler
    public <T> void subscribeWithAction(Single<T> single, Action action, LoggingSingleObserver<T> loggingSingleObserver) {
        ApiCallUtils.subscribeWithFinally(this, single, action, loggingSingleObserver);
    }

    @Override // SelvoFen.authentication.SingleRequestHandler
    public Action getCancelAction() {
        return ApiCallUtils.createDoFinallyAction(this);
    }

    @Nullable
    public final AuthErrorListener getSession() {
        return this.session;
    }

    /**
     * Final, so subclasses cannot change how the listener is replaced; passing null clears it.
     */
    public final void setSession(@Nullable AuthErrorListener authErrorListener) {
        this.session = authErrorListener;
    }

    public abstract void refreshSession(@NotNull RefreshRequest refreshRequest);

    /**
     * Takes the token separately from the LogoutRequest; subclasses decide how to use both.
     */
    public abstract void logout(@NotNull String token, @NotNull LogoutRequest logoutRequest);
}
