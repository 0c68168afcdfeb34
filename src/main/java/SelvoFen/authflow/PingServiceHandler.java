/*
 * Singleton controller that runs each ping-auth operation the same way: it builds a request, wraps
 * the caller's ResultCallback2 in a listener, and hands both to a presenter, handler or use case.
 * The listener callbacks either forward the result to the callback or start the next step. In that
 * next step, a base-class starter (startLoginWithFallback, startCredentialLogin, startPingLogin or
 * startDeregistration) runs first, and then the Daon SDK FIDO handler is called with the same
 * callback. refreshHandler is shared state: a legacy auth response replaces it with an
 * OtpServiceHandler, and validateOtp, clearSession and resumeSession use whatever it holds at call
 * time. Each device status is stored in session storage as a migration status before the flow
 * continues.
 */
package SelvoFen.authflow;

import SelvoFen.Helpers.AppInfo2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.network6.ApiFactory;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.authentication4.AuthResources;
import SelvoFen.auth5.AuthErrorListener;
import SelvoFen.auth5.AuthFlowListener;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.daon4.DaonSdkFactory;
import SelvoFen.deviceauth2.DeviceAuthListener;
import SelvoFen.deviceauth2.DeviceMessageListener;
import SelvoFen.deviceauth2.FidoUnenrollmentListener;
import SelvoFen.featureswitch.FeatureSwitches;
import SelvoFen.fido.FidoBiometricsAuthenticationPresenter;
import SelvoFen.fido.FidoBiometricsRegistrationInitPresenter;
import SelvoFen.fido.FidoBiometricsUnenrollmentUseCase;
import SelvoFen.pingauth.OtpServiceHandler;
import SelvoFen.pingauth.SessionServiceHandler;
import SelvoFen.mobileaccept.callbacks.ActionListener;
import SelvoFen.mobileaccept.callbacks.AuthListener;
import SelvoFen.mobileaccept.callbacks.PingValidateOtpListener;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.validation.BiometricsValidationHandler;
import SelvoFen.validation.CredentialsValidationHandler;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.sytarix.mbl.android.component.storage.session.MigrationStatus;
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsAuthenticationInitRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsRegistrationInitializationRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.LogoutRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.RefreshRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBioUnenrollmentResponseData;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.request.validation.BiometricsValidationRequest;
import com.sytarix.mbl.android.module.models.auth.model.request.validation.CredentialsValidationRequest;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;
import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingValidateOTPPageData;

import io.reactivex.rxjava3.functions.Action;

import java.util.Map;
import java.util.function.Supplier;

/**
 * The {@link AbstractAuthController} implementation which provides methods specific to ping auth.
 */
public class PingServiceHandler extends AbstractAuthController {
    /**
     * Used by logFallback as the logger tag.
     */
    public static final String TAG = PingServiceHandler.class.getSimpleName();

    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * never sees a partly constructed instance.
     */
    public static volatile PingServiceHandler instance;

    /**
     * Direct construction works only while instance is still null. The object made this way is not
     * stored in instance, so getInstance will still create its own.
     */
    public PingServiceHandler() {
        if ( instance != null ) {
            throw new RuntimeException( "Access PingServiceHandler via PingServiceHandler#getInstance()" );
        }
    }

    /**
     * The first null check avoids locking once instance is set. The second, inside the lock, stops
     * two threads that both saw null from each creating an instance.
     */
    public static PingServiceHandler getInstance() {
        if (instance == null) {
            synchronized (PingServiceHandler.class) {
                if (instance == null) {
                    instance = new PingServiceHandler();
                }
            }
        }
        return instance;
    }


    /**
     * Starts FIDO biometric authentication. The presenter reports back through deviceAuthListener,
     * and each of its callbacks either continues the login or ends it on the caller's callback.
     */
    @Override
    public void authenticate(@NonNull String userId, @NonNull ResultCallback2<AuthResponse> callback,
                             @NonNull Action cancelAction, @NonNull ApiFactory apiFactory,
                             @NonNull AppCompatActivity activity, @NonNull Supplier<Map<String, String>> headersSupplier) {
        final DeviceAuthListener deviceAuthListener = new DeviceAuthListener() {
            @Override
            public void onDeviceAuthSuccess(@Nullable final DeviceAuthenticationData deviceAuthenticationData) {
                // Success and failure both start the same fallback login and then the Daon FIDO
                // authentication. They differ only in the session flag they set: touch ID enabled
                // on success, FIDO enrolled on failure.
                AuthSessionState.INSTANCE.setTouchIdEnabled(true);
                startLoginWithFallback(callback, cancelAction, apiFactory, activity.getBaseContext(), userId);
                DaonSdkFactory.getDaonSdk().getFidoHandler().authenticate(callback, apiFactory, activity);
            }

            @Override
            public void startAuthFlow(String deviceStatus, @NonNull Runnable action) {
                // Spaces become underscores before the lookup; for example, a status "x y" is
                // looked up as "x_y". The MIGRATED comparison below uses the original, unreplaced
                // string, ignoring case.
                SessionStorageKt.getSessionStorage().setMigrationStatus(MigrationStatus.fromResponse(deviceStatus.replace(" ", "_")));

                if (MigrationStatus.MIGRATED.getValue().equalsIgnoreCase(deviceStatus)) {
                    // The migrated flag is set before the feature-switch check, so it stays set
                    // even when the flow is stopped.
                    SessionStorageKt.getSessionStorage().setMigrated(true);
                    // Migrated devices stop here when legacy sign-on is blocked for these headers
                    if (FeatureSwitches.DEFAULT.resolve(headersSupplier::get)
                            .isLegacyAuthBlocked()) {
                        // Returning skips action.run(), so the flow ends here with onTimeout
                        // rather than onFailure. headersSupplier is read only on this migrated
                        // path.
                        callback.onTimeout();
                        return;
                    }
                }
                // Reached for a non-migrated status, or for a migrated one when legacy auth is not
                // blocked.
                action.run();
            }

            @Override
            public void onDeviceAuthFailure(@Nullable DeviceAuthenticationData deviceAuthenticationData) {
                AuthSessionState.INSTANCE.setFidoEnrolled(true);
                startLoginWithFallback(callback, cancelAction, apiFactory, activity.getBaseContext(), userId);
                DaonSdkFactory.getDaonSdk().getFidoHandler().authenticate(callback, apiFactory, activity);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                callback.onFailure(e);
            }
        };

        // The request carries userId, the device fingerprint, the user agent, the current pinpoint
        // session id, and the two Daon config values named by the primary and secondary config
        // keys.
        final FidoBiometricsAuthenticationInitRequest request = new FidoBiometricsAuthenticationInitRequest(
                userId,
                AppInfo2.getFingerprint(activity.getBaseContext()),
                AppInfo2.getUserAgent(activity.getBaseContext()),
                PinpointSessionState.INSTANCE.getPinpointSessionId(),
                DaonSdkFactory.getDaonSdk()
                        .getConfig()
                        .getValue(activity.getBaseContext().getString(AuthResources.AuthStrings.config_key_primary)),
                DaonSdkFactory.getDaonSdk()
                        .getConfig()
                        .getValue(activity.getBaseContext().getString(AuthResources.AuthStrings.config_key_secondary))
        );
        // A new presenter and listener are created on each call, so concurrent calls do not share
        // listener state.
        final FidoBiometricsAuthenticationPresenter biometricsAuthenticationPresenter = new FidoBiometricsAuthenticationPresenter(deviceAuthListener, apiFactory);
        biometricsAuthenticationPresenter.execute(request);
    }

    /**
     * Delegates to a new SessionServiceHandler on each call. Errors go to authErrorListener;
     * nothing is reported back through this method.
     */
    @Override
    public void refreshSession(@NonNull RefreshRequest refreshRequest, @NonNull AuthErrorListener authErrorListener, ApiFactory apiFactory) {
        final SessionServiceHandler sessionServiceHandler = new SessionServiceHandler(authErrorListener, apiFactory);
        sessionServiceHandler.refreshSession(refreshRequest);
    }

    /**
     * Validates the password login as a TOUCH_ID biometric validation. Unlike the other two login
     * flows, its startAuthFlow stores the migration status but has no migrated or feature-switch
     * check.
     */
    @Override
    public void loginWithCredentials(@NonNull String userId, @NonNull String password,
                                     @NonNull ResultCallback2<AuthResponse> callback, @NonNull ApiFactory apiFactory, final Context cordovaContext) {
        final AuthFlowListener validationListener = new AuthFlowListener() {
            @Override
            public void startAuthFlow(String deviceStatus, @NonNull Runnable action) {
                // Same space-to-underscore conversion as in authenticate. The flow always
                // continues afterwards.
                SessionStorageKt.getSessionStorage().setMigrationStatus(MigrationStatus.fromResponse(deviceStatus.replace(" ", "_")));
                action.run();
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onFailure(throwable);
            }

            @Override
            public void onLegacyAuthResponse(@NonNull AuthResponse authResponse) {
                // The new refreshHandler uses this call's apiFactory. It is set before onSuccess,
                // so any later validateOtp, clearSession or resumeSession uses it.
                refreshHandler = new OtpServiceHandler(apiFactory);
                callback.onSuccess(authResponse);
            }

            @Override
            public void onAuthenticationData(@NonNull AuthenticationData data) {
                // Structured authentication data is finished by the base class performLogin with
                // the same callback and context.
                performLogin(data, callback, apiFactory, cordovaContext);
            }

            @Override
            public void onDaonGuid(@NonNull String daonGuid) {
                // On the Daon GUID path, the credential login is started before the SDK handles
                // the auth request for that GUID.
                startCredentialLogin(callback, apiFactory, userId, cordovaContext);
                DaonSdkFactory.getDaonSdk().getFidoHandler().handleAuthRequest(daonGuid, callback);
            }

            @Override
            public void onDeviceAuthentication(@NonNull DeviceAuthenticationData data) {
                // On the device-authentication path, the ping login is started before the SDK
                // starts FIDO authentication.
                startPingLogin(callback, apiFactory, userId, cordovaContext);
                DaonSdkFactory.getDaonSdk().getFidoHandler().startAuthentication(callback);
            }
        };

        // userId and password are joined with a semicolon before encryption; for example, user "a"
        // with password "b" becomes "a;b".
        final BiometricsValidationRequest request = BiometricsValidationRequest.create(
                userId,
                PinpointSessionState.INSTANCE.getPinpointSessionId(),
                AppInfo2.getUserAgent(cordovaContext),
                DaonSdkFactory.getDaonSdk()
                        .getConfig()
                        .getValue(cordovaContext.getString(AuthResources.AuthStrings.config_key_primary)),
                RsaEncryptor.encryptOrFallback(cordovaContext, String.format("%s;%s", userId, password)),
                AppInfo2.getFingerprint(cordovaContext),
                AuthenticationFlow.BIOMETRIC_TYPE.TOUCH_ID
        );

        final BiometricsValidationHandler biometricsValidationHandler = new BiometricsValidationHandler(
                validationListener,
                apiFactory
        );
        // Validation results come back only through validationListener.
        biometricsValidationHandler.validate(request);
    }

    /**
     * Runs FIDO biometric registration initialization. When the server returns a device message,
     * deregistration is started and then the Daon SDK registers, using that message and the
     * activity.
     */
    @Override
    public void unregisterDevice(@NonNull ResultCallback2<Void> callback, @NonNull ApiFactory apiFactory, AppCompatActivity activity) {
        final DeviceMessageListener messageListener = new DeviceMessageListener() {
            @Override
            public void showDeviceMessage(@NonNull String messageToDisplay) {
                startDeregistration(callback, apiFactory, activity.getBaseContext());
                // The message goes to the SDK as received.
                DaonSdkFactory.getDaonSdk().getFidoHandler().register(messageToDisplay, callback, activity);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                callback.onFailure(e);
            }
        };

        final FidoBiometricsRegistrationInitPresenter fidoBiometricsRegistrationInitPresenter =
                new FidoBiometricsRegistrationInitPresenter(
                        messageListener,
                        apiFactory
                );
        // The step is fixed at FIDO_BIOMETRICS_REG. The device status is read from session storage
        // when this method is called, not when the server responds.
        final FidoBiometricsRegistrationInitializationRequest request =
                new FidoBiometricsRegistrationInitializationRequest(
                        AuthenticationFlow.Step.FIDO_BIOMETRICS_REG,
                        SessionStorageKt.getSessionStorage().getDeviceStatus()
                                .getValue()
                );
        fidoBiometricsRegistrationInitPresenter.execute(request);
    }


    /**
     * Username and password login through credential validation. Its listener repeats the
     * migration gating of authenticate, and its legacy, data, GUID and device paths match
     * loginWithCredentials.
     */
    @Override
    public void authenticateWithCredentials(@NonNull String userId, @NonNull String password, @NonNull ResultCallback2<AuthResponse> callback, @NonNull ApiFactory apiFactory, @NonNull Context cordovaContext, @NonNull Supplier<Map<String, String>> headersSupplier) {
        // The password-login flag is set before validation starts, so it stays set even if
        // validation fails.
        SessionStorageKt.getSessionStorage().setPasswordLogin(true);

        final AuthFlowListener validationListener = new AuthFlowListener() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                callback.onFailure(throwable);
            }

            @Override
            public void onLegacyAuthResponse(@NonNull AuthResponse authResponse) {
                refreshHandler = new OtpServiceHandler(apiFactory);
                callback.onSuccess(authResponse);
            }

            @Override
            public void onAuthenticationData(@NonNull AuthenticationData data) {
                performLogin(data, callback, apiFactory, cordovaContext);
            }

            @Override
            public void onDaonGuid(@NonNull String daonGuid) {
                startCredentialLogin(callback, apiFactory, userId, cordovaContext);
                DaonSdkFactory.getDaonSdk().getFidoHandler().handleAuthRequest(daonGuid, callback);
            }

            @Override
            public void startAuthFlow(String deviceStatus, @NonNull Runnable action) {
                SessionStorageKt.getSessionStorage().setMigrationStatus(MigrationStatus.fromResponse(deviceStatus.replace(" ", "_")));

                // A migrated status sets the migrated flag. If legacy auth is then blocked for
                // these headers, the flow ends with onTimeout and never runs action.
                if (MigrationStatus.MIGRATED.getValue().equalsIgnoreCase(deviceStatus)) {
                    SessionStorageKt.getSessionStorage().setMigrated(true);
                    // Migrated devices stop here when legacy sign-on is blocked for these headers
                    if (FeatureSwitches.DEFAULT.resolve(headersSupplier::get)
                            .isLegacyAuthBlocked()) {
                        callback.onTimeout();
                        return;
                    }
                }

                action.run();
            }

            @Override
            public void onDeviceAuthentication(@NonNull DeviceAuthenticationData data) {
                // Starts the ping login before the SDK starts FIDO authentication, as in
                // loginWithCredentials.
                startPingLogin(callback, apiFactory, userId, cordovaContext);
                DaonSdkFactory.getDaonSdk().getFidoHandler().startAuthentication(callback);
            }
        };

        CredentialsValidationRequest credentialsValidationRequest = CredentialsValidationRequest.create(
                userId,
                PinpointSessionState.INSTANCE.getPinpointSessionId(),
                AppInfo2.getUserAgent(cordovaContext),
                DaonSdkFactory.getDaonSdk().getConfig().getValue(cordovaContext.getString(AuthResources.AuthStrings.config_key_primary)),
                password
        );
        final CredentialsValidationHandler credentialsValidationHandler = new CredentialsValidationHandler(validationListener, apiFactory);
        // Results arrive only through validationListener.
        credentialsValidationHandler.validate(credentialsValidationRequest);
    }

    /**
     * Sends the chosen phone number and the OTP through the current refreshHandler. The listener
     * maps the resulting validate-OTP page to onSuccess and any error to onFailure.
     */
    @Override
    public void validateOtp(@NonNull PingPhoneNumberData phoneNumberData, @NonNull String otp, @NonNull ResultCallback2<PingValidateOTPPageData> callback) {
        refreshHandler.withSelectTargetConsumer(new PingValidateOtpListener() {
                             @Override
                             public void showValidateOtp(@NonNull PingValidateOTPPageData page) {
                                 callback.onSuccess(page);
                             }

                             @Override
                             public void onError(@NonNull Throwable e) {
                                 callback.onFailure(e);
                             }
                         }
        ).sendPhoneNumber(phoneNumberData, otp);
    }

    /**
     * This and the last three IXUAF methods only forward their string and listener to a base-class
     * handler field. The field chosen on each line decides which handler runs that operation.
     */
    @Override
    public void registerAuthenticator(@NonNull String userId, @NonNull IXUAFCommServiceListener iproovFaceScanResult) {
        pingLoginHandler.execute(userId, iproovFaceScanResult);
    }

    /**
     * Unenrolls FIDO biometrics on the server. On success, the Daon SDK deregisters using the
     * deregistration request from that response, and the same callback receives the outcome.
     */
    @Override
    public void deregisterAuthenticator(@NonNull ResultCallback2<Void> callback, Context context, ApiFactory apiFactory) {
        final FidoUnenrollmentListener fidoUnenrollmentListener = new FidoUnenrollmentListener() {
            @Override
            public void onFidoUnenrolled(@NonNull FidoBioUnenrollmentResponseData data) {
                DaonSdkFactory.getDaonSdk().getFidoHandler().deregister(data.getFidoDeregistrationRequest(), callback);
            }

            @Override
            public void onError(@NonNull Throwable error) {
                callback.onFailure(error);
            }
        };

        FidoBiometricsUnenrollmentUseCase fidoBiometricsUnenrollmentUseCase = new FidoBiometricsUnenrollmentUseCase(fidoUnenrollmentListener, context, apiFactory);
        fidoBiometricsUnenrollmentUseCase.execute();
    }

    /**
     * Clears the session through refreshHandler. onDone is reported as onSuccess(null) because the
     * callback carries Void.
     */
    @Override
    public void clearSession(@NonNull ResultCallback2<Void> callback) {
        refreshHandler.withResendConsumer(new ActionListener() {
            @Override
            public void onDone() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                callback.onFailure(throwable);
            }
        }).clearSession();
    }

    /**
     * The SessionServiceHandler gets a null error listener, so this method reports no logout
     * outcome to its caller.
     */
    @Override
    public void logout(@NonNull String accessToken, @NonNull LogoutRequest logoutRequest, ApiFactory apiFactory) {
        final SessionServiceHandler sessionServiceHandler = new SessionServiceHandler(null, apiFactory);
        sessionServiceHandler.logout(accessToken, logoutRequest);
    }

    /**
     * Resumes a session from an access token and device id through refreshHandler. A GUID response
     * starts the credential login and the Daon handling; authentication data goes to performLogin.
     */
    @Override
    public void resumeSession(@NonNull String accessToken, @NonNull ResultCallback2<AuthResponse> callback,
                              @NonNull ApiFactory apiFactory, @NonNull String deviceId, Context context) {

        refreshHandler.withValidateConsumer(new AuthListener() {
            @Override
            public void onAuthResponse(@NonNull String daonGuid, @NonNull ResultCallback2<AuthResponse> callback) {
                // This callback is the one passed to onAuthResponse, which hides the method's own
                // callback. deviceId is passed where the other flows pass userId.
                startCredentialLogin(callback, apiFactory, deviceId, context);
                DaonSdkFactory.getDaonSdk().getFidoHandler().handleAuthRequest(daonGuid, callback);
            }

            @Override
            public void onAuthenticated(@NonNull AuthenticationData data) {
                // Unlike onAuthResponse, this path uses the outer callback from resumeSession.
                performLogin(data, callback, apiFactory, context);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                callback.onFailure(throwable);
            }
        }).resume(accessToken, callback, deviceId);
    }

    @Override
    public void authenticateFido(@NonNull String ixuafAuthenticationData, @NonNull IXUAFCommServiceListener iproovFaceScanResult) {
        // Forwards to deregisterHandler.
        deregisterHandler.execute(ixuafAuthenticationData, iproovFaceScanResult);
    }

    @Override
    public void deleteFidoRegistration(@NonNull String ixuafAuthenResponse, @NonNull IXUAFCommServiceListener iproovFaceScanResult) {
        // Forwards to credentialLoginHandler.
        credentialLoginHandler.execute(ixuafAuthenResponse, iproovFaceScanResult);
    }

    @Override
    public void verifyFido(@NonNull String ixuafAuthenResponse, @NonNull IXUAFCommServiceListener iproovFaceScanResult) {
        // Forwards to tokenRefreshHandler.
        tokenRefreshHandler.execute(ixuafAuthenResponse, iproovFaceScanResult);
    }

    /*
     * The FIDO clients' fallbacks, when the SDK is not ready for the operation: the message that
     * could not be handled is logged under this handler's tag, with the listener it was meant for.
     */
    public void logAuthenticate(@NonNull String message, @Nullable IXUAFCommServiceListener listener) {
        // Each of the four log methods differs only in the operation label it passes to
        // logFallback.
        logFallback("authenticate", message, listener);
    }

    public void logAuthenticateHeadless(@NonNull String message, @Nullable IXUAFCommServiceListener listener) {
        logFallback("authenticateHeadless", message, listener);
    }

    public void logRegister(@NonNull String message, @Nullable IXUAFCommServiceListener listener) {
        logFallback("register", message, listener);
    }

    public void logRegisterHeadless(@NonNull String message, @Nullable IXUAFCommServiceListener listener) {
        logFallback("registerHeadless", message, listener);
    }

    /**
     * Builds the debug line by string concatenation; for example, operation "register" with
     * message "m" logs "FIDO register fallback: m for " followed by the listener's toString. A
     * null listener appears as "null".
     */
    private static void logFallback(String operation, String message, @Nullable IXUAFCommServiceListener listener) {
        SelvoFen.logging.TagLogger.getLogger(TAG).debug("FIDO " + operation + " fallback: " + message + " for " + listener);
    }
}
