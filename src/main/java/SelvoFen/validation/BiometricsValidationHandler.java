/*
 * Sends a biometric validation request through BiometricsCredentialsApi and turns the response
 * into session callbacks on the AuthFlowListener. A response without errors goes straight to
 * handleValidationData, unless it carries a migration status. In that case it first goes through
 * session.startAuthFlow, with a callback that resumes with the same data. Error responses and
 * failed calls both reset the session state and then report the error. handleValidationData
 * dispatches on the auth status and, in the device and OTP branches, stores the response on the
 * session first.
 */
package SelvoFen.validation;

import SelvoFen.authentication.AbstractDeviceAuthManager;
import SelvoFen.Pj.GlassboxProvider;
import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.authflow.PingAuthUtils;
import SelvoFen.auth5.AuthFlowListener;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.tracking3.TrackingIdentity;
import SelvoFen.api.BiometricsCredentialsApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.response.validation.BiometricsValidationResponseData;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.request.validation.BiometricsValidationRequest;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.validation.ValidationRequest;

import java.util.Collections;
import java.util.List;

public class BiometricsValidationHandler extends AbstractDeviceAuthManager {
    public static final String TAG = "b";

    public BiometricsValidationHandler(@NonNull AuthFlowListener authFlowListener, @NonNull ApiFactory apiFactory) {
        super(authFlowListener, apiFactory);
    }

    @Override
    public void validate(ValidationRequest request) {
        // subscribe and storage come from AbstractDeviceAuthManager. The request must be a
        // BiometricsValidationRequest, or the cast throws ClassCastException before the API call
        // is made.
        subscribe(
                this.storage.api(BiometricsCredentialsApi.class).validateBiometrics((BiometricsValidationRequest) request),

                new LoggingSingleObserver<ResponseDto<BiometricsValidationResponseData>>() {
                    @Override
                    public void onSuccess(ResponseDto<BiometricsValidationResponseData> responseDto) {
                        // When the response reports errors, it is passed to onError, which resets
                        // the session and reports the failure.
                        if (!responseDto.hasErrors()) {
                            BiometricsValidationResponseData responseData = responseDto.getData();

                            // With a migration status, handling moves into the callback given to
                            // startAuthFlow; handleValidationData runs only when the session
                            // invokes it.
                            if (responseData.getMigrationStatus() != null) {
                                session.startAuthFlow(responseData.getMigrationStatus(), () -> continueValidation(responseData, request));
                            } else {
                                handleValidationData(responseData, request.username());
                            }
                        } else {
                            onError(new IllegalStateException("Biometrics validation response has errors"));
                        }
                    }

                    // Resumes the deferred path with the response and request captured when
                    // onSuccess ran.
                    public final void continueValidation(BiometricsValidationResponseData responseData, ValidationRequest request1) {
                        handleValidationData(responseData, request1.username());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The reset runs first, so it has already happened when the listener's
                        // onError is called.
                        AuthFlowListener session2 = BiometricsValidationHandler.this.session;
                        session2.resetState();
                        BiometricsValidationHandler.this.session.onError(e);
                    }
                }
        );
    }

    public final void handleValidationData(BiometricsValidationResponseData responseData, String username) {
        // Any status other than the four listed falls to default and produces no session callback.
        // A null status makes the switch throw NullPointerException.
        switch (responseData.getAuthStatus()) {
            case AUTHENTICATED:
                // The username from the request becomes the tracking identity before the
                // authentication data is handed on.
                GlassboxProvider.getGlassbox().setUserIdentity(new TrackingIdentity.UserTrackingId(username));
                this.session.onAuthenticationData(responseData.getAuthenticationData());
                break;
            case FIDO_DEVICE_AUTHN_REQUIRED:
                // The response is stored on the session first. The device authentication data is
                // then saved through the inherited saveAuthenticationData and passed to the
                // session.
                this.session.setValidationResponse(responseData);
                saveAuthenticationData(responseData.getDeviceAuthenticationData());
                this.session.onDeviceAuthentication(responseData.getDeviceAuthenticationData());
                break;
            case FIDO_DEVICE_REG_REQUIRED:
                this.session.setValidationResponse(responseData);
                saveRegistrationData(responseData.getDeviceRegistrationData());
                // The registration branch passes the OTP code held in the AuthSessionState
                // singleton, not a value from this response.
                this.session.onDaonGuid(AuthSessionState.INSTANCE.getOtpCode());
                break;
            case OTP_TARGET_SELECTION_REQUIRED:
                this.session.setValidationResponse(responseData);
                // Null and empty phone lists both become an empty list, so createAuthResponse
                // never receives null here.
                List phoneNumberData =
                        responseData.getPhoneNumberData() == null || responseData.getPhoneNumberData().isEmpty() ?
                                Collections.emptyList() : responseData.getPhoneNumberData();

                AuthResponse response = PingAuthUtils.createAuthResponse(
                        responseData.getAuthStatus(), false, false, null, phoneNumberData);
                this.session.onLegacyAuthResponse(response);
                break;
            default:
                break;
        }
    }
}
