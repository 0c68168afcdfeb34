package SelvoFen.authentication;

import SelvoFen.auth5.AuthResponseListener;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.feature.authentication.module.model.request.session.MBLTokenRequest;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Base for MBL token requests.
 */
public abstract class MblTokenBase implements SingleRequestHandler {
    /**
     * Public and mutable. setConsumer checks for null, while direct assignment skips the check.
     */
    public @Nonnull
    AuthResponseListener consumer;

    public MblTokenBase(@Nonnull final AuthResponseListener mblTokenConsumer) {
        consumer = mblTokenConsumer;
    }

    public abstract void execute(
            @Nonnull AuthenticationData oAuthData,
            @Nonnull MBLTokenRequest mblTokenRequest);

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
        // changes this call.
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
        // The default action does nothing. Override it for cleanup that runs after success, error
        // or disposal.
        return ApiCallUtils.createDoFinallyAction(this);
    }

    @Nonnull
    public final AuthResponseListener getConsumer() {
        return consumer;
    }

    public final void setConsumer(@Nonnull AuthResponseListener consumer) {
        // The null-check message names the parameter <set-?>.
        Intrinsics.checkNotNullParameter(consumer, "<set-?>");
        this.consumer = consumer;
    }
}
