/*
 * Runs the device-authentication step of a FIDO flow. execute sends the FIDO payload to the device
 * authentication endpoint together with the session token, device id, pending transaction token
 * and current request context. The observer turns the reply into calls on the AuthFlowListener
 * consumer. The consumer, requestId and sessionManager used here are inherited from
 * FidoAuthenticationCallbackBase, whose subscribe attaches the observer to the call. On a reply
 * without errors, the FIDO listener is first completed or cancelled, and only then is the auth
 * status dispatched.
 */
package SelvoFen.deviceauth;

import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.authentication.FidoAuthenticationCallbackBase;
import SelvoFen.authflow.PingAuthUtils;
import SelvoFen.authentication5.DeviceAuthenticationApi;
import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tracking3.TrackingIdentity;
import SelvoFen.authflow2.AuthFlowListener;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.device.DeviceAuthenticationRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceAuthenticationResponseData;

import java.util.Collections;
import java.util.List;

public class DeviceAuthenticationService extends FidoAuthenticationCallbackBase<AuthFlowListener> {

    public static final String TAG = DeviceAuthenticationService.class.getSimpleName();

    public DeviceAuthenticationService(@NonNull AuthFlowListener authFlowListener, @NonNull ApiFactory sessionManager, String transactionId) {
        super(authFlowListener, sessionManager, transactionId);
    }

    @Override
    public void execute(@NonNull String fidoPayload, @NonNull IXUAFCommServiceListener listener) {

        LoggingSingleObserver<ResponseDto<DeviceAuthenticationResponseData>> deviceAuthenticationObserver = new LoggingSingleObserver<ResponseDto<DeviceAuthenticationResponseData>>() {
            @Override
            public void onSuccess(@NonNull ResponseDto<DeviceAuthenticationResponseData> responseDto) {
                // A response carrying errors cancels the FIDO listener and is reported to the
                // consumer as a failed request, as a failed call is.
                if (!responseDto.hasErrors()) {
                    DeviceAuthenticationResponseData deviceAuthenticationResponseData = responseDto.getData();
                    // Confirmation data decides what happens to the listener: if it is present,
                    // the device flow is completed with it; if it is absent, the listener is
                    // cancelled. This runs for every status, so even an OTP selection reply
                    // finishes the FIDO exchange before the switch.
                    if (deviceAuthenticationResponseData.deviceAuthenticationConfirmationData() != null) {
                        consumer.completeDeviceFlow(deviceAuthenticationResponseData.deviceAuthenticationConfirmationData(), listener);
                    }
                    else {
                        consumer.cancel(listener);
                    }
                    // Statuses other than the two handled below end here, after the
                    // confirm-or-cancel step, with no further consumer callback.
                    switch (deviceAuthenticationResponseData.authStatus()) {
                        case AUTHENTICATED:
                            // Tags the tracking session with the inherited request id before the
                            // authentication data is handed on.
                            GlassboxProvider.getGlassbox().identify(new TrackingIdentity.UserTrackingId(requestId));
                            consumer.onAuthenticationData(deviceAuthenticationResponseData.authenticationData());
                            break;

                        case OTP_TARGET_SELECTION_REQUIRED:

                            consumer.onOtpTargetSelection(deviceAuthenticationResponseData);
                            // A null or empty phone list becomes Collections.emptyList(), so
                            // createAuthResponse never receives null here.
                            List phoneNumberDtos = deviceAuthenticationResponseData.phoneNumberData() != null && !deviceAuthenticationResponseData.phoneNumberData().isEmpty()
                                    ? deviceAuthenticationResponseData.phoneNumberData()
                                    : Collections.emptyList();
                            // Builds an AuthResponse from the status and phone list, so
                            // onAuthResponse also sees the OTP selection after
                            // onOtpTargetSelection has received the full response data.
                            AuthResponse authResponse = PingAuthUtils.createAuthResponse(deviceAuthenticationResponseData.authStatus(), false, false, null, phoneNumberDtos);
                            consumer.onAuthResponse(authResponse);
                            break;

                        default:
                            break;
                    }
                } else {
                    consumer.cancel(listener);
                    consumer.onRequestFailed();
                    consumer.onError(new Throwable(String.valueOf(responseDto.getErrors())));
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // Call failures report a failed request and then the throwable, in that order, and
                // leave the FIDO listener untouched, unlike the error-reply branch above.
                consumer.onRequestFailed();
                consumer.onError(throwable);
            }
        };



        // Session fields are read when execute runs, not when the service is constructed, so they
        // reflect the session state at that moment.
        AuthSessionState instance = AuthSessionState.INSTANCE;
        DeviceAuthenticationRequest deviceAuthenticationRequest = new DeviceAuthenticationRequest(
                instance.getSessionToken(),
                instance.getDeviceId(),
                instance.getPendingTransactionToken(),
                fidoPayload,
                SessionStorageKt.getSessionStorage().getRequestContext().getValue()
        );

        // Resolves DeviceAuthenticationApi from the ApiFactory, then hands its call and the
        // observer to the inherited subscribe.
        subscribe(sessionManager.api(DeviceAuthenticationApi.class).authenticateDevice(deviceAuthenticationRequest), deviceAuthenticationObserver);
    }
}
