/*
 * Sends a CredentialsValidationRequest through BiometricsCredentialsApi and hands the outcome to
 * the AuthFlowListener held as session. A response without errors is handled at once, unless a
 * migration status is present. In that case handling waits behind session.startAuthFlow, with a
 * continuation that later runs the same handling. Failed calls and error responses share one path
 * that resets the session and forwards the throwable. The status switch has the same four cases
 * and steps as BiometricsValidationHandler.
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
import com.sytarix.mbl.android.feature.authentication.module.model.response.validation.CredentialsValidationResponseData;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.request.validation.CredentialsValidationRequest;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.validation.ValidationRequest;

import java.util.Collections;
import java.util.List;

/**
 * Validates the user's credentials and passes the result to the auth flow listener.
 *
 */
public class CredentialsValidationHandler extends AbstractDeviceAuthManager {

    public static final String TAG = "d";

    public CredentialsValidationHandler(
            @NonNull AuthFlowListener authFlowListener, @NonNull ApiFactory apiFactory) {
        super(authFlowListener, apiFactory);
    }

    @Override
    public void validate(ValidationRequest request) {
        // The cast fails with ClassCastException when a different ValidationRequest subtype is
        // passed.
        subscribe(
                storage.api(BiometricsCredentialsApi.class)
                        .validateCredentials((CredentialsValidationRequest)request),

                new LoggingSingleObserver<ResponseDto<CredentialsValidationResponseData>>() {
                    @Override
                    public void onSuccess(ResponseDto<CredentialsValidationResponseData> responseDto) {
                        // When the response has errors, the session is reset and given an error,
                        // as in onError.
                        if (!responseDto.hasErrors()) {
                            CredentialsValidationResponseData responseData = responseDto.getData();

                            // A migration status takes priority over the auth status: the switch
                            // runs only after the session invokes the continuation.
                            if (responseData.getMigrationStatus() != null) {
                                session.startAuthFlow(responseData.getMigrationStatus(),
                                        () -> continueValidation(responseData, request));
                            } else {
                                handleValidationData(responseData, request.username());
                            }
                        } else {
                            onError(new IllegalStateException("Credentials validation returned errors"));
                        }
                    }

                    // This parameter shadows the outer request, but the lambda passes that same
                    // outer request, so the username is the one originally validated.
                    public final void continueValidation(CredentialsValidationResponseData responseData, ValidationRequest request) {
                        handleValidationData(responseData, request.username());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The reset comes first, so the listener is already reset when it receives
                        // the throwable.
                        session.resetState();
                        session.onError(e);
                    }
                });
    }

    public final void handleValidationData(CredentialsValidationResponseData responseData, String username) {
        // Unlisted statuses are ignored without any callback; a null status makes the switch throw
        // NullPointerException.
        switch (responseData.getAuthStatus()) {
            case AUTHENTICATED:
                // Only the authenticated branch updates the tracking identity, and it uses the
                // username from the request rather than from the response.
                GlassboxProvider.getGlassbox()
                        .setUserIdentity(new TrackingIdentity.UserTrackingId(username));

                session.onAuthenticationData(responseData.getAuthenticationData());
                break;
            case FIDO_DEVICE_REG_REQUIRED:
                // In both device branches setValidationResponse runs first, so the session holds
                // the response before the save and the follow-up callback.
                session.setValidationResponse(responseData);

                saveRegistrationData(responseData.getDeviceRegistrationData());

                // Passes the OTP code stored in AuthSessionState.INSTANCE, not data from the
                // response.
                session.onDaonGuid(AuthSessionState.INSTANCE.getOtpCode());
                break;
            case FIDO_DEVICE_AUTHN_REQUIRED:
                session.setValidationResponse(responseData);

                saveAuthenticationData(responseData.getDeviceAuthenticationData());

                session.onDeviceAuthentication(responseData.getDeviceAuthenticationData());
                break;
            case OTP_TARGET_SELECTION_REQUIRED:
                session.setValidationResponse(responseData);

                // Collapses null and empty to Collections.emptyList(), giving createAuthResponse a
                // non-null list.
                List phoneNumberData =
                        responseData.getPhoneNumberData() == null || responseData.getPhoneNumberData().isEmpty() ?
                                Collections.emptyList() : responseData.getPhoneNumberData();

                AuthResponse response = PingAuthUtils.createAuthResponse(responseData.getAuthStatus(), false, false,
                        null, phoneNumberData);

                // Delivers this result through the legacy-response callback rather than
                // onAuthenticationData.
                session.onLegacyAuthResponse(response);
                break;
            default:
                break;
        }
    }
}
