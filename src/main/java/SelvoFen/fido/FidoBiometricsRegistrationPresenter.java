/*
 * Sends the client's FIDO registration response to the server and then finishes or cancels the
 * device-side FIDO exchange. execute builds the request from the session token, device id and
 * registration request id held in AuthSessionState, the BIOMETRICS authenticator type and the
 * current migration status. The registration request id is the one saved earlier by
 * FidoBiometricsRegistrationInitPresenter. After an error-free reply, the FIDO listener is
 * completed with the registration data or cancelled, an enrolment analytics action is tracked, and
 * the consumer is told that registration is complete.
 */
package SelvoFen.fido;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.analytics.BiometricEvent;
import SelvoFen.authentication5.FidoRegistrationApi;
import SelvoFen.authentication.FidoBiometricsRegistrationBase;
import SelvoFen.deviceauth2.DeviceAuthCompletionListener;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.session.SessionStorage;

import androidx.annotation.NonNull;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsRegistrationRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBiometricsRegistrationResponseData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

public final class FidoBiometricsRegistrationPresenter
        extends
        FidoBiometricsRegistrationBase {

    @NonNull
    public final ApiFactory apiProvider;

    public FidoBiometricsRegistrationPresenter(
            @NonNull final DeviceAuthCompletionListener fidoBiometricsRegistrationConsumer,
            @NonNull final ApiFactory apiProvider) {
        super(fidoBiometricsRegistrationConsumer);
        this.apiProvider = apiProvider;
    }

    @Override
    public void execute(@NonNull final String fidoRegistrationResponse,
                        @NonNull final IXUAFCommServiceListener ixuafCommServiceListener) {
        LoggingSingleObserver<ResponseDto<FidoBiometricsRegistrationResponseData>> singleObserver =
                new LoggingSingleObserver<>() {
                    @Override
                    public void onSuccess(@NonNull final ResponseDto<FidoBiometricsRegistrationResponseData> dto) {
                        // A reply that carries errors gets no callback, and the FIDO listener is
                        // neither completed nor cancelled.
                        if (!dto.hasErrors()) {
                            if (dto.getData().getFidoRegistrationData() != null) {
                                // Without registration data, the FIDO listener is cancelled
                                // instead of completed.
                                getConsumer().completeDeviceFlow(
                                        dto.getData().getFidoRegistrationData(),
                                        ixuafCommServiceListener
                                );
                            } else {
                                getConsumer().cancel(ixuafCommServiceListener);
                            }
                            // Analytics and onRegistrationComplete run in both branches, even when
                            // the FIDO listener was just cancelled.
                            AdobeAnalytics.trackAction(BiometricEvent.enrollServer(null));
                            getConsumer().onRegistrationComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull final Throwable t) {
                        // Completion is reported before the error.
                        getConsumer().onComplete();
                        getConsumer().onError(t);
                    }
                };
        // Values are read when execute runs. If the init step has not stored a request id,
        // whatever AuthSessionState held before is sent.
        final AuthSessionState prefAuthSessionState = AuthSessionState.INSTANCE;
        final FidoBiometricsRegistrationRequest request = new FidoBiometricsRegistrationRequest(
                prefAuthSessionState.getSessionToken(),
                prefAuthSessionState.getDeviceId(),
                prefAuthSessionState.getFidoRegistrationRequestId(),
                fidoRegistrationResponse,
                AuthenticationFlow.AUTHENTICATOR_TYPE.BIOMETRICS,
                SessionStorage.SHARED.getSessionStorage().getMigrationStatus().getValue()
        );
        final AuthSessionState authSessionState = AuthSessionState.INSTANCE;
        // The PIN flag is cleared before the call, whatever its outcome.
        authSessionState.setPinSet(false);
        subscribe(
                apiProvider.executeCall(FidoRegistrationApi.class, api -> api.registerBiometrics(request)),
                singleObserver
        );
    }

}
