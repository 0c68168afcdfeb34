/*
 * Runs the device-registration step of a FIDO flow, in the same shape as device authentication.
 * execute sends the FIDO payload to the registration endpoint with the session token, device id,
 * FIDO registration request id and request context. The observer reports back to an
 * AuthDataCallbacks consumer. Unlike authentication, a reply without errors leads straight to
 * onAuthenticated, with no status switch.
 */
package SelvoFen.deviceauth;

import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.authentication.FidoAuthenticationCallbackBase;
import SelvoFen.authentication5.DeviceRegistrationApi;
import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tracking3.TrackingIdentity;
import SelvoFen.authflow2.AuthDataCallbacks;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.device.DeviceRegistrationRequest;
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceRegistrationResponseData;

public class DeviceRegistrationService extends FidoAuthenticationCallbackBase<AuthDataCallbacks> {

    public static final String TAG = DeviceRegistrationService.class.getSimpleName();


    public DeviceRegistrationService(@NonNull AuthDataCallbacks authDataCallbacks, @NonNull ApiFactory sessionManager, String transactionId) {
        super(authDataCallbacks, sessionManager, transactionId);
    }

    @Override
    public void execute(@NonNull String fidoPayload, @NonNull IXUAFCommServiceListener listener) {


        LoggingSingleObserver<ResponseDto<DeviceRegistrationResponseData>> deviceRegistrationObserver = new LoggingSingleObserver<ResponseDto<DeviceRegistrationResponseData>>() {
            @Override
            public void onSuccess(@NonNull ResponseDto<DeviceRegistrationResponseData> responseDto) {
                if (!responseDto.hasErrors()) {
                    // Completes the device flow when confirmation data came back, and otherwise
                    // cancels the FIDO listener; in both cases the consumer is then told it is
                    // authenticated.
                    if (responseDto.getData().deviceRegistrationConfirmationData() != null) {
                        consumer.completeDeviceFlow(responseDto.getData().deviceRegistrationConfirmationData(), listener);
                    }
                    else {
                        consumer.cancel(listener);
                    }
                    // Tracking is tagged with the inherited request id before onAuthenticated
                    // delivers the authentication data.
                    GlassboxProvider.getGlassbox().identify(new TrackingIdentity.UserTrackingId(requestId));
                    consumer.onAuthenticated(responseDto.getData().authenticationData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Call failures report a failed request and then the throwable; the FIDO listener
                // is not cancelled here.
                consumer.onRequestFailed();
                consumer.onError(throwable);
            }
        };


        AuthSessionState instance = AuthSessionState.INSTANCE;
        // The argument order differs from the authentication request: the FIDO payload comes
        // before the registration request id, and no pending transaction token is sent.
        DeviceRegistrationRequest deviceRegistrationRequest = new DeviceRegistrationRequest(
                instance.getSessionToken(),
                instance.getDeviceId(),
                fidoPayload,
                instance.getFidoRegistrationRequestId(),
                SessionStorageKt.getSessionStorage().getRequestContext().getValue()
        );

        subscribe(sessionManager.api(DeviceRegistrationApi.class).registerDevice(deviceRegistrationRequest), deviceRegistrationObserver);

    }
}
