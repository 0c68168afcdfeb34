package SelvoFen.authentication;

import SelvoFen.deviceauth2.DeviceAuthCompletionListener;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Base for FIDO biometrics registration requests.
 */
public abstract class FidoBiometricsRegistrationBase implements SingleRequestHandler {
    /**
     * Public and mutable. setConsumer checks for null, while direct assignment skips that check.
     */
    public @Nonnull
    DeviceAuthCompletionListener consumer;

    public FidoBiometricsRegistrationBase(
            @Nonnull final DeviceAuthCompletionListener fidoBiometricsRegistrationConsumer) {
        consumer = fidoBiometricsRegistrationConsumer;
    }

    public abstract void execute(@Nonnull String authenticationType,
            @Nonnull IXUAFCommServiceListener iXUAFCommServiceListener);

    /**
     * Subscribes with the provided observer for the provided apiCall.
     *
     * @param apiCall                   the api call made to an api
     * @param apiSingleObserverAdapter the observer used
     */
    @Override
    public void subscribe(
            Single apiCall,
            LoggingSingleObserver apiSingleObserverAdapter
    ) {
        // Delegates to subscribeWithAction with getCancelAction, so overriding either one changes
        // this path too.
        ApiCallUtils.subscribe(this, apiCall, apiSingleObserverAdapter);
    }

    /**
     * Subscribes with the provided observer for the provided apiCall and does the provided
     * action upon termination of the api call
     *
     * @param apiCall                   the api call made to an api
     * @param doFinallyAction           Cleanup action to perform regardless of if the api call was cancelled or completed (aka onFinally)
     * @param apiSingleObserverAdapter the observer used
     */
    @Override
    public void subscribeWithAction(
            Single apiCall,
            Action doFinallyAction,
            LoggingSingleObserver apiSingleObserverAdapter
    ) {
        // Calling subscribe from here would recurse, because subscribe calls back into this
        // method.
        ApiCallUtils.subscribeWithFinally(
                this,
                apiCall,
                doFinallyAction,
                apiSingleObserverAdapter
        );
    }

    @Override
    public Action getCancelAction() {
        // The default action does nothing. Override it to run cleanup after success, error or
        // disposal.
        return ApiCallUtils.createDoFinallyAction(this);
    }

    @Nonnull
    public final DeviceAuthCompletionListener getConsumer() {
        return consumer;
    }

    public final void setConsumer(@Nonnull DeviceAuthCompletionListener consumer) {
        // The null-check message names the parameter <set-?>.
        Intrinsics.checkNotNullParameter(consumer, "<set-?>");
        this.consumer = consumer;
    }
}
