/*
 * Implements AuthService for legacy sign-in and chooses, per login, between AuthApi calls made
 * through ApiClient and credential or biometric login through PingServiceHandler. Flags kept in
 * the shared session storage (session valid, remember me) decide the route. scheduleAction
 * refreshes those flags from switches or a pilot-status call. A PinpointSession step from
 * sendWithRetry then runs the actual login inside a TasEventsListener's onComplete. Successful
 * responses save the access token and device token cookie, either through storeAuthResponse or
 * through the same steps written inline. Several requests carry the encrypted user id from
 * getSessionToken, and AuthApi results are observed on the Android main thread.
 */
package SelvoFen.auth2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.tracking3.TrackingIdentity;
import SelvoFen.network6.ApiFactory;
import androidx.annotation.NonNull;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.analytics.BiometricEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.auth.AuthSessionState;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.auth5.StateNotifier;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.authflow.PingServiceHandler;
import SelvoFen.network7.ErrorResponseBody;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.daon4.DaonSdkFactory;
import SelvoFen.device4.DeviceSession;
import SelvoFen.featureswitch.FeatureSwitches;
import SelvoFen.auth6.AuthService;
import SelvoFen.auth6.AuthService.AuthCallback;
import SelvoFen.auth7.AuthApi;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.pingauth2.PingSwitch;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.daonsdk.DaonSdkHandler;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.widgets.AppConfigManager;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.feature.authentication.module.model.legacy.response.AuthPilotStatusResponse;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AnswerBiometricQuestionRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AuthPilotStatusRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AuthenticateWithBiometricRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.DisableBiometricRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.EnrollBiometricRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateChallengeRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidatePasswordRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateUserIdAndPasswordRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.function.Consumer;

import okhttp3.ResponseBody;

public class LegacyAuthenticator implements AuthService {

    private static final String TAG = LegacyAuthenticator.class.getSimpleName();
    /**
     * Used to encrypt the user id and passed to the PingServiceHandler logins. restoreSession
     * takes its own Context parameter, which shadows this field for disableBiometric.
     */
    private Context context;
    /**
     * Encrypted user id returned by getSessionToken. It is filled on the first accepted lookup and
     * nothing in this class resets it, so it keeps the value from the user id seen at that time.
     */
    private String cachedUserId;
    /**
     * activity and authHost are only forwarded to PingServiceHandler calls.
     */
    private AppCompatActivity activity;
    private ApiFactory authHost;

    public LegacyAuthenticator(@NonNull Context context, AppCompatActivity activity, ApiFactory authHost) {
        this.context = context;
        this.activity = activity;
        this.authHost = authHost;
    }

    /**
     * Legacy password login used by authenticateWithCredentialsAndFlag when neither remember-me
     * nor session validity is set. sessionToken has already been checked for null by the caller,
     * and rememberMe travels as a separate argument of loginWithPassword, not inside the request.
     */
    private void validateUserIdAndPassword(@NonNull String userId, @NonNull String password, boolean rememberMe, @NonNull String sessionToken, @NonNull AuthCallback<AuthResponse> callback) {
        ValidateUserIdAndPasswordRequest request = ValidateUserIdAndPasswordRequest.create(userId, password, sessionToken,
                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceId(),
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceFingerprint(), AppPreferences.getDeviceTokenCookie());
        LoggingSingleObserver<AuthResponse> callbackSubscriber = new LoggingSingleObserver<AuthResponse>() {
            @Override
            public void onSuccess(AuthResponse authResponse) {
                // When legacy sign-in is blocked, nothing is stored and the caller gets
                // onFinish instead of onSuccess.
                if (!FeatureSwitches.DEFAULT.create(() -> AppConfigManager.getInstance().getFeatures()).isLegacyAuthBlocked()) {
                    // Only a fully authenticated step sets the tracking identity. Any other step
                    // is still stored and forwarded, and always with isExpired true, unlike
                    // authenticateBiometric, which stores with false and only when error is null.
                    if ("AUTHENTICATED".equalsIgnoreCase(authResponse.authStep())) {
                        GlassboxProvider.getGlassbox().setUserIdentity(new TrackingIdentity.UserTrackingId(userId));
                    }
                    storeAuthResponse(authResponse, true);
                    callback.onSuccess(authResponse);
                } else {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                UndeliverableErrorLogger.logUndeliverable(throwable);
                callback.onError(throwable);
            }
        };

        // The call is subscribed on the io scheduler and observed on the main thread, so the
        // callback methods run on the UI thread.
        ApiClient.getInstance()
                .api(AuthApi.class)
                .loginWithPassword(request, rememberMe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callbackSubscriber);
    }

    /**
     * Stores earlyNotifyEnabled as the session-valid flag and then runs action. With no scheduler
     * the Single completes inside subscribe(), so action has already run by the time this method
     * returns. doFinally runs it after success or error.
     */
    private void runBiometricCheck(boolean earlyNotifyEnabled, @NonNull Action action) {
        Single.fromCallable(() -> earlyNotifyEnabled)
                .doOnSuccess(s -> SessionStorageKt.getSessionStorage().setSessionValid(s))
                .doFinally(action)
                .subscribe();
    }

    /**
     * Prepares a PinpointSession under key before a login. With early notify off, any session for
     * key is destroyed (only when Pinpoint is enabled) and a new one is created with the listener.
     * In that case this method never calls onComplete itself, so the login runs only if the
     * session invokes the listener. With early notify on, a session is created only when Pinpoint
     * is off, and onComplete is called at once.
     */
    private void sendWithRetry(@NonNull String key, @NonNull TasEventsListener tasEventsListener) {
        if (!PinpointSessionState.INSTANCE.isEarlyNotifyEnabled()) {
            if (PinpointSessionState.INSTANCE.isPinpointEnabled()) {
                PinpointSession.Companion.getInstance().destroySession(key);
            }

            PinpointSession
                    .Companion
                    .getInstance()
                    .createSession(
                            key,
                            DeviceSession.FACTORY.getInstance().getSessionId(),
                            tasEventsListener
                    );
        } else {
            if (PinpointSessionState.INSTANCE.isEarlyNotifyEnabled() && !PinpointSessionState.INSTANCE.isPinpointEnabled()) {
                PinpointSession
                        .Companion
                        .getInstance()
                        .createSession(
                                key,
                                DeviceSession.FACTORY.getInstance().getSessionId(),
                                tasEventsListener
                        );

            }
            tasEventsListener.onComplete();
        }
    }

    /**
     * Only records the signOnYesDaonFlow analytics action before the Daon-path login; it changes
     * no stored state.
     */
    private void resetDeviceBiometrics() {
        AdobeAnalytics.trackAction(BiometricEvent.signOnYesDaonFlow(null));
    }

    /**
     * Asks the server to disable biometrics for the current user, identified by the encrypted user
     * id. An encryption exception is logged and swallowed, and a null id means no request is sent.
     * subscribe() is given no handlers, so the result is not reported back to anyone.
     */
    private void disableBiometric(Context context) {
        String sessionTokenId = null;

        try {
            sessionTokenId = RsaEncryptor.encryptSafely(context, DeviceSession.FACTORY.getInstance().getUserId());
        } catch (Exception ex) {
            UndeliverableErrorLogger.logUndeliverable(ex);
        }

        if (sessionTokenId != null) {
            DisableBiometricRequest request = DisableBiometricRequest.create(sessionTokenId);
            ApiClient.getInstance()
                    .api(AuthApi.class)
                    .disableBiometric(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * Answers a biometric question using the encrypted user id as session token. With no token the
     * caller gets the shared authentication error from reportAuthError and no request is made.
     */
    @Override
    public void signIn(@NonNull CharSequence answer, boolean markBiometricAsEnrolled, @NonNull AuthCallback<AuthResponse> callback) {
        final String sessionToken = getSessionToken();
        if (sessionToken == null) {
            reportAuthError(callback);
            return;
        }

        AnswerBiometricQuestionRequest request = AnswerBiometricQuestionRequest.create(answer.toString(),
                sessionToken,
                AppPreferences.getDeviceTokenCookie(),
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceFingerprint());
        ApiClient.getInstance()
                .api(AuthApi.class)
                .answerBiometricQuestion(request, markBiometricAsEnrolled)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<AuthResponse>() {
                    @Override
                    public void onSuccess(@NonNull AuthResponse authResponse) {
                        // The token and cookie are stored for every successful response, whatever
                        // authStep or error it carries. Only the tracking identity depends on
                        // AUTHENTICATED, and it uses the stored user name because no user id is
                        // passed in.
                        if ("AUTHENTICATED".equalsIgnoreCase(authResponse.authStep())) {
                            GlassboxProvider.getGlassbox().setUserIdentity(new TrackingIdentity.UserTrackingId(AppPreferences.getUserName()));
                        }
                        SessionStorageKt.getSessionStorage().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, authResponse.token());
                        AppPreferences.setDeviceTokenCookie(authResponse.deviceTokenCookie());
                        callback.onSuccess(authResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        callback.onError(throwable);
                    }
                });
    }

    /**
     * Same flow and storage as signIn, but it validates a challenge answer. Its request also
     * carries the device id, and markAsBiometricAuthentication is sent as a separate argument.
     */
    @Override
    public void signInSecure(@NonNull CharSequence answer, boolean markAsBiometricAuthentication, @NonNull AuthCallback<AuthResponse> callback) {
        final String sessionToken = getSessionToken();
        if (sessionToken == null) {
            reportAuthError(callback);
            return;
        }

        ValidateChallengeRequest request = ValidateChallengeRequest.create(answer.toString(), sessionToken,
                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceId(),
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceFingerprint(),
                AppPreferences.getDeviceTokenCookie());

        ApiClient.getInstance()
                .api(AuthApi.class)
                .validateChallenge(request, markAsBiometricAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<AuthResponse>() {
                    @Override
                    public void onSuccess(AuthResponse authResponse) {
                        if ("AUTHENTICATED".equalsIgnoreCase(authResponse.authStep())) {
                            GlassboxProvider.getGlassbox().setUserIdentity(new TrackingIdentity.UserTrackingId(AppPreferences.getUserName()));
                        }
                        SessionStorageKt.getSessionStorage().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, authResponse.token());
                        AppPreferences.setDeviceTokenCookie(authResponse.deviceTokenCookie());
                        callback.onSuccess(authResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        callback.onError(throwable);
                    }
                });
    }

    /**
     * Refreshes the session-valid and remember-me flags that later choose between Ping and legacy
     * login, then runs action. Global Ping sets session valid to true, and no Ping at all sets it
     * to false; both cases leave remember-me unchanged. Pilot mode asks the server, using
     * sessionId (the user id when called from authenticateWithCredentialsAndFlag) and the device
     * fingerprint.
     */
    @Override
    public void scheduleAction(@NonNull String sessionId, @NonNull Action action) {
        boolean isPingGlobalEnabled = PingSwitch.isPingAvailableForAllUsers();
        if (!isPingGlobalEnabled) {
            if (PingSwitch.isPingAvailableForPilotUsers()) {
                LoggingSingleObserver<AuthPilotStatusResponse> observer = new LoggingSingleObserver<AuthPilotStatusResponse>() {

                    @Override
                    public void onSuccess(AuthPilotStatusResponse authPilotStatusResponse) {
                        // Example: isPingPilotAuthUser false and isDADPilotUser false leave both
                        // flags false, so authenticateWithCredentialsAndFlag falls back to
                        // validateUserIdAndPassword.
                        SessionStorageKt.getSessionStorage().setSessionValid(authPilotStatusResponse.isPingPilotAuthUser());
                        SessionStorageKt.getSessionStorage().setRememberMe(authPilotStatusResponse.isDADPilotUser());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed pilot lookup sets both flags to true, so the following login
                        // goes through Ping rather than the legacy endpoint.
                        super.onError(throwable);
                        SelvoFen.zM.b.q(TAG).d(ErrorMapper.fromThrowableDefaultContext(throwable).toString());
                        SessionStorageKt.getSessionStorage().setSessionValid(true);
                        SessionStorageKt.getSessionStorage().setRememberMe(true);
                    }
                };
                AuthPilotStatusRequest request = AuthPilotStatusRequest.create(sessionId, ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceFingerprint());

                // doFinally runs action after the observer has handled success or error, so the
                // flags are already set when the login step starts. action also runs if the
                // subscription is disposed.
                ApiClient.getInstance()
                        .api(AuthApi.class)
                        .getAuthPilotStatus(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(action)
                        .subscribe(observer);
            } else {
                runBiometricCheck(false, action);
            }
        } else {
            runBiometricCheck(true, action);
        }
    }

    /**
     * Saves the legacy access token and device token cookie, records isExpired as the
     * session-expired flag and sets SessionManager's signing-out flag on every call. Callers
     * decide whether to call it only for error-free responses.
     */
    @Override
    public void storeAuthResponse(AuthResponse authResponse, boolean isExpired) {
        SessionStorageKt.getSessionStorage().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, authResponse.token());
        SessionManager.setSigningOut(true);
        SessionStorageKt.getSessionStorage().setSessionExpired(isExpired);
        AppPreferences.setDeviceTokenCookie(authResponse.deviceTokenCookie());
    }

    /**
     * Sends an enrollBiometric request with the encrypted user id and the fixed value "7", then
     * records the outcome in the enrollment-pending flag: false on success, true on failure. With
     * no encrypted user id it returns silently and sends nothing.
     */
    @Override
    public void clearSession() {
        final String sessionToken = getSessionToken();
        if (sessionToken == null) {
            return;
        }

        EnrollBiometricRequest request = EnrollBiometricRequest.create(sessionToken, "7");

        LoggingSingleObserver<Response<ResponseBody>> observer = new LoggingSingleObserver<Response<ResponseBody>>() {

            @Override
            public void onSuccess(Response<ResponseBody> value) {
                super.onSuccess(value);
                BiometricComponentProvider.getComponent().setEnrollmentPending(false);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                BiometricComponentProvider.getComponent().setEnrollmentPending(true);
                UndeliverableErrorLogger.logUndeliverable(throwable);
            }
        };

        ApiClient.getInstance()
                .api(AuthApi.class)
                .enrollBiometric(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Submits a new password with the raw user id from DeviceSession, not the encrypted one. It
     * does not call getSessionToken and has no early return.
     */
    @Override
    public void resetPassword(@NonNull CharSequence newPassword, @NonNull AuthCallback<AuthResponse> callback) {
        ValidatePasswordRequest request = ValidatePasswordRequest.create(newPassword.toString(),
                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceId(),
                DeviceSession.FACTORY.getInstance().getUserId(),
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceFingerprint(), AppPreferences.getDeviceTokenCookie());

        ApiClient.getInstance()
                .api(AuthApi.class)
                .validatePassword(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<AuthResponse>() {
                    @Override
                    public void onSuccess(AuthResponse authResponse) {

                        // A response without a token leaves any earlier stored token in place,
                        // while the session is marked expired on every success either way.
                        if (authResponse.token() != null) {
                            SessionStorageKt.getSessionStorage().storeAuthToken(SessionStorage.AuthTokenType.LEGACY_ACCESS, authResponse.token());
                        }
                        SessionStorageKt.getSessionStorage().setSessionExpired(true);
                        callback.onSuccess(authResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        callback.onError(throwable);
                    }
                });
    }

    /**
     * Unregisters the device through PingServiceHandler and clears enrollment state according to
     * the outcome. The context parameter, not the field, is the one used for disableBiometric.
     */
    @Override
    public void restoreSession(boolean isBiometricEnabled, boolean untilTimeout, Context context) {
        PingServiceHandler.getInstance().unregisterDevice(
                new ResultCallback2<Void>() {
                    @Override
                    public void onStart() {
                        StateNotifier.notifyStarted(this);
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        // On success the enrollment flags and the silent-enrollment preference are
                        // cleared. The server-side biometric is disabled only while a token
                        // refresh is in progress.
                        AuthSessionState.resetEnrollmentFlags();
                        AppPreferences.setDaonSilentEnrollment(false);
                        if (SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
                            disableBiometric(context);

                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // On failure the enrollment flags are reset, and when biometrics are
                        // enabled untilTimeout allows exactly one retry. Example:
                        // restoreSession(true, true, ctx) fails and calls restoreSession(true,
                        // false, ctx). If that fails too, the Daon, silent-enrollment and
                        // biometric flags are set false and the server is asked to disable
                        // biometrics. With isBiometricEnabled false nothing further happens.
                        AdobeAnalytics.trackAction(BiometricEvent.enrollServerFailSilentEnroll(null));
                        AuthSessionState.resetEnrollmentFlags();
                        if (isBiometricEnabled) {
                            if (untilTimeout) {
                                // retry once more without a further retry
                                restoreSession(true, false, context);
                            } else {
                                BiometricComponentProvider.getComponent().setDaonEnrolled(false);
                                AppPreferences.setDaonSilentEnrollment(false);
                                BiometricComponentProvider.getComponent().setBiometricEnabled(false);
                                disableBiometric(context);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        StateNotifier.notifyFailed(this);
                    }

                    @Override
                    public void onFinish() {
                        StateNotifier.notifyFinished(this);
                    }

                    @Override
                    public void onRetry() {
                        StateNotifier.notifyCancelled(this);
                    }

                    @Override
                    public void onTimeout() {
                        StateNotifier.notifySuccess(this);
                    }
                }, authHost, activity
        );
    }

    /**
     * Sends the same enrollBiometric request as clearSession. Success marks enrollment as not
     * required and Daon as enrolled before passing the raw response to action. On failure, or with
     * no encrypted user id, action is never called; a failure also sets enrollment pending.
     */
    @Override
    public void fetchResponse(@NonNull Consumer<Response<ResponseBody>> action) {
        final String sessionToken = getSessionToken();
        if (sessionToken == null) {
            return;
        }

        EnrollBiometricRequest request = EnrollBiometricRequest.create(sessionToken, "7");
        LoggingSingleObserver<Response<ResponseBody>> observer = new LoggingSingleObserver<Response<ResponseBody>>() {

            @Override
            public void onSuccess(Response<ResponseBody> value) {
                super.onSuccess(value);
                BiometricComponentProvider.getComponent().setEnrollmentRequired(false);
                BiometricComponentProvider.getComponent().setDaonEnrolled(true);
                action.accept(value);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                BiometricComponentProvider.getComponent().setEnrollmentPending(true);
                UndeliverableErrorLogger.logUndeliverable(throwable);
            }
        };

        ApiClient.getInstance()
                .api(AuthApi.class)
                .enrollBiometric(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Login that may take the Daon biometric path. Unlike authenticateWithCredentialsAndFlag it
     * does not call scheduleAction first, so the route comes from whatever session-valid and
     * remember-me flags were last stored. The decision runs in onComplete, which sendWithRetry
     * either calls at once or leaves to the PinpointSession.
     */
    @Override
    public void authenticateWithCredentials(@NonNull String userId, @NonNull String password, @NonNull AuthCallback<AuthResponse> callback) {
        // The same key is used to create the Pinpoint session in sendWithRetry and in
        // notifyUserActivity below.
        String key = TAG + "#" + "validateBiometricAuthentication";

        sendWithRetry(key, new TasEventsListener() {
            @Override
            public void b() {
                PinpointSession.Companion.getInstance().notifyUserActivity("login", key, this, PinpointSessionState.INSTANCE.getLoginTimeout());
            }

            @Override
            public void onComplete() {
                ResultCallback2<AuthResponse> pingServiceCallback = new ResultCallback2<AuthResponse>() {
                    @Override
                    public void onStart() {
                        StateNotifier.notifyStarted(this);
                        callback.onStart();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        UndeliverableErrorLogger.logUndeliverable(error);
                        callback.onError(error);
                    }

                    // A response carrying an error is still forwarded to the caller. Only
                    // error-free responses are stored, with isExpired false.
                    @Override
                    public void onSuccess(AuthResponse authResponse) {
                        if (authResponse.error() == null) {
                            storeAuthResponse(authResponse, false);
                        }
                        callback.onSuccess(authResponse);
                    }

                    @Override
                    public void onCancel() {
                        callback.onComplete();
                    }

                    @Override
                    public void onFinish() {
                        callback.onRetry();
                    }

                    @Override
                    public void onRetry() {
                        callback.onBegin();
                    }

                    @Override
                    public void onTimeout() {
                        callback.onProgress();
                    }
                };

                // The Daon biometric path needs all of these: the feature on, rememberMe, at least
                // one registered fingerprint authenticator, the Daon SDK available, and no
                // biometric prompt shown yet. Otherwise login goes to Ping credentials or, if the
                // session is not valid, to the legacy biometric endpoint.
                if (Feature.MBL_DAON_BIOMETRICS_AUTH.isEnabled() &&
                        (
                                SessionStorageKt.getSessionStorage().isRememberMe()
                                        && !DaonSdkFactory.getDaonSdk().getClient().getRegisteredAuthenticators(ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.daon_sdk_authenticator_aaid_fingerprint)).isEmpty()
                                        && !DaonSdkHandler.isUnavailable()
                        )
                        && !AuthSessionState.isBiometricPromptShown()
                ) {
                    // Reached only when every condition above holds. The && chain is evaluated
                    // left to right, so the SDK is asked for fingerprint authenticators only after
                    // the feature and remember-me checks pass.
                    resetDeviceBiometrics();

                    // The lambda given to authenticate performs the plain Ping credential login
                    // with the same callback, so both routes report through pingServiceCallback.
                    PingServiceHandler.getInstance().authenticate(userId, pingServiceCallback, () -> PingServiceHandler.getInstance().loginWithCredentials(userId, password, pingServiceCallback, authHost, context), authHost, activity, AppConfigManager.getInstance()::getFeatures);
                } else {
                    if (SessionStorageKt.getSessionStorage().isSessionValid()) {
                        // The analytics event marks a Ping login chosen because the Daon path was
                        // unavailable or its prompt was already shown. The prompt flag is then
                        // cleared, so the next login can consider the Daon path again.
                        if (DaonSdkHandler.isUnavailable() || AuthSessionState.isBiometricPromptShown()) {
                            AdobeAnalytics.trackAction(BiometricEvent.signOnNoDaonPingFlowInstead(null));
                        }
                        AuthSessionState.setBiometricPromptShown(false);
                        PingServiceHandler.getInstance().loginWithCredentials(userId, password, pingServiceCallback, authHost, context);
                    } else {
                        // With an invalid session the legacy encrypted-credentials endpoint is
                        // used. It reports straight to the caller's callback, not through
                        // pingServiceCallback.
                        authenticateBiometric(userId, password, callback);
                    }
                }
            }
        });
    }

    /**
     * Password login whose route is decided after scheduleAction refreshes the flags.
     * scheduleAction runs sendAuthCall, which prepares the Pinpoint session, and the listener's
     * onComplete then picks Ping or legacy. The encrypted user id is checked first, so with none
     * the caller gets the error and nothing is scheduled.
     */
    @Override
    public void authenticateWithCredentialsAndFlag(@NonNull String userId, @NonNull String password, boolean remember, @NonNull AuthCallback<AuthResponse> callback) {
        String key = TAG + "#" + "validateUserIdAndPassword";

        String sessionToken = getSessionToken();
        if (sessionToken == null) {
            reportAuthError(callback);
            return;
        }

        TasEventsListener tasEventsListener = new TasEventsListener() {
            @Override
            public void b() {
                PinpointSession.Companion.getInstance().notifyUserActivity("login", key, this, PinpointSessionState.INSTANCE.getLoginTimeout());
            }

            @Override
            public void onComplete() {
                // Either flag selects Ping; for example, a failed pilot lookup sets both true, so
                // this branch is taken. Only when both are false does the legacy call run, reusing
                // the sessionToken captured before scheduling and passing remember as its
                // rememberMe flag.
                if (SessionStorageKt.getSessionStorage().isRememberMe() || SessionStorageKt.getSessionStorage().isSessionValid()) {
                    ResultCallback2<AuthResponse> pingServiceCallback = new ResultCallback2<AuthResponse>() {
                        @Override
                        public void onStart() {
                            StateNotifier.notifyStarted(this);
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            callback.onError(error);
                        }

                        @Override
                        public void onSuccess(AuthResponse authResponse) {
                            // Every successful response is stored here, without the error check
                            // that authenticateWithCredentials applies.
                            storeAuthResponse(authResponse, false);
                            callback.onSuccess(authResponse);
                        }

                        @Override
                        public void onCancel() {
                            StateNotifier.notifyFailed(this);
                        }

                        @Override
                        public void onFinish() {
                            StateNotifier.notifyFinished(this);
                        }

                        @Override
                        public void onRetry() {
                            StateNotifier.notifyCancelled(this);
                        }

                        @Override
                        public void onTimeout() {
                            callback.onProgress();
                        }
                    };
                    PingServiceHandler.getInstance().authenticateWithCredentials(userId, password, pingServiceCallback, authHost, context, AppConfigManager.getInstance()::getFeatures);
                } else {
                    validateUserIdAndPassword(userId, password, remember, sessionToken, callback);
                }
            }
        };

        scheduleAction(userId, () -> sendAuthCall(key, tasEventsListener));
    }

    /**
     * Declaring throws Throwable is allowed because it is called from the lambda passed as an
     * Action, and Action.run may throw Throwable.
     */
    private void sendAuthCall(String key, TasEventsListener tasEventsListener) throws Throwable {
        sendWithRetry(key, tasEventsListener);
    }

    /**
     * Returns the DeviceSession user id encrypted by RsaEncryptor, which requests use as their
     * session token. A result that TextFormatter.isBlank rejects is not cached and null is
     * returned, so the next call tries the encryption again. Callers treat null as an
     * authentication error or skip their request.
     */
    @Override
    public String getSessionToken() {
        // The encrypted user id is cached after the first lookup
        if (cachedUserId == null) {
            cachedUserId = RsaEncryptor.encryptSafely(context, DeviceSession.FACTORY.getInstance().getUserId());
            if (TextFormatter.isBlank(cachedUserId)) {
                cachedUserId = null;
                return null;
            }
        }
        return cachedUserId;
    }

    /**
     * Wraps a fixed error body in an HttpException, so callers receive it through onError the same
     * way as a failed HTTP response.
     */
    private void reportAuthError(@NonNull AuthCallback<AuthResponse> callback) {
        Response<?> responseError = ErrorResponseBody.create("mbl_authentication_0007", "mbl_authentication_0007");
        Throwable error = new HttpException(responseError);
        callback.onError(error);
    }

    /**
     * Legacy login that sends user id and password encrypted together, used when the session is
     * not valid. Example: user id u1 and password p1 become the string u1;p1 before encryption.
     */
    private void authenticateBiometric(@NonNull String userId, @NonNull String password, @NonNull AuthCallback<AuthResponse> callback) {
        String user = String.format("%s;%s", userId, password);
        String encryptedUser = RsaEncryptor.encryptOrFallback(ApplicationAccessor.getApplicationComponent()
                .getApplicationContext(), user);
        AuthenticateWithBiometricRequest request = AuthenticateWithBiometricRequest.create(encryptedUser,
                ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceId(), ApplicationAccessor.getApplicationComponent().getDeviceInfo().getDeviceFingerprint(),
                AppPreferences.getDeviceTokenCookie(),
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE);

        LoggingSingleObserver<AuthResponse> callbackSubscriber = new LoggingSingleObserver<AuthResponse>() {
            @Override
            public void onSuccess(AuthResponse authResponse) {
                // Same switch rule as the password flow: if legacy sign-in is blocked, only onFinish
                // is called.
                if (!FeatureSwitches.DEFAULT.create(() -> AppConfigManager.getInstance().getFeatures()).isLegacyAuthBlocked()) {
                    if ("AUTHENTICATED".equalsIgnoreCase(authResponse.authStep())) {
                        GlassboxProvider.getGlassbox().setUserIdentity(new TrackingIdentity.UserTrackingId(userId));
                    }
                    // As in the Ping callback, only error-free responses are stored, with
                    // isExpired false, while every response that passes the switch check goes to
                    // onSuccess.
                    if (authResponse.error() == null) {
                        storeAuthResponse(authResponse, false);
                    }
                    callback.onSuccess(authResponse);
                } else {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                UndeliverableErrorLogger.logUndeliverable(throwable);
                callback.onError(throwable);
            }
        };

        // subscribeOn puts the upstream call on the io scheduler even though it comes after
        // observeOn, and results still arrive on the main thread. An exception thrown while
        // building or subscribing reaches the caller through onError instead of propagating.
        try {
            ApiClient.getInstance()
                    .api(AuthApi.class)
                    .authenticateWithBiometric(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(callbackSubscriber);
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
