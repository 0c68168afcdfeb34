/*
 * Starts FIDO biometric authentication on the server and hands the reply to the device-auth
 * listener. execute subscribes the API call through the inherited subscribe. On an error-free
 * reply that carries a migration status, the listener's startAuthFlow runs first and is given a
 * callback that later calls handleAuthenticationResponse; without a status, the reply is handled
 * at once. handleAuthenticationResponse notifies the listener, saves the FIDO request values in
 * the shared AuthSessionState singleton, and then maps the auth status to a failure or success
 * callback.
 */
package SelvoFen.fido;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.network6.ApiFactory;
import SelvoFen.authentication5.FidoAuthenticationApi;
import SelvoFen.authentication.FidoBiometricsAuthenticationBase;
import SelvoFen.deviceauth2.DeviceAuthListener;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.auth.AuthSessionState;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsAuthenticationInitRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBiometricsAuthenticationResponseData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

public final class FidoBiometricsAuthenticationPresenter extends FidoBiometricsAuthenticationBase {

    /**
     * Used only in execute, to build the initBiometricsAuthentication call.
     */
    @NonNull
    public final ApiFactory apiProvider;

    public FidoBiometricsAuthenticationPresenter(
            @NonNull final DeviceAuthListener fidoBiometricsAuthenticationConsumer,
            @NonNull final ApiFactory apiProvider) {
        super(fidoBiometricsAuthenticationConsumer);
        this.apiProvider = apiProvider;
    }


    @Override
    public void execute(@NonNull FidoBiometricsAuthenticationInitRequest fidoBiometricsAuthenticationRequest) {
        LoggingSingleObserver<ResponseDto<FidoBiometricsAuthenticationResponseData>> singleObserver =
                new LoggingSingleObserver<ResponseDto<FidoBiometricsAuthenticationResponseData>>() {
                    @Override
                    public void onSuccess(@NonNull final ResponseDto<FidoBiometricsAuthenticationResponseData> dto) {
                        // A reply that carries errors gets no consumer callback at all, neither
                        // success nor error.
                        if (!dto.hasErrors()) {
                            if (dto.getData().getMigrationStatus() != null) {
                                // Handling is wrapped in a lambda so it runs only when the
                                // listener invokes it after its own flow; dto is captured, so the
                                // same data is used then.
                                getConsumer().startAuthFlow(dto.getData().getMigrationStatus(),
                                        () -> handleAuthenticationResponse(dto.getData()));
                            } else {
                                handleAuthenticationResponse(dto.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull final Throwable t) {
                        // The listener is told the call has completed before it gets the error, as
                        // in the other presenters here.
                        getConsumer().onComplete();
                        getConsumer().onError(t);
                    }
                };

        subscribe(
                apiProvider.executeCall(FidoAuthenticationApi.class,
                        api -> api.initBiometricsAuthentication(fidoBiometricsAuthenticationRequest)),
                singleObserver
        );
    }

    @NonNull
    public ApiFactory getApiProvider() {
        return apiProvider;
    }

    /**
     * The listener sees the raw response first; storage comes next so that the failure or success
     * callback below runs after AuthSessionState already holds the new request values.
     */
    public final void handleAuthenticationResponse(final FidoBiometricsAuthenticationResponseData responseData) {
        getConsumer().onAuthenticationResponse(responseData);

        final DeviceAuthenticationData deviceAuthenticationData = responseData.getDeviceAuthenticationData();
        storeDeviceAuthenticationData(deviceAuthenticationData);
        final AuthenticationFlow.Step next = responseData.getAuthStatus();
        // Only the two listed statuses lead to a callback; any other status ends here. A null
        // status makes the switch throw NullPointerException.
        switch (next) {
            case FIDO_BIO_AUTHN_REQUIRED -> getConsumer().onDeviceAuthFailure(
                    responseData.getDeviceAuthenticationData());
            case FIDO_MULTIPLE_AUTHN_REQUIRED -> getConsumer().onDeviceAuthSuccess(
                    responseData.getDeviceAuthenticationData());
        }
    }

    /**
     * Null data is a no-op. Each value is saved only when it is not blank, so a blank one leaves
     * the earlier stored value in place. fidoRequest is saved as the pending transaction id and
     * fidoRequestId as the pending transaction token.
     */
    public final void storeDeviceAuthenticationData(final DeviceAuthenticationData authenticationData) {
        if (authenticationData != null) {
            AuthSessionState authSessionState = AuthSessionState.INSTANCE;
            if (!TextFormatter.isBlank(authenticationData.fidoRequest())) {
                authSessionState.setPendingTransactionId(authenticationData.fidoRequest());
            }
            if (!TextFormatter.isBlank(authenticationData.fidoRequestId())) {
                authSessionState.setPendingTransactionToken(authenticationData.fidoRequestId());
            }
        }
    }

}
