package SelvoFen.authentication;

import SelvoFen.deviceauth2.DeviceMessageListener;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsRegistrationInitializationRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Base for FIDO biometrics registration init requests.
 */
public abstract class FidoBiometricsRegistrationInitBase implements SingleRequestHandler {
    /**
     * Public and mutable. setConsumer checks for null, while direct assignment does not.
     */
    public @Nonnull
    DeviceMessageListener consumer;

    public FidoBiometricsRegistrationInitBase(
            @Nonnull final DeviceMessageListener fidoBiometricsRegistrationInitConsumer) {
        consumer = fidoBiometricsRegistrationInitConsumer;
    }

    public abstract void execute(
            @Nonnull final FidoBiometricsRegistrationInitializationRequest fidoBiometricsRegistrationInitializationRequest);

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
        // affects this call.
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
        // Must not call subscribe, because subscribe calls back into this method and would
        // recurse.
        ApiCallUtils.subscribeWithFinally(
                this,
                apiCall,
                doFinallyAction,
                apiSingleObserverAdapter
        );
    }

    @Override
    public Action getCancelAction() {
        // The default action does nothing. Override it for cleanup that runs after success, error
        // or disposal.
        return ApiCallUtils.createDoFinallyAction(this);
    }

    @Nonnull
    public final DeviceMessageListener getConsumer() {
        return consumer;
    }

    public final void setConsumer(@Nonnull DeviceMessageListener consumer) {
        // The null-check message names the parameter <set-?>.
        Intrinsics.checkNotNullParameter(consumer, "<set-?>");
        this.consumer = consumer;
    }
}
