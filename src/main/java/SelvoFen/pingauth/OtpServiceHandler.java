/*
 * Runs the one-time-passcode step of the Ping sign-in. It picks a delivery target and method, asks
 * the server to send a code, and then validates the code the user enters. sendPhoneNumber stores
 * the target and method in pingTarget and pingOtpMethod before its call, and execute resends using
 * those stored values. Every request is built from the session token and device id in
 * AuthSessionState plus the migration status from SessionStorage, and is sent through apiProvider.
 * Results reach a LoggingSingleObserver that forwards them to one of three inherited listeners,
 * each chosen by which method started the call.
 */
package SelvoFen.pingauth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.network6.ApiFactory;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.auth.BaseListener;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.api.OtpApi;
import SelvoFen.authentication.OtpBase;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mobileaccept.callbacks.ActionListener;
import SelvoFen.mobileaccept.callbacks.AuthListener;
import SelvoFen.mobileaccept.callbacks.PingValidateOtpListener;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.tracking3.TrackingIdentity;
import androidx.annotation.VisibleForTesting;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.otp.SelectOTPRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.request.otp.ValidateOTPRequest;
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.response.otp.SelectOTPResponseData;
import com.sytarix.mbl.android.module.models.auth.model.response.otp.ValidateOTPResponseData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;
import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingValidateOTPPageData;

/**
 * OTP service calls for the Ping authentication flow.
 */
@SourceDebugExtension({"SMAP\nOTPServiceHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OTPServiceHandler.kt\ncom/pnc/mbl/android/feature/authentication/module/services/ping/handlers/OTPServiceHandler\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,214:1\n1#2:215\n*E\n"})
public class OtpServiceHandler extends OtpBase {
    // Builds every network call here; executeCall takes the API interface class and a function
    // from that API instance to the request, and its result is handed to the inherited subscribe
    // together with an observer.
    @NotNull
    public final ApiFactory apiProvider;
    // Target of the latest select-OTP request; null until sendPhoneNumber or setOtpTarget runs,
    // and execute fails its null check while it is still null.
    @Nullable
    public PingPhoneNumberData pingTarget;
    // Delivery method sent alongside pingTarget, set and cleared with it, and also required by
    // execute.
    @Nullable
    public String pingOtpMethod;

    public OtpServiceHandler(@NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }

    // Listener for the resend path in execute, read from the inherited resendConsumer; it may be
    // null, so each use checks it first.
    private ActionListener getOtpStepListener() {
        return this.resendConsumer;
    }

    // Listener for the first target selection in sendPhoneNumber, read from the inherited
    // selectTargetConsumer.
    private PingValidateOtpListener getOtpPageListener() {
        return this.selectTargetConsumer;
    }

    // Listener used only by validateOtp, read from the inherited validateConsumer.
    private AuthListener getAuthFlowListener() {
        return this.validateConsumer;
    }

    @Override
    public void execute() {
        // Resends a code to the stored target; unlike sendPhoneNumber, the channel-change flag
        // below is always true here.
        String pingAccessToken = AuthSessionState.INSTANCE.getSessionToken();
        String deviceId = AuthSessionState.INSTANCE.getDeviceId();
        PingPhoneNumberData pingPhoneNumberData = this.pingTarget;
        // Throws when no target has been stored yet, so sendPhoneNumber or setOtpTarget must come
        // first.
        Intrinsics.checkNotNull(pingPhoneNumberData);
        String target = pingPhoneNumberData.getId();
        String str = this.pingOtpMethod;
        Intrinsics.checkNotNull(str);
        String token = SessionStorage.SHARED.getInstance().getMigrationStatus().getValue();
        final SelectOTPRequest selectOTPRequest = new SelectOTPRequest(pingAccessToken, deviceId, target, str, true, token);

        LoggingSingleObserver getPingStatusByIdSingleObserver = new LoggingSingleObserver<ResponseDto<SelectOTPResponseData>>() {
            @Override
            public void onSuccess(@NotNull ResponseDto<SelectOTPResponseData> selectOTPResponseDataResponseDto) {
                Intrinsics.checkNotNullParameter(selectOTPResponseDataResponseDto, "selectOTPResponseDataResponseDto");
                // A response that carries errors triggers no listener callback at all; only
                // failures of the call itself reach onError below.
                if (!selectOTPResponseDataResponseDto.hasErrors()) {
                    BaseListener mOTPStepListener = OtpServiceHandler.this.getOtpStepListener();

                    if (mOTPStepListener != null) {
                        mOTPStepListener.onPingFlow(selectOTPResponseDataResponseDto.getData());
                    }

                    // onDone runs only while the server still asks for code validation; any other
                    // status stops after onPingFlow.
                    if (AuthenticationFlow.Step.OTP_VALIDATION_REQUIRED == selectOTPResponseDataResponseDto.getData().authStatus()) {
                        ActionListener mOTPStepListener2 = OtpServiceHandler.this.getOtpStepListener();

                        if (mOTPStepListener2 != null) {
                            mOTPStepListener2.onDone();
                        }
                    }
                }
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                BaseListener mOTPStepListener = OtpServiceHandler.this.getOtpStepListener();
                if (mOTPStepListener != null) {
                    mOTPStepListener.onError(th);
                }
            }
        };
        subscribe(apiProvider.executeCall(OtpApi.class, otpApi ->
                        ((OtpApi) otpApi).selectOtp(selectOTPRequest)
                )
                , getPingStatusByIdSingleObserver);
    }

    @Override
    public void sendPhoneNumber(@NotNull PingPhoneNumberData otpTarget, @NotNull String pingOTPMethod) {
        boolean channelChange;
        Intrinsics.checkNotNullParameter(otpTarget, "otpTarget");
        Intrinsics.checkNotNullParameter(pingOTPMethod, "pingOTPMethod");
        // channelChange is false on the first call for this handler and true on any later one,
        // even when the same target and method are sent again.
        if (this.pingTarget != null) {
            channelChange = true;
        } else {
            channelChange = false;
        }
        // Stores the new target only after the check above has read the old one, so a later
        // execute resends to this target.
        setOtpTarget(otpTarget, pingOTPMethod);
        String str = pingOTPMethod;
        String str2 = otpTarget.getId();

        boolean booleanValue = channelChange;
        SelectOTPRequest selectOTPRequest = new SelectOTPRequest(AuthSessionState.INSTANCE.getSessionToken(), AuthSessionState.INSTANCE.getDeviceId(), str2, str, booleanValue, SessionStorage.SHARED.getInstance().getMigrationStatus().getValue());
        LoggingSingleObserver selectOtpObserver = new LoggingSingleObserver<ResponseDto<SelectOTPResponseData>>() {
            @Override
            public void onSuccess(@NotNull ResponseDto<SelectOTPResponseData> selectOTPResponseDataResponseDto) {
                Intrinsics.checkNotNullParameter(selectOTPResponseDataResponseDto, "selectOTPResponseDataResponseDto");
                if (!selectOTPResponseDataResponseDto.hasErrors()) {
                    PingValidateOtpListener mpOTPListener = OtpServiceHandler.this.getOtpPageListener();
                    // With no page listener, neither onPingFlow nor navigation to the validation
                    // page happens.
                    if (mpOTPListener != null) {
                        mpOTPListener.onPingFlow(selectOTPResponseDataResponseDto.getData());
                        if (AuthenticationFlow.Step.OTP_VALIDATION_REQUIRED == selectOTPResponseDataResponseDto.getData().authStatus()) {
                            // The validation page receives the target passed to this call,
                            // captured by the anonymous observer.
                            mpOTPListener.showValidateOtp(new PingValidateOTPPageData(otpTarget));
                        }
                    }
                }
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                BaseListener mpOTPListener = OtpServiceHandler.this.getOtpPageListener();


                if (mpOTPListener != null) {
                    mpOTPListener.onError(th);
                }
            }
        };
        subscribe(apiProvider.executeCall(OtpApi.class, otpApi ->
                        ((OtpApi) otpApi).selectOtp(selectOTPRequest)
                )
                , selectOtpObserver);
    }

    @Override
    public void validateOtp(@NotNull String otpToValidate, @NotNull ResultCallback2<AuthResponse> pingValidateOTPConsumer, @NotNull String username) {
        Intrinsics.checkNotNullParameter(otpToValidate, "otpToValidate");
        Intrinsics.checkNotNullParameter(pingValidateOTPConsumer, "pingValidateOTPConsumer");
        Intrinsics.checkNotNullParameter(username, "username");
        // Final copies are captured by the observer below for use when the response arrives.
        final ResultCallback2<AuthResponse> resultCallback = pingValidateOTPConsumer;
        final String str = username;
        LoggingSingleObserver<ResponseDto<ValidateOTPResponseData>> getPingStatusByIdSingleObserver = new LoggingSingleObserver<ResponseDto<ValidateOTPResponseData>>() {
            @Override
            public void onSuccess(@NotNull ResponseDto<ValidateOTPResponseData> responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "validateOTPResponseDataResponseDto");
                if (!responseDto.hasErrors()) {
                    ValidateOTPResponseData responseData = responseDto.getData();
                    AuthenticationFlow.Step authStatus = responseData.authStatus();
                    // A null status, or any status other than the two cases below, ends without a
                    // callback.
                    if (authStatus != null) {
                        switch (authStatus) {
                            // onPingFlow runs first; then, only if the listener is present, the
                            // registration data is saved and the code returned by
                            // saveDeviceRegistration is passed on together with the caller's
                            // callback.
                            case FIDO_DEVICE_REG_REQUIRED:
                                BaseListener mAuthFlowListener = OtpServiceHandler.this.getAuthFlowListener();
                                if (mAuthFlowListener != null) {
                                    mAuthFlowListener.onPingFlow(responseData);
                                }
                                AuthListener mAuthFlowListener2 = OtpServiceHandler.this.getAuthFlowListener();
                                if (mAuthFlowListener2 != null) {
                                    mAuthFlowListener2.onAuthResponse(OtpServiceHandler.this.saveDeviceRegistration(responseData.deviceRegistrationData()), resultCallback);
                                    return;
                                }
                                return;
                            case AUTHENTICATED:
                                // Tags the tracking session with the username before reporting,
                                // and does so even when no listener is set.
                                GlassboxComponent.SHARED.getInstance().identify(new TrackingIdentity.UserTrackingId(str));
                                AuthListener mAuthFlowListener3 = OtpServiceHandler.this.getAuthFlowListener();
                                if (mAuthFlowListener3 != null) {
                                    AuthenticationData authenticationData = responseData.authenticationData();
                                    // An AUTHENTICATED response without authentication data fails
                                    // here with a NullPointerException.
                                    Intrinsics.checkNotNull(authenticationData);
                                    mAuthFlowListener3.onAuthenticated(authenticationData);
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                }
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                BaseListener mAuthFlowListener = OtpServiceHandler.this.getAuthFlowListener();
                if (mAuthFlowListener != null) {
                    mAuthFlowListener.onError(th);
                }
            }
        };
        String str2 = otpToValidate;
        // The session token, device id and migration status are read when validateOtp is called,
        // not when the response arrives.
        ValidateOTPRequest validateOTPRequest = new ValidateOTPRequest(AuthSessionState.INSTANCE.getSessionToken(), AuthSessionState.INSTANCE.getDeviceId(), str2, SessionStorage.SHARED.getInstance().getMigrationStatus().getValue());
        subscribe(
                apiProvider.executeCall(
                        OtpApi.class,
                        otpApi ->
                                ((OtpApi) otpApi).validateOtp(validateOTPRequest)
                )
                , getPingStatusByIdSingleObserver
        );
    }

    // Copies every non-blank field of the registration data into AuthSessionState, and blank or
    // null fields keep their earlier values. It returns the stored OTP code, which only daonGuid
    // sets here; with null data or a blank daonGuid, the value stored before this call is
    // returned.
    public final String saveDeviceRegistration(DeviceRegistrationData deviceRegistrationData) {
        if (deviceRegistrationData != null) {
            if (!TextFormatter.isBlank(deviceRegistrationData.fidoRequest())) {
                String fidoRequest = deviceRegistrationData.fidoRequest();
                if (fidoRequest != null) {
                    AuthSessionState.INSTANCE.setFidoRegistrationRequest(fidoRequest);
                }
            }
            if (!TextFormatter.isBlank(deviceRegistrationData.fidoRequestId())) {
                String fidoRequestId = deviceRegistrationData.fidoRequestId();
                if (fidoRequestId != null) {
                    AuthSessionState.INSTANCE.setFidoRegistrationRequestId(fidoRequestId);
                }
            }
            if (!TextFormatter.isBlank(deviceRegistrationData.idxUserId())) {
                // The user id from the registration data is stored as the challenge id.
                AuthSessionState.INSTANCE.setChallengeId(deviceRegistrationData.idxUserId());
            }
            if (!TextFormatter.isBlank(deviceRegistrationData.daonGuid())) {
                AuthSessionState.INSTANCE.setOtpCode(deviceRegistrationData.daonGuid());
            }
        }
        return AuthSessionState.INSTANCE.getOtpCode();
    }

    // Overwrites both target and method together and returns this handler so calls can be chained;
    // sendPhoneNumber relies on it, and tests may call it directly.
    @VisibleForTesting
    @NotNull
    public final OtpBase setOtpTarget(@NotNull PingPhoneNumberData otpTarget, @NotNull String pingOTPMethod) {
        Intrinsics.checkNotNullParameter(otpTarget, "otpTarget");
        Intrinsics.checkNotNullParameter(pingOTPMethod, "pingOTPMethod");
        this.pingTarget = otpTarget;
        this.pingOtpMethod = pingOTPMethod;
        return this;
    }

}
