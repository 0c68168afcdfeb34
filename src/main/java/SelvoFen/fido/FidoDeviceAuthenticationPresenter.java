/*
 * Verifies a FIDO authentication response with the server and moves the login flow on from the
 * reply. execute gathers tokens and ids from AuthSessionState and other session holders into one
 * request. It then picks an endpoint from two one-shot flags in AuthSessionState and clears the
 * flag it used; with neither flag set, nothing is sent. On an error-free reply, the FIDO listener
 * is first completed or cancelled, and then the auth status decides whether the consumer gets
 * authentication data or an OTP target selection. A reply that carries errors and a failed call
 * both end in onComplete and then onError. The pending transaction token sent here is the value
 * FidoBiometricsAuthenticationPresenter stores.
 */
package SelvoFen.fido;

import SelvoFen.Helpers.AppInfo2;
import SelvoFen.tracking3.TrackingIdentity.UserTrackingId;
import SelvoFen.network6.ApiFactory;
import SelvoFen.device4.DeviceSession;
import SelvoFen.authflow2.AuthFlowListener;
import SelvoFen.authentication5.FidoAuthenticationApi;
import SelvoFen.authentication.FidoAuthenticationCallbackBase;
import SelvoFen.authflow.PingAuthUtils;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.session.SessionStorage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsAuthenticationRequest;
import com.sytarix.mbl.android.lib.glassbox.MBANewRelicInstaller;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceAuthenticationResponseData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

/**
 * The consumer field used below comes from the generic base, typed here as AuthFlowListener;
 * apiProvider and userName are also handed to the base.
 */
public final class FidoDeviceAuthenticationPresenter extends FidoAuthenticationCallbackBase<AuthFlowListener> {

    @NonNull
    public final ApiFactory apiProvider;
    /**
     * Needed to read the app version and to derive the device identifier.
     */
    @NonNull
    public final Context context;
    /**
     * Recorded as the tracking identity once authentication succeeds.
     */
    @NonNull
    public final String userName;

    public FidoDeviceAuthenticationPresenter(@NonNull final AuthFlowListener deviceAuthenticationConsumer,
                                             @NonNull final ApiFactory apiProvider,
                                             @NonNull final Context context,
                                             @NonNull final String userName) {
        super(deviceAuthenticationConsumer, apiProvider, userName);
        this.apiProvider = apiProvider;
        this.context = context;
        this.userName = userName;
    }

    @Override
    public void execute(@NonNull final String fidoAuthenticationResponse,
                        @NonNull final IXUAFCommServiceListener ixuafCommServiceListener) {
        LoggingSingleObserver<ResponseDto<DeviceAuthenticationResponseData>> singleObserver =
                new LoggingSingleObserver<ResponseDto<DeviceAuthenticationResponseData>>() {
                    @Override
                    public void onSuccess(@NonNull final ResponseDto<DeviceAuthenticationResponseData> dto) {
                        // A response that carries errors cancels the FIDO listener and is passed
                        // to the consumer as an error, as a failed call is.
                        if (!dto.hasErrors()) {
                            DeviceAuthenticationResponseData responseData = dto.getData();

                            // The FIDO listener is settled before the status is checked, so it is
                            // completed or cancelled whatever the status turns out to be.
                            if (responseData.deviceAuthenticationConfirmationData() != null) {
                                consumer.completeDeviceFlow(
                                        responseData.deviceAuthenticationConfirmationData(),
                                        ixuafCommServiceListener
                                );
                            } else {
                                consumer.cancel(ixuafCommServiceListener);
                            }

                            final AuthenticationFlow.Step next = responseData.authStatus();
                            // Only AUTHENTICATED and OTP_TARGET_SELECTION_REQUIRED lead to further
                            // callbacks; any other status ends here. A null status makes the
                            // switch throw NullPointerException.
                            switch (next) {
                                case AUTHENTICATED -> {
                                    MBANewRelicInstaller.Companion.getTrackService()
                                            .trackIdentity(new UserTrackingId(userName));
                                    consumer.onAuthenticationData(responseData.authenticationData());
                                }
                                case OTP_TARGET_SELECTION_REQUIRED -> {
                                    consumer.onOtpTargetSelection(responseData);
                                    // Both a null list and an empty list become
                                    // Collections.emptyList(), so createAuthResponse never gets
                                    // null phone data.
                                    final List<PingPhoneNumberData> pingPhoneNumberData =
                                            responseData.phoneNumberData() != null
                                                    && !responseData.phoneNumberData().isEmpty()
                                                    ? responseData.phoneNumberData() : Collections.emptyList();
                                    final AuthResponse authResponse =
                                            PingAuthUtils.createAuthResponse(responseData.authStatus(),
                                                    false,
                                                    false,
                                                    null, pingPhoneNumberData);
                                    // The consumer gets the raw response first and then the
                                    // AuthResponse built from it.
                                    consumer.onAuthResponse(authResponse);
                                }
                            }
                        } else {
                            // The FIDO listener is cancelled first, so the device-side exchange is
                            // closed before the consumer learns of the error.
                            consumer.cancel(ixuafCommServiceListener);
                            consumer.onComplete();
                            consumer.onError(new IllegalStateException("Device authentication response contains errors"));
                        }
                    }

                    @Override
                    public void onError(@NonNull final Throwable t) {
                        consumer.onComplete();
                        consumer.onError(t);
                    }
                };

        Single<ResponseDto<DeviceAuthenticationResponseData>> authResponseRequest;
        final AuthSessionState authSessionState = AuthSessionState.INSTANCE;
        final String pendingTransactionToken = authSessionState.getPendingTransactionToken();
        final String sessionToken = authSessionState.getSessionToken();
        final String deviceId = authSessionState.getDeviceId();
        final String pinpointSessionId = PinpointSessionState.INSTANCE.getPinpointSessionId();
        // %s is replaced by the value AppInfo2.getAppVersion returns for this context.
        final String userAgent = String.format("Examplebank-Mobile-Android-%s", AppInfo2.getAppVersion(context, true));
        // Each call creates a new DeviceSession through the factory and passes its id, with the
        // context, to PingAuthUtils.getDeviceId.
        final String deviceIdentifier = PingAuthUtils.getDeviceId(context, DeviceSession.FACTORY.create().getDeviceSessionId());
        final String migrationStatus = SessionStorage.SHARED.getSessionStorage().getMigrationStatus().getValue();
        FidoBiometricsAuthenticationRequest fidoAuthenticationRequest = new FidoBiometricsAuthenticationRequest(
                pendingTransactionToken,
                fidoAuthenticationResponse,
                sessionToken,
                deviceId,
                pinpointSessionId,
                userAgent,
                deviceIdentifier,
                migrationStatus
        );
        // The enrolled flag is checked first, so it wins when both are set. Only the flag that was
        // used is cleared, and it is cleared before the call is made. For example, with both flags
        // true, the first execute calls verifyBiometrics, the second calls verifySilentBiometrics,
        // and the third sends nothing.
        if (authSessionState.isFidoEnrolled()) {
            authSessionState.setFidoEnrolled(false);
            authResponseRequest = apiProvider.executeCall(FidoAuthenticationApi.class,
                    api -> api.verifyBiometrics(fidoAuthenticationRequest));
        } else if (authSessionState.isTouchIdEnabled()) {
            authSessionState.setTouchIdEnabled(false);
            authResponseRequest = apiProvider.executeCall(FidoAuthenticationApi.class,
                    api -> api.verifySilentBiometrics(fidoAuthenticationRequest));
        } else {
            // With neither flag set, the observer is never subscribed. The consumer gets no
            // callback, and the FIDO listener is neither completed nor cancelled.
            return;
        }
        subscribe(authResponseRequest, singleObserver);

    }

}
