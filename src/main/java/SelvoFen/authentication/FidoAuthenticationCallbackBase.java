package SelvoFen.authentication;

import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.authflow2.DeviceFlowCallbacks;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Holds the consumer, API factory and request ID for one call. Subclasses implement execute, and
 * API calls run on the io scheduler with results delivered on the main thread.
 */
public abstract class FidoAuthenticationCallbackBase<T extends DeviceFlowCallbacks> implements
        SingleRequestHandler {
    public static final String TAG = "a";
    public T consumer;
    public ApiFactory sessionManager;
    public String requestId;

    public FidoAuthenticationCallbackBase(@NonNull T consumer, @NonNull ApiFactory sessionManager,
            String requestId) {
        this.consumer = consumer;
        this.sessionManager = sessionManager;
        this.requestId = requestId;
    }

    public abstract void execute(@NonNull String authenticationType,
            @NonNull IXUAFCommServiceListener listener);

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
        // Goes through subscribeWithAction with getCancelAction, so overriding either one also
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
        // Do not call subscribe from here, because subscribe calls back into this method and would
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
        // The default finally action does nothing. Override it to add cleanup that runs on
        // success, error or disposal.
        return ApiCallUtils.createDoFinallyAction(this);
    }
}
