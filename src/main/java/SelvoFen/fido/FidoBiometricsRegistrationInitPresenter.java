/*
 * Starts FIDO biometric registration on the server and keeps what the later registration step
 * needs. execute marks the PIN as set in AuthSessionState, then subscribes the
 * initializeRegistration call. When the reply has data and the status FIDO_BIO_REG_REQUIRED, the
 * listener gets the init data, the registration request, its id and the Daon GUID are saved in
 * AuthSessionState, and the listener is asked to show a device message for that GUID. Failed calls
 * report onComplete and then onError.
 */
package SelvoFen.fido;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.network6.ApiFactory;
import SelvoFen.authentication5.FidoRegistrationApi;
import SelvoFen.authentication.FidoBiometricsRegistrationInitBase;
import SelvoFen.deviceauth2.DeviceMessageListener;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.auth.AuthSessionState;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsRegistrationInitializationRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBiometricsRegistrationInitResponseData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

public final class FidoBiometricsRegistrationInitPresenter extends FidoBiometricsRegistrationInitBase {


    @NonNull
    public final ApiFactory apiProvider;

    public FidoBiometricsRegistrationInitPresenter(@NonNull DeviceMessageListener fidoBiometricsRegistrationInitConsumer,
                                                   @NonNull ApiFactory apiProvider) {
        super(fidoBiometricsRegistrationInitConsumer);
        this.apiProvider = apiProvider;
    }

    @Override
    public void execute(@NonNull final FidoBiometricsRegistrationInitializationRequest fidoBiometricsRegistrationInitializationRequest) {
        LoggingSingleObserver<ResponseDto<FidoBiometricsRegistrationInitResponseData>> singleObserver =
                new LoggingSingleObserver<ResponseDto<FidoBiometricsRegistrationInitResponseData>>() {
                    @Override
                    public void onSuccess(@NonNull final ResponseDto<FidoBiometricsRegistrationInitResponseData> dto) {
                        // Missing data ends silently: no callback, no error and nothing stored.
                        if (dto.getData() == null) {
                            return;
                        }
                        final AuthenticationFlow.FIDO_REGISTRATION_STATUS registrationStatus =
                                dto.getData().getRegistrationStatus();
                        // Once data is present, the registration status decides what happens; any
                        // status other than FIDO_BIO_REG_REQUIRED ends with no consumer callback.
                        if (registrationStatus
                                == AuthenticationFlow.FIDO_REGISTRATION_STATUS.FIDO_BIO_REG_REQUIRED) {
                            // The listener is notified before storage, so code in this callback
                            // that reads AuthSessionState still sees values from before this
                            // reply.
                            getConsumer().onRegistrationInit(dto.getData());
                            storeRegistrationInitData(dto.getData());

                            // The GUID is passed on even when blank, while
                            // storeRegistrationInitData skips blank values.
                            getConsumer().showDeviceMessage(dto.getData().getDaonGuid());
                        }
                    }

                    @Override
                    public void onError(@NonNull final Throwable e) {
                        // Completion is reported before the error.
                        getConsumer().onComplete();
                        getConsumer().onError(e);
                    }
                };
        // The PIN flag is set synchronously before the request is sent, and it is not reset here
        // if the call fails; FidoBiometricsRegistrationPresenter clears it again when it sends the
        // registration.
        final AuthSessionState authSessionState = AuthSessionState.INSTANCE;
        authSessionState.setPinSet(true);
        subscribe(apiProvider.executeCall(FidoRegistrationApi.class,
                api -> api.initializeRegistration(fidoBiometricsRegistrationInitializationRequest)), singleObserver);
    }

    /**
     * Null data is a no-op. Each of the three values is saved on its own and only when not blank,
     * so a blank one keeps the earlier value. The Daon GUID is saved as the OTP code, and the
     * request id is read later by FidoBiometricsRegistrationPresenter.
     */
    public final void storeRegistrationInitData(@Nullable final FidoBiometricsRegistrationInitResponseData responseData) {
        if (responseData != null) {
            AuthSessionState authSessionState = AuthSessionState.INSTANCE;
            if (!TextFormatter.isBlank(responseData.getFidoRegistrationRequest())) {
                authSessionState.setFidoRegistrationRequest(responseData.getFidoRegistrationRequest());
            }
            if (!TextFormatter.isBlank(responseData.getFidoRegistrationRequestId())) {
                authSessionState.setFidoRegistrationRequestId(responseData.getFidoRegistrationRequestId());
            }
            if (!TextFormatter.isBlank(responseData.getDaonGuid())) {
                authSessionState.setOtpCode(responseData.getDaonGuid());
            }
        }
    }
}
