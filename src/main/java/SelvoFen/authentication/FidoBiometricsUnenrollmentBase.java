/*
 * Keeps the unenrollment listener and routes each API Single through ApiCallUtils. subscribe hands
 * this handler to ApiCallUtils.subscribe, which calls back into subscribeWithAction with the
 * action from getCancelAction. subscribeWithAction runs the call on the io scheduler, delivers
 * results on the Android main thread and runs the given action when the call ends. Subclasses
 * implement execute to start the request.
 */
package SelvoFen.authentication;

import SelvoFen.deviceauth2.FidoUnenrollmentListener;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Base for FIDO biometrics unenrollment requests.
 */
public abstract class FidoBiometricsUnenrollmentBase implements SingleRequestHandler {

    public @Nonnull
    FidoUnenrollmentListener consumer;

    public FidoBiometricsUnenrollmentBase(@Nonnull final FidoUnenrollmentListener fidoBiometricsUnenrollmentConsumer) {
        consumer = fidoBiometricsUnenrollmentConsumer;
    }

    public abstract void execute();

    @Override
    public void subscribe(
            Single apiCall,
            LoggingSingleObserver apiSingleObserverAdapter
    ) {
        ApiCallUtils.subscribe(this, apiCall, apiSingleObserverAdapter);
    }

    @Override
    public void subscribeWithAction(
            Single apiCall,
            Action doFinallyAction,
            LoggingSingleObserver apiSingleObserverAdapter
    ) {
        ApiCallUtils.subscribeWithFinally(
                this,
                apiCall,
                doFinallyAction,
                apiSingleObserverAdapter
        );
    }

    @Override
    public Action getCancelAction() {
        // ApiCallUtils.createDoFinallyAction returns an action that does nothing, so plain
        // subscribe adds no cleanup step.
        return ApiCallUtils.createDoFinallyAction(this);
    }

    @Nonnull
    public final FidoUnenrollmentListener getConsumer() {
        return consumer;
    }

    public final void setConsumer(@Nonnull FidoUnenrollmentListener consumer) {
        // The "<set-?>" label is the parameter name reported when a null listener is passed.
        Intrinsics.checkNotNullParameter(consumer, "<set-?>");
        this.consumer = consumer;
    }
}
