package SelvoFen.authentication;

import SelvoFen.deviceauth2.DeviceAuthListener;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsAuthenticationInitRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Base for FIDO biometrics authentication requests.
 */
public abstract class FidoBiometricsAuthenticationBase implements SingleRequestHandler {

    /**
     * Public and mutable. setConsumer is the checked way to replace it, while direct assignment
     * skips the check.
     */
    public @Nonnull
    DeviceAuthListener consumer;

    public FidoBiometricsAuthenticationBase(
            @Nonnull final DeviceAuthListener fidoBiometricsAuthenticationConsumer) {
        consumer = fidoBiometricsAuthenticationConsumer;
    }

    public abstract void execute(
            @Nonnull final FidoBiometricsAuthenticationInitRequest fidoBiometricsAuthenticationInitRequest);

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
        // Delegates to subscribeWithAction with getCancelAction, so overriding either one also
        // changes this path.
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
        // The default action does nothing. Override it for cleanup after success, error or
        // disposal.
        return ApiCallUtils.createDoFinallyAction(this);
    }

    @Nonnull
    public final DeviceAuthListener getConsumer() {
        return consumer;
    }

    public final void setConsumer(@Nonnull DeviceAuthListener consumer) {
        // The null-check message names the parameter <set-?>.
        Intrinsics.checkNotNullParameter(consumer, "<set-?>");
        this.consumer = consumer;
    }
}
