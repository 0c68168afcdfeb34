/*
 * Wraps a single static VisaPaymentSDK instance so the app can enroll the device, keep tokens and
 * migrate them to the new device keys (the "reperso" flow), with most calls gated on that instance
 * and on PncpayDeviceSecurity.verifyDeviceIntegrity. Enrollment is an asynchronous chain:
 * requestPhoneStatePermission, then sendDeviceInfoToMap (enrollDevice call), then
 * sendDasDeviceInfoToMap (attestDevice call), then handleEnrollDeviceDasResponse, which records
 * the enrolled flags and logs in. Migration runs repersoAllTokens, invokeTokenRepersoFlowRequest,
 * processRepersoFlowResponse, executeRepersoTokenRequest and processRepersoTokenResponse, and
 * falls back to deleteTokenAndUnenrollCard on several failures. Shared state is the static
 * visaPaymentSDK field plus the preference keys HAS_DEVICE_ENROLLED, DAS_DEVICE_ENROLLED and
 * DEVICE_ID, so one of the initVisaPaymentSDK overloads must run before the gated methods return
 * anything.
 */
package SelvoFen.visa;

import SelvoFen.analytics.PncPayEvent;
import androidx.annotation.NonNull;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.device4.DeviceSession;
import SelvoFen.security5.LowOsVersionException;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.permission2.PermissionStatus;
import SelvoFen.logging.Logger;
import SelvoFen.network.ApiResponse;
import SelvoFen.permission3.Permission;
import SelvoFen.pncpayvisa.PncpayReplenishCallbackImpl;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.session.SessionStorageKt;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.pncpay7.PncpayWalletServiceImpl;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayCardUnEnrollPayload;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayConfirmProvisioningRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayDeviceAttestationRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayDeviceEnrollRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTokenRepersoRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayConfirmProvisioningResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayDeviceAttestationResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayDeviceEnrollmentResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoFlowResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.pelvinex.cbp.external.aam.ReplenishAckRequest;
import com.pelvinex.cbp.external.aam.ReplenishRequest;
import com.pelvinex.cbp.external.aam.ReplenishResponse;
import com.pelvinex.cbp.external.common.ChannelInfo;
import com.pelvinex.cbp.external.common.DeviceCert;
import com.pelvinex.cbp.external.common.DeviceInfo;
import com.pelvinex.cbp.external.common.EnrollDeviceCerts;
import com.pelvinex.cbp.external.common.TokenInfo;
import com.pelvinex.cbp.external.common.VtsCert;
import com.pelvinex.cbp.external.enp.InitiateRepersoResponse;
import com.pelvinex.cbp.external.enp.ProvisionAckRequest;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.external.enp.RepersoTokenRequest;
import com.pelvinex.cbp.external.enp.RepersoTokenResponse;
import com.pelvinex.cbp.sdk.facade.DASService;
import com.pelvinex.cbp.sdk.facade.DasDeviceInfo;
import com.pelvinex.cbp.sdk.facade.EnrollDeviceDasRequest;
import com.pelvinex.cbp.sdk.facade.EnrollDeviceDasResponse;
import com.pelvinex.cbp.sdk.facade.LoginResponse;
import com.pelvinex.cbp.sdk.facade.TokenMigrationService;
import com.pelvinex.cbp.sdk.facade.TokenRepersoStatus;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDKImpl;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;
import com.pelvinex.cbp.sdk.facade.data.TvlEntry;
import com.pelvinex.cbp.sdk.facade.exception.CryptoException;
import com.pelvinex.cbp.sdk.facade.exception.RootDetectException;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Static wrapper around one process-wide SDK instance. Calls first require a non-null instance and
 * a passing PncpayDeviceSecurity.verifyDeviceIntegrity. When these fail, getters return null or false,
 * while isTokenMigrated, the reperso checks and tokensExist throw SecurityCheckException.
 */
public class VisaPaymentManager {
    /**
     * Passed to Logger.tag for all log lines in this class, so every message here is grouped under
     * this one tag.
     */
    public static final String TAG = "d";
    /**
     * Null means "not initialized" for isSdkInitialized. Both initVisaPaymentSDK overloads assign
     * it and clearSdkInstance resets it. It is public and static, so any code in the process can
     * replace it between calls. The async callbacks below read it again when they run, not when
     * they were created.
     */
    public static VisaPaymentSDK visaPaymentSDK;
    public static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Handles enroll device DAS response.
     *
     * @param activity               the activity
     * @param enrollDeviceDasResponse the enroll device das response
     * @param resultCallback         the result callback
     */
    public static void handleEnrollDeviceDasResponse(Activity activity, PncpayDeviceAttestationResponse enrollDeviceDasResponse, ResultCallback2 resultCallback) throws SecurityCheckException {
        // Third and last step of device enrollment, reached from sendDasDeviceInfoToMap's success
        // callback. When the SDK is missing or the integrity check fails, the else branch reports
        // false and nothing is stored.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(activity)) {
            try {
                // The attestation payload arrives as a JSON string and is read twice: once with
                // org.json only to pull xViaHint, and once with Gson to build the SDK's
                // EnrollDeviceDasResponse. If xViaHint is absent, getString throws a
                // JSONException, which the catch below turns into a false result.
                JSONObject jsonObject = new JSONObject(enrollDeviceDasResponse.getVtsDeviceAttestationResponse());
                String xViaHint = jsonObject.getString("xViaHint");
                EnrollDeviceDasResponse enrollDeviceDasResp = gson.fromJson(enrollDeviceDasResponse.getVtsDeviceAttestationResponse(), EnrollDeviceDasResponse.class);
                visaPaymentSDK.processEnrollDeviceDasResponse(activity, enrollDeviceDasResp, xViaHint);
                Logger.tag(TAG).w("DEVICE_ENROLL_FLOW: #handleEnrollDeviceDasResponse(): DEVICE DAS RESPONSE PROCESS SUCCESS.");
                // Both flags are written only after the SDK has processed the response without
                // throwing. DAS_DEVICE_ENROLLED is what initVisaPaymentSDK(Context,
                // VisaSdkListener) later checks to decide between a login and onReady.
                PncpayPreferenceConfigRepository.getInstance(activity).putBoolean("DAS_DEVICE_ENROLLED", true);
                setHasDeviceEnrolled(activity, true);
            } catch (Exception exception) {
                resultCallback.notifyResult(false);
                Logger.tag(TAG).d("DEVICE_ENROLL_FLOW: #handleEnrollDeviceDasResponse(): DEVICE DAS RESPONSE PROCESS FAILED: %s", exception.getMessage());
                return;
            }

            // Enrollment success is reported only from the LoginCallback. The VerifyAppsCallback
            // methods only log and never touch resultCallback. Both callbacks run after this
            // method has already returned.
            VisaPaymentSDKImpl.initialize(activity, new DASService.VerifyAppsCallback() {
                @Override
                public void onResult(int response) {
                    Logger.tag(TAG).w("DEVICE_ENROLL_FLOW: #handleEnrollDeviceDasResponse(): VerifyAppsCallback RESPONSE: %s", response);
                }

                @Override
                public void onError(int errorCode, Exception exception) {
                    Logger.tag(TAG).d("DEVICE_ENROLL_FLOW: #handleEnrollDeviceDasResponse(): VerifyAppsCallback ERROR: %s", exception.getMessage());
                }
            }, new DASService.LoginCallback() {
                @Override
                public void onError(VisaPaymentSDKException exception) {
                    Logger.tag(TAG).d("DEVICE_ENROLL_FLOW: #handleEnrollDeviceDasResponse(): LoginCallback ERROR: %s", exception.getMessage());
                    // Unlike the catch block above, the callback paths guard against a null
                    // resultCallback, so a caller may pass null and rely on the stored flags
                    // alone.
                    if (resultCallback != null) {
                        resultCallback.notifyResult(false);
                    }
                }

                @Override
                public void onResult(ApiResponse<LoginResponse> res) {
                    // A successful login completes enrollment from the caller's point of view. A
                    // login error reports false even though the flags above are already set to
                    // true.
                    Logger.tag(TAG).w("DEVICE_ENROLL_FLOW: #handleEnrollDeviceDasResponse(): LoginCallback RESPONSE: %s", res.body());
                    if (resultCallback != null) {
                        resultCallback.notifyResult(true);
                    }
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.notifyResult(false);
            }
        }
    }

    /**
     * Init visa payment sdk.
     *
     * @param context the context
     */
    public static void initVisaPaymentSDK(Context context) throws SecurityCheckException {
        // The conditions are checked left to right and stop at the first false one. When an
        // instance already exists, hasHceFeature is not checked and the existing instance is kept,
        // so calling this again never rebuilds the SDK.
        if (PncpayDeviceSecurity.verifyDeviceIntegrity(context) && PncpayDeviceSecurity.isPncpayAvailable() && !isSdkInitialized()&& PncpayDeviceSecurity.hasHceFeature(context)) {
            try {
                // Both initializers use the same builder settings: preprocessing off,
                // replenishment on, and the shared replenish callback from
                // PncpayReplenishCallbackImpl.
                visaPaymentSDK = VisaPaymentSDKImpl.getInstance(context, new VisaPaymentSDKImpl.SDKBuilder().withPreprocess(false).withReplenish(true), PncpayReplenishCallbackImpl.Companion.getOrCreateCallback());
                Logger.tag(TAG).w("VISA_SDK_INIT: #initVisaPaymentSDK(Context): SDK initialized");
                // Both callbacks are null, unlike in the listener overload, so this path delivers
                // no login result to any caller. The device is then onboarded with the fingerprint
                // from PncpayDeviceSecurity.
                VisaPaymentSDKImpl.initialize(context, null, null);
                visaPaymentSDK.onBoardDevicePerso(context, PncpayDeviceSecurity.deviceFingerprint(context));
            } catch (Exception ex) {
                Logger.tag(TAG).d("VISA_SDK_INIT: #initVisaPaymentSDK(Context): SDK Not initialized. %s", ex.getMessage());
            }
        }
    }

    /** initVisaPaymentSDK(Context) under the name the enrollment helper calls it by. */
    public static void initVisaPaymentSDK2(Context context) throws SecurityCheckException {
        initVisaPaymentSDK(context);
    }

    /** initVisaPaymentSDK(Context, VisaSdkListener) under the name its callers use. */
    public static void initVisaPaymentSDKWithListener(Context context, VisaSdkListener visaSDKInitListener) throws SecurityCheckException {
        initVisaPaymentSDK(context, visaSDKInitListener);
    }

    /**
     * Init visa payment sdk.
     *
     * @param context          the context
     * @param visaSDKInitListener the listener
     */
    public static void initVisaPaymentSDK(Context context, VisaSdkListener visaSDKInitListener) throws SecurityCheckException {
        // Fast path: an existing instance that already has a session is handed straight to the
        // listener. The device checks and the preference lookup below do not run on this path.
        if (isSdkInitialized() && visaPaymentSDK.isSessionAvailable()) {
            visaSDKInitListener.onSdkInitialized(visaPaymentSDK);
        } else {
            try {
                // Here hasHceFeature is checked before verifyDeviceIntegrity, which is the reverse
                // of the order in the one-argument overload. Failing either check goes to
                // onMigrationResult with false rather than throwing.
                if (PncpayDeviceSecurity.hasHceFeature(context) && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
                    // Unlike the one-argument overload, this reassigns the field even when an
                    // instance already exists but has no session.
                    visaPaymentSDK = VisaPaymentSDKImpl.getInstance(context, new VisaPaymentSDKImpl.SDKBuilder().withPreprocess(false).withReplenish(true), PncpayReplenishCallbackImpl.Companion.getOrCreateCallback());
                    boolean isDasDeviceEnrolled = PncpayPreferenceConfigRepository.getInstance(context).getBoolean("DAS_DEVICE_ENROLLED");
                    if (isDasDeviceEnrolled) {
                        // An enrolled device that already has a session needs no login and is
                        // reported as initialized at once.
                        if (visaPaymentSDK.isSessionAvailable()) {
                            Logger.tag(TAG).w("VISA_SDK_INIT: #initVisaPaymentSDK(Context, VisaSDKInitListener): Success: Session already available");
                            visaSDKInitListener.onSdkInitialized(visaPaymentSDK);
                        } else {
                            // Otherwise the SDK logs in asynchronously, and the listener hears the
                            // outcome only through the LoginCallback below.
                            VisaPaymentSDKImpl.initialize(context, new DASService.VerifyAppsCallback() {
                                @Override
                                public void onResult(int response) {
                                    Logger.tag(TAG).w("VISA_SDK_INIT: #initVisaPaymentSDK(Context, VisaSDKInitListener): VerifyAppsCallback RESPONSE: %s", response);
                                }

                                @Override
                                public void onError(int errorCode, Exception exception) {
                                    Logger.tag(TAG).d("VISA_SDK_INIT: #initVisaPaymentSDK(Context, VisaSDKInitListener): VerifyAppsCallback ERROR: %s", exception.getMessage());
                                }
                            }, new DASService.LoginCallback() {
                                @Override
                                public void onError(VisaPaymentSDKException exception) {
                                    Logger.tag(TAG).d("VISA_SDK_INIT: #initVisaPaymentSDK(Context, VisaSDKInitListener): LoginCallback ERROR: %s", exception.getMessage());
                                    // A login failure is reported through onMigrationResult with
                                    // false, the same way as a failed security check, with the SDK
                                    // message included in the text.
                                    visaSDKInitListener.onMigrationResult(String.format("LoginCallback ERROR: %s", exception.getMessage()), false);
                                }

                                @Override
                                public void onResult(ApiResponse<LoginResponse> res) {
                                    Logger.tag(TAG).w("VISA_SDK_INIT: #initVisaPaymentSDK(Context, VisaSDKInitListener): LoginCallback RESPONSE: %s", res.body());
                                    // The listener is told first, and only then is offline payment
                                    // turned on, so listener code runs before
                                    // enableOfflinePaymentMode.
                                    visaSDKInitListener.onSdkInitialized(visaPaymentSDK);
                                    enableOfflinePaymentMode(context, true);
                                }
                            });
                        }
                    } else {
                        visaSDKInitListener.onReady();
                    }
                } else {
                    visaSDKInitListener.onMigrationResult("Failure on Device security or HCE not available", false);
                }
            } catch (LowOsVersionException pex) {
                Logger.tag(TAG).d("VISA_SDK_INIT: #initVisaPaymentSDK(Context, VisaSDKInitListener): VISA Initialization: %s", pex.getMessage());
                visaSDKInitListener.onMigrationResult(String.format("VISA Initialization: %s", pex.getMessage()), true);
            } catch (Exception ex) {
                Logger.tag(TAG).d("VISA_SDK_INIT: #initVisaPaymentSDK(Context, VisaSDKInitListener): VISA Initialization: %s", ex.getMessage());
                visaSDKInitListener.onMigrationResult(String.format("VISA Initialization: %s", ex.getMessage()), false);
            }
        }
    }

    /**
     * Init token migration.
     *
     * @param context              the context
     * @param tokenMigrationService the token migration service
     * @param activity             the activity
     */
    public static void initTokenMigration(Context context, TokenMigrationService tokenMigrationService, Activity activity) throws SecurityCheckException {
        // When the SDK is missing or the integrity check fails, this does nothing and does not
        // signal the caller.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            visaPaymentSDK.initTokenMigration(context, tokenMigrationService, activity);
        }
    }

    /**
     * Is token migrated boolean.
     *
     * @param context              the context
     * @param provisionedTokenId the token id
     * @return the boolean
     */
    public static boolean isTokenMigrated(Context context, String provisionedTokenId) throws SecurityCheckException {
        // The answer comes from VisaRepersoUtil's own per-token record, not from the SDK. That
        // record is set to true by processRepersoTokenResponse and is also what repersoAllTokens
        // uses to skip tokens.
        if (!isSdkInitialized() || !PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            throw new SecurityCheckException("SDK is not initiated properly");
        }
        return VisaRepersoUtil.isMigrated(context, provisionedTokenId);
    }

    /**
     * Is token reperso completed boolean.
     *
     * @param context              the context
     * @param provisionedTokenId the token id
     * @return the boolean
     */
    @Deprecated
    public static boolean isTokenRepersoCompleted(Context context, String provisionedTokenId) throws SecurityCheckException {
        if (!isSdkInitialized() || !PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            throw new SecurityCheckException("SDK is not initiated properly");
        }
        // The integer values of the two statuses are compared, so any status other than
        // COMPLETED_REPERSO, including an in-progress one, gives false.
        return visaPaymentSDK.isTokenRepersoComplete(context, provisionedTokenId).getValue() == TokenRepersoStatus.COMPLETED_REPERSO.getValue();
    }

    /**
     * Is token reperso complete boolean.
     *
     * @param context the context
     * @return the boolean
     */
    @Deprecated
    public static boolean isTokenRepersoComplete(Context context) throws SecurityCheckException {
        if (!isSdkInitialized() || !PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            throw new SecurityCheckException("SDK is not initiated properly");
        }
        // Device-wide version of the check above, with no token id. It also throws, rather than
        // returning false, when the gates fail.
        return visaPaymentSDK.isTokenRepersoComplete(context);
    }

    /**
     * Update token status boolean.
     *
     * @param context     the context
     * @param tokenKey    the token key
     * @param tokenStatus the token status
     * @return the boolean
     */
    public static Boolean updateTokenStatus(Context context, TokenKey tokenKey, TokenStatus tokenStatus) throws SecurityCheckException {

        // Failed gates and SDK exceptions both collapse into Boolean.FALSE, so a caller cannot
        // tell "not allowed" from "SDK refused". deleteTokenAndUnenrollCard unboxes this result
        // directly in an if.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            try {
                return visaPaymentSDK.updateTokenStatus(context, tokenKey, tokenStatus);
            } catch (VisaPaymentSDKException vise) {
                Logger.tag(TAG).e(vise.fillInStackTrace(), "TOKEN_STATUS: #updateTokenStatus(): Failed to change Token status: %s", vise.getMessage());
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Request phone state permission.
     *
     * @param activity       the activity
     * @param resultCallback the result callback
     */
    public static void requestPhoneStatePermission(Activity activity, ResultCallback2 resultCallback) {
        // Permission is requested only while either enrollment flag is false. When both are true
        // the method returns without calling resultCallback at all, so callers should not wait on
        // it in that case.
        boolean isDeviceEnrolled = PncpayPreferenceConfigRepository.getInstance(activity).getBoolean("HAS_DEVICE_ENROLLED");
        boolean isDasDeviceEnrolled = PncpayPreferenceConfigRepository.getInstance(activity).getBoolean("DAS_DEVICE_ENROLLED");
        if (!isDeviceEnrolled || !isDasDeviceEnrolled) {
            Permission.PHONE_STATE.request(activity, permissionStatus -> handlePhoneStatePermission(activity, resultCallback, permissionStatus));
        }
    }

    /**
     * Handle phone state permission.
     *
     * @param activity         the activity
     * @param resultCallback   the result callback
     * @param permissionStatus the permission status
     */
    public static void handlePhoneStatePermission(Activity activity, ResultCallback2 resultCallback, PermissionStatus permissionStatus) {
        // Only GRANTED starts the enrollment chain. Any other status shows the permission dialog
        // and leaves resultCallback unnotified.
        if (permissionStatus == PermissionStatus.GRANTED) {
            try {
                sendDeviceInfoToMap(activity, resultCallback);
            } catch (SecurityCheckException ex) {
                Logger.tag(TAG).d(ex.getExceptionMessage());
                resultCallback.notifyResult(false);
            }
        } else {
            PncpayDeviceSecurity.showPermissionRequiredDialog(activity);
        }
    }

    /**
     * Send device info to map.
     *
     * @param activity       the activity
     * @param resultCallback the result callback
     */
    public static void sendDeviceInfoToMap(Activity activity, ResultCallback2 resultCallback) throws SecurityCheckException {
        // First step of device enrollment. It registers the device with the wallet service and, on
        // success, moves on to the DAS attestation step.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(activity)) {
            try {
                String deviceSession = null;
                // A plain session sends the raw session id, and any other session sends it
                // encrypted through RsaEncryptor. The result is used as the first argument of
                // enrollDevice.
                if (SessionStorageKt.getSessionStorage().isPlainSession()) {
                    deviceSession = DeviceSession.FACTORY.getCurrent().getSessionId();
                } else {
                    deviceSession = RsaEncryptor.encryptSafely(activity, DeviceSession.FACTORY.getCurrent().getSessionId());
                }
                String deviceId = visaPaymentSDK.getDeviceId(activity);
                // If either the session value or the SDK device id is null, the method ends
                // without a request and without calling resultCallback.
                if (deviceSession != null && deviceId != null) {
                    // DEVICE_ID is stored before the enroll request is sent, so it is kept even
                    // when the request later fails.
                    PncpayPreferenceConfigRepository.getInstance(activity).putString("DEVICE_ID", deviceId);
                    PncpayDeviceEnrollRequest deviceEnrollRequest = createDeviceEnrollRequest(activity);
                    // createDeviceEnrollRequest returns null when the gates fail or the
                    // certificates cannot be encoded. In that case false is reported and no
                    // network call is made.
                    if (deviceEnrollRequest == null) {
                        if (resultCallback != null) {
                            resultCallback.notifyResult(false);
                        }
                        return;
                    }
                    PncpayWalletServiceImpl walletService = new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance());
                    // observeOn moves the callbacks to the Android main thread. On success, the
                    // device id is read again from the SDK and passed to the attestation step,
                    // sendDasDeviceInfoToMap.
                    walletService.enrollDevice(deviceSession, deviceEnrollRequest).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new PncpayBaseSubscriber<PncpayDeviceEnrollmentResponse>() {
                        @Override
                        public void onSuccess(@NonNull PncpayDeviceEnrollmentResponse response) {
                            Logger.tag(TAG).w("DEVICE_ENROLL_FLOW: #sendDeviceInfoToMap(): DEVICE ENROLLMENT SUCCESS.");
                            try {
                                sendDasDeviceInfoToMap(activity, visaPaymentSDK.getDeviceId(activity), resultCallback);
                            } catch (SecurityCheckException ex) {
                                Logger.tag(TAG).d(ex.getExceptionMessage());
                                if (resultCallback != null) {
                                    resultCallback.notifyResult(false);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.tag(TAG).d("DEVICE_ENROLL_FLOW: #sendDeviceInfoToMap(): DEVICE ENROLLMENT FAILED.");
                            // Any network or server failure clears HAS_DEVICE_ENROLLED, so
                            // requestPhoneStatePermission will start enrollment again next time.
                            setHasDeviceEnrolled(activity, false);
                            if (resultCallback != null) {
                                resultCallback.notifyResult(false);
                            }
                        }
                    });
                }
            } catch (RootDetectException | NullPointerException exception) {
                Logger.tag(TAG).d("DEVICE_ENROLL_FLOW: #sendDeviceInfoToMap(): DEVICE ENROLLMENT FAILED: %s", exception.getMessage());
                if (resultCallback != null) {
                    resultCallback.notifyResult(false);
                }
            }
        } else {
            if (resultCallback != null) {
                resultCallback.notifyResult(false);
            }
        }
    }

    /**
     * Sets has device enrolled.
     *
     * @param activity the activity
     * @param flag     the flag
     */
    public static void setHasDeviceEnrolled(Activity activity, boolean flag) {
        // Paired with DAS_DEVICE_ENROLLED: both must be true for requestPhoneStatePermission to
        // skip enrollment. In this class it is set to true only after the DAS response has been
        // processed, and to false on either network failure.
        PncpayPreferenceConfigRepository.getInstance(activity).putBoolean("HAS_DEVICE_ENROLLED", flag);
    }

    /**
     * Is sdk initialized boolean.
     *
     * @return the boolean
     */
    public static boolean isSdkInitialized() {
        // Only checks for a non-null field. It does not check whether a session exists or whether
        // initialization finished without error.
        return visaPaymentSDK != null;
    }

    /**
     * Tokens exist boolean.
     *
     * @return the boolean
     */
    public static Boolean tokensExist(Context context) throws SecurityCheckException {
        // Like the reperso checks, this throws when the gates fail instead of returning false.
        // Callers must handle SecurityCheckException to tell "no SDK" apart from "no tokens".
        if (!isSdkInitialized() || !PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            throw new SecurityCheckException("SDK is not initiated properly");
        }
        return visaPaymentSDK.tokensExist(context);
    }

    /**
     * Selects a card by first mapping the provisioned token id to the SDK's TokenKey and then
     * selecting it. VisaPaymentSDKException from either call reaches the caller, while failed
     * gates return false.
     */
    public static boolean selectCard(Context context, String provisionedTokenId) throws SecurityCheckException, VisaPaymentSDKException {
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            return visaPaymentSDK.selectCard(context, visaPaymentSDK.getTokenKeyForProvisionedToken(context, provisionedTokenId));
        } else {
            return false;
        }
    }

    /**
     * Send das device info to map.
     *
     * @param activity       the activity
     * @param deviceId       the device id
     * @param resultCallback the result callback
     */
    public static void sendDasDeviceInfoToMap(Activity activity, String deviceId, ResultCallback2 resultCallback) throws SecurityCheckException {
        // Second step of enrollment. The DAS request is built by the SDK from buildDasDeviceInfo
        // and then sent as one JSON string inside PncpayDeviceAttestationRequest.
        EnrollDeviceDasRequest enrollDeviceDasRequest = createEnrollDeviceDasRequest(activity);

        String jsonString = gson.toJson(enrollDeviceDasRequest);
        PncpayWalletServiceImpl walletService = new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance());
        // deviceId is the value sendDeviceInfoToMap read after enrollment succeeded. Callbacks run
        // on the main thread. Success continues to handleEnrollDeviceDasResponse, and failure
        // clears HAS_DEVICE_ENROLLED as the first step does.
        walletService.attestDevice(deviceId, new PncpayDeviceAttestationRequest(jsonString)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PncpayBaseSubscriber<PncpayDeviceAttestationResponse>() {
            @Override
            public void onSuccess(PncpayDeviceAttestationResponse response) {
                Logger.tag(TAG).w("DEVICE_ENROLL_FLOW: #sendDasDeviceInfoToMap(): DEVICE DAS ENROLLMENT SUCCESS.");
                try {
                    handleEnrollDeviceDasResponse(activity, response, resultCallback);
                } catch (SecurityCheckException ex) {
                    Logger.tag(TAG).d(ex.getExceptionMessage());
                    if (resultCallback != null) {
                        resultCallback.notifyResult(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.tag(TAG).d("DEVICE_ENROLL_FLOW: #sendDasDeviceInfoToMap(): DEVICE DAS ENROLLMENT FAILED.");
                setHasDeviceEnrolled(activity, false);
                if (resultCallback != null) {
                    resultCallback.notifyResult(false);
                }
            }
        });

    }

    /**
     * Create enroll device das request enroll device das request.
     *
     * @param context the context
     * @return the enroll device das request
     */
    public static EnrollDeviceDasRequest createEnrollDeviceDasRequest(Context context) throws SecurityCheckException {
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            // The device description comes from buildDasDeviceInfo, which in turn depends on
            // getDeviceInfo passing the same gates.
            return visaPaymentSDK.constructEnrollDeviceDasRequest(context, buildDasDeviceInfo(context), "");
        }
        return null;
    }

    /**
     * Build das device info das device info.
     *
     * @param context the context
     * @return the das device info
     */
    public static DasDeviceInfo buildDasDeviceInfo(Context context) throws SecurityCheckException {
        // Fields that the DeviceInfo does not carry keep fixed values: lowercase "android" as the
        // OS type here, compared with "ANDROID" in createDeviceInfo, and "mobile" as the device
        // type.
        DasDeviceInfo dasDeviceInfo = new DasDeviceInfo();
        DeviceInfo deviceInfo = getDeviceInfo(context);
        // This default name is used, unencoded, only when getDeviceInfo returned null. Otherwise
        // it is replaced by the Base64 form of the real device name.
        String model = "Android Device";
        dasDeviceInfo.setOsType("android");
        if (deviceInfo != null) {
            dasDeviceInfo.setOsVersion(deviceInfo.getOsVersion());
            dasDeviceInfo.setDeviceManufacturer(deviceInfo.getDeviceManufacturer());
            dasDeviceInfo.setDeviceBrand(deviceInfo.getDeviceBrand());
            dasDeviceInfo.setDeviceModel(deviceInfo.getDeviceModel());
            model = deviceInfo.getDeviceName();
            // Base64.DEFAULT adds line breaks and a trailing newline, and the replace removes
            // them. For a device name "Pixel", the bytes encode to "UGl4ZWw=\n" and the name sent
            // is "UGl4ZWw=".
            String val = new String(android.util.Base64.encode(model.getBytes(), android.util.Base64.DEFAULT));
            model = val.replace("\n", "");
        }
        dasDeviceInfo.setDeviceType("mobile");
        dasDeviceInfo.setDeviceName(model);
        return dasDeviceInfo;
    }

    /**
     * Create device enroll request pncpay device enroll request.
     *
     * @param context the context
     * @return the pncpay device enroll request
     */
    public static PncpayDeviceEnrollRequest createDeviceEnrollRequest(Context context) throws SecurityCheckException {
        // Builds the body of the first enrollment request from the device description, the SDK's
        // key material and the SDK's certificate ids. Null means the gates failed or the keys
        // could not be encoded.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {

            try {
                DeviceInfo deviceInfo = getDeviceInfo(context);
                EnrollDeviceCerts enrollDevCert = visaPaymentSDK.getCerts(context);

                // The confidentiality and integrity keys are always included. The device root key
                // is added only when the SDK has one, so the list holds two or three entries.
                List<DeviceCert> deviceCerts = new ArrayList<>();
                DeviceCert confCert = new DeviceCert();
                confCert.init("CONFIDENTIALITY", encodeBase64(enrollDevCert.getConfidentialityKey()));
                deviceCerts.add(confCert);

                DeviceCert intCert = new DeviceCert();
                intCert.init("INTEGRITY", encodeBase64(enrollDevCert.getIntegrityKey()));
                deviceCerts.add(intCert);

                DeviceCert drCert = new DeviceCert();
                if (enrollDevCert.getDeviceRootKey() != null) {
                    drCert.init("DEVICE_ROOT", encodeBase64(enrollDevCert.getDeviceRootKey()));
                    deviceCerts.add(drCert);
                }

                // The two certificate ids come from the SDK and are labelled with the same type
                // names as the device keys above.
                List<VtsCert> vtsCerts = new ArrayList<>();
                VtsCert conlVtsCert = new VtsCert();
                conlVtsCert.init(enrollDevCert.getVisaConfidentialityCertId(), "CONFIDENTIALITY");
                vtsCerts.add(conlVtsCert);

                VtsCert itcVtsCert = new VtsCert();
                itcVtsCert.init(enrollDevCert.getVisaIntegrityCertId(), "INTEGRITY");
                vtsCerts.add(itcVtsCert);

                ChannelInfo channelInfo = new ChannelInfo();
                channelInfo.init();

                // The FCM token from session storage is sent only for a plain session. Other
                // sessions send null in that position, just as createDeviceInfo leaves the phone
                // number out for them.
                if (SessionStorageKt.getSessionStorage().isPlainSession()) {
                    return new PncpayDeviceEnrollRequest(deviceInfo, channelInfo, deviceCerts, vtsCerts, SessionStorageKt.getSessionStorage().getFcmToken());
                } else {
                    return new PncpayDeviceEnrollRequest(deviceInfo, channelInfo, deviceCerts, vtsCerts, null);
                }
            } catch (CertificateEncodingException | CryptoException exception) {
                Logger.tag(TAG).e(exception.fillInStackTrace(), "DEVICE_ENROLL_FLOW: #createEnrollDeviceRequest(): Failed to create device DAS request");
            }
        }
        return null;
    }

    /**
     * Encodes the bytes as single-line Base64.
     *
     * @param input the bytes
     * @return the encoded string, or null for null input
     */
    public static String encodeBase64(byte[] input) {
        // Null in gives null out, so a missing key becomes a null certificate value rather than an
        // exception.
        if (input == null) {
            return null;
        }
        int buildVersion = android.os.Build.VERSION.SDK_INT;

        // From API 26 (Android O), java.util.Base64's basic encoder is used. It never inserts line
        // breaks, so both branches give the same single-line, padded text; for example the bytes
        // {1, 2, 3} become "AQID".
        if (buildVersion >= android.os.Build.VERSION_CODES.O) {
            return java.util.Base64.getEncoder().encodeToString(input);
        }

        // Before API 26, only the Android encoder is available. Its DEFAULT flag wraps lines, so
        // the newlines are stripped to match the output of the other branch.
        return android.util.Base64
                .encodeToString(input, android.util.Base64.DEFAULT)
                .replace("\n", "");

    }

    /**
     * Gets device info.
     *
     * @param context the context
     * @return the device info
     */
    public static DeviceInfo getDeviceInfo(Context context) throws RootDetectException, SecurityCheckException {
        // The SDK's device id becomes the host device id. This can throw RootDetectException,
        // which sendDeviceInfoToMap catches.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            return createDeviceInfo(context, visaPaymentSDK.getDeviceId(context));
        }
        return null;
    }

    /**
     * Create device info device info.
     *
     * @param context  the context
     * @param deviceId the device id
     * @return the device info
     */
    public static DeviceInfo createDeviceInfo(Context context, String deviceId) {
        // The OS, build and hardware fields come from android.os.Build at call time. The type
        // fields are fixed strings.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setHostDeviceID(deviceId);
        deviceInfo.setOsType("ANDROID");
        deviceInfo.setOsVersion(android.os.Build.VERSION.RELEASE);
        deviceInfo.setOsBuildID(android.os.Build.ID);
        deviceInfo.setDeviceType("PHONE");
        deviceInfo.setDeviceIDType("Derived");
        deviceInfo.setDeviceManufacturer(android.os.Build.MANUFACTURER);
        deviceInfo.setDeviceBrand(android.os.Build.BRAND);
        deviceInfo.setDeviceModel(Build.MODEL);

        // The phone number is added only for a plain session. This is why
        // handlePhoneStatePermission asks for the phone-state permission before enrollment.
        if (SessionStorageKt.getSessionStorage().isPlainSession()) {
            deviceInfo.setPhoneNumber(PncpayDeviceSecurity.getPhoneNumber(context));
        }

        // The device name comes from PncpayDeviceSecurity, not from Build. buildDasDeviceInfo
        // later Base64-encodes this value.
        deviceInfo.setDeviceName(PncpayDeviceSecurity.getDeviceModelKey());
        return deviceInfo;
    }

    /**
     * Gets token data.
     *
     * @param context  the context
     * @param tokenKey the token key
     * @return the token data
     */
    public static TokenData getTokenData(Context context, TokenKey tokenKey) throws SecurityCheckException {
        // Returns null when the gates fail. Several callers here dereference the result directly,
        // so they depend on the gates passing.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            return visaPaymentSDK.getTokenData(context, tokenKey);
        }
        return null;
    }

    /**
     * Processes the initiate reperso response and requests the reperso token.
     *
     * @param context                 the context
     * @param provisionedTokenId          the provisioned token id
     * @param tokenKey                the token key
     * @param initiateRepersoResponse the initiate reperso response
     */
    public static void processRepersoFlowResponse(Context context, String provisionedTokenId, TokenKey tokenKey, InitiateRepersoResponse initiateRepersoResponse) throws SecurityCheckException, VisaPaymentSDKException {

        // Lets the SDK take in the initiate response, then sends the reperso token request using
        // the device id and notification id from that same response. When the gates fail, nothing
        // happens and nothing is sent.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            visaPaymentSDK.processInitiateRepersoResponse(context, tokenKey, initiateRepersoResponse);
            Logger.tag(TAG).w("TOKEN_MIGRATION_FLOW: #processRepersoFlowResponse(): PROCESS REPERSO-FLOW RESPONSE SUCCESS TO: %s", tokenKey.getTokenId());
            executeRepersoTokenRequest(context, provisionedTokenId, tokenKey, initiateRepersoResponse.getDeviceID(), initiateRepersoResponse.getVNotificationID());
        }
    }

    /**
     * Gets provisioned token key for token id.
     *
     * @param context                 the context
     * @param provisionedTokenId the token id
     * @return the provisioned token key for token id
     */
    public static TokenKey getTokenKeyForProvisionedToken(Context context, String provisionedTokenId) throws SecurityCheckException {
        // Null here means the gates failed. getLast4ForProvisionedToken treats that null as "no
        // last four digits".
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            return visaPaymentSDK.getTokenKeyForProvisionedToken(context, provisionedTokenId);
        }
        return null;
    }

    /**
     * Requests the reperso flow for the given token.
     *
     * @param context   the context
     * @param tokenData the token data
     */
    public static void invokeTokenRepersoFlowRequest(Context context, TokenData tokenData) {
        // Entry point for migrating one token, called by repersoAllTokens. There are no gates or
        // observeOn here, so the callbacks run on whatever scheduler the wallet service emits on,
        // and the SDK is read inside them.
        PncpayWalletServiceImpl walletService = new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance());
        walletService.tokenRepersoFlow(tokenData.getVProvisionedTokenID()).
                subscribe(new PncpayBaseSubscriber<PncpayTokenRepersoFlowResponse>() {
                    @Override
                    public void onSuccess(PncpayTokenRepersoFlowResponse response) {
                        Logger.tag(TAG).w("TOKEN_MIGRATION_FLOW: #invokeTokenRepersoFlowRequest(): REPERSO-FLOW SUCCESS TO: %s", tokenData.getTokenKey().getTokenId());
                        // A null response or a missing notification id ends the flow quietly, with
                        // no failure event and no deletion.
                        if (response != null && response.getVNotificationId() != null) {
                            // The server's device id must match the SDK's local id. On a match,
                            // the two fields are copied into an InitiateRepersoResponse built here
                            // and the flow continues. On a mismatch, a failure is tracked and the
                            // token is deleted and unenrolled.
                            if (response.getDeviceId().equals(visaPaymentSDK.getDeviceId(context))) {
                                InitiateRepersoResponse initiateRepersoResponse = new InitiateRepersoResponse();
                                initiateRepersoResponse.setDeviceID(response.getDeviceId());
                                initiateRepersoResponse.setVNotificationID(response.getVNotificationId());
                                try {
                                    processRepersoFlowResponse(context, tokenData.getVProvisionedTokenID(), tokenData.getTokenKey(), initiateRepersoResponse);
                                } catch (Exception exception) {
                                    Logger.tag(TAG).e(exception.fillInStackTrace(), "TOKEN_MIGRATION_FLOW: #invokeTokenRepersoFlowRequest(): REPERSO-FLOW FAILED TO: %s", exception.getMessage());
                                    AnalyticsTracker.trackAction(PncPayEvent.repersoFailureEvent(null));
                                }
                            } else {
                                Logger.tag(TAG).d("TOKEN_MIGRATION_FLOW: #invokeTokenRepersoFlowRequest(): REPERSO-FLOW FAILED TO: Local device-id [%s] and VISA device-id [%s] is not matching", visaPaymentSDK.getDeviceId(context), response.getDeviceId());
                                AnalyticsTracker.trackAction(PncPayEvent.repersoFailureEvent(null));
                                deleteTokenAndUnenrollCard(context, tokenData.getTokenKey());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed reperso-flow call only logs and tracks a failure. The token is
                        // kept and stays unmigrated, so a later repersoAllTokens run will try it
                        // again.
                        Logger.tag(TAG).e(e.fillInStackTrace(), "TOKEN_MIGRATION_FLOW: #invokeTokenRepersoFlowRequest(): REPERSO-FLOW FAILED TO: %s", tokenData.getTokenKey().getTokenId());
                        AnalyticsTracker.trackAction(PncPayEvent.repersoFailureEvent(null));
                    }
                });
    }

    /**
     * Gets token last 4.
     *
     * @param context  the context
     * @param tokenKey the token key
     * @return the token last 4
     */
    public static String getTokenLast4(Context context, TokenKey tokenKey) throws SecurityCheckException {
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            // Dereferences the SDK's token data directly, so the token key must refer to a token
            // the SDK holds.
            return visaPaymentSDK.getTokenData(context, tokenKey).getTokenLast4();
        }
        return null;
    }

    public static String getLast4ForProvisionedToken(Context context, String provisionedTokenId) throws SecurityCheckException {
        TokenKey tokenKey = getTokenKeyForProvisionedToken(context, provisionedTokenId);
        // Two gated lookups in a row. A null token key from the first lookup returns null without
        // calling getTokenLast4.
        return tokenKey == null ? null : getTokenLast4(context, tokenKey);
    }

    /**
     * Gets token key.
     *
     * @param context the context
     * @return the token key
     */
    public static TokenKey getSelectedCard(Context context) throws SecurityCheckException {
        // Returns a key only when tokens exist and the SDK's selected key has an id other than -1.
        // Both the "no tokens" case and the -1 id are reported as null.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            if (visaPaymentSDK.tokensExist(context)) {
                TokenKey tokenKey = visaPaymentSDK.getSelectedCard(context);
                if (tokenKey.getTokenId() != -1) {
                    return tokenKey;
                }
            }
        }
        return null;
    }

    /**
     * Store provisioned token by calling sdk and returning the token key after execution
     *
     * @param context          the context
     * @param provisionToken   the provision token
     * @param provisionToken2  the provision response
     */
    public static TokenKey storeProvisionedToken(Context context, String provisionToken, ProvisionResponse provisionToken2) throws SecurityCheckException {
        // The SDK takes the ProvisionResponse first and the token string second, which is the
        // reverse of this method's parameters. Keystore, certificate and IO failures are logged,
        // and null is returned, as it is when the gates fail.
        TokenKey tokenKey = null;
        try {
            if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
                tokenKey = visaPaymentSDK.storeProvisionedToken(context, provisionToken2, provisionToken);
            }
        } catch (KeyStoreException | UnrecoverableKeyException | CertificateException | NoSuchAlgorithmException
                | IOException e) {
            Logger.tag(TAG).d("#storeProvisionToken(): Failed to store the token: %s", e.getMessage());
        }
        return tokenKey;
    }

    /**
     * Process provision response replenishment request.
     *
     * @param context                 the context
     * @param tokenKey                the token key
     * @param provisionToken      the provision token
     */
    public static boolean processReplenishmentResponse(Context context, TokenKey tokenKey, ReplenishResponse provisionToken) throws SecurityCheckException, VisaPaymentSDKException {
        // getTokenInfo is called before the gates, so provisionToken must be non-null even when
        // the SDK is missing.
        TokenInfo tokenInfo = provisionToken.getTokenInfo();
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            return visaPaymentSDK.processReplenishmentResponse(context, tokenKey, tokenInfo);
        }
        return false;
    }

    /**
     * Construct replenish request.
     *
     * @param context  the context
     * @param tokenKey the token key
     * @return the replenish request
     */
    public static ReplenishRequest constructReplenishRequest(Context context, TokenKey tokenKey) throws SecurityCheckException, VisaPaymentSDKException {
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            // Returns null when the gates fail. VisaPaymentSDKException from the SDK reaches the
            // caller unchanged.
            return visaPaymentSDK.constructReplenishRequest(context, tokenKey);
        }
        return null;
    }

    /**
     * Construct provision ack provision ack.
     *
     * @param context  the context
     * @param tokenKey the token key
     * @return the provision ack
     */
    public static ProvisionAckRequest constructProvisionAck(Context context, TokenKey tokenKey) throws SecurityCheckException {
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            // Uses the two-argument ack builder. The reperso path uses the four-argument form,
            // which also takes the flag and a notification id.
            return visaPaymentSDK.constructProvisionAck(context, tokenKey);
        }
        return null;
    }

    /**
     * Construct replenish ack request replenish ack request.
     *
     * @param context  the context
     * @param tokenKey the token key
     * @return the replenish ack request
     */
    public static ReplenishAckRequest constructReplenishAck(Context context, TokenKey tokenKey) throws SecurityCheckException, VisaPaymentSDKException {
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            // Same gating and null return as constructReplenishRequest, for the replenish
            // acknowledgement.
            return visaPaymentSDK.constructReplenishAcknowledgementRequest(context, tokenKey);
        }
        return null;
    }

    /**
     * Process repesro token request.
     *
     * @param context                 the context
     * @param tokenKey                the token key
     * @param provisionedTokenId          the provisionedTokenId
     * @param repersoTokenResponse          the repasro token response
     */
    public static void processRepersoTokenResponse(Context context, TokenKey tokenKey, String provisionedTokenId, RepersoTokenResponse repersoTokenResponse, String vNotificationID) throws SecurityCheckException {
        // Final step of migration. It runs only while the SDK has a session; without one, the
        // response is silently dropped and the token stays unmigrated.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            try {
                if (visaPaymentSDK.isSessionAvailable()) {
                    visaPaymentSDK.processRepersoTokenResponse(context, tokenKey, repersoTokenResponse);
                    Logger.tag(TAG).w("TOKEN_MIGRATION_FLOW: #processRepersoTokenRes(): PROCESS REPERSO RESPONSE TO: %s", tokenKey.getTokenId());
                    // The migration record is set right after the SDK has processed the response
                    // and before the ack is confirmed. An ack failure below therefore only logs
                    // and tracks a failure, and repersoAllTokens will no longer pick this token.
                    VisaRepersoUtil.setMigrated(context.getApplicationContext(), provisionedTokenId, true);
                    // The ack is built with the notification id that came with the reperso flow
                    // response, and posted to confirmProvisioning under the provisioned token id.
                    ProvisionAckRequest provisionAckRequest = visaPaymentSDK.constructProvisionAck(context, tokenKey, true, vNotificationID);
                    String jsonString = new Gson().toJson(provisionAckRequest);
                    PncpayConfirmProvisioningRequest addTokenRequest = new PncpayConfirmProvisioningRequest(jsonString);
                    PncpayWalletServiceImpl walletService = new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance());
                    walletService.confirmProvisioning(provisionedTokenId, addTokenRequest).
                            subscribe(new PncpayBaseSubscriber<PncpayConfirmProvisioningResponse>() {
                                @Override
                                public void onSuccess(PncpayConfirmProvisioningResponse response) {
                                    Logger.tag(TAG).w("TOKEN_MIGRATION_FLOW: #processRepersoTokenRes(): REPERSO Ack SUCCESS TO: %s", tokenKey.getTokenId());
                                    AnalyticsTracker.trackAction(PncPayEvent.repersoEvent(null));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Logger.tag(TAG).e(e.fillInStackTrace(), "TOKEN_MIGRATION_FLOW: #processRepersoTokenRes(): REPERSO Ack FAILED TO: %s", tokenKey.getTokenId());
                                    AnalyticsTracker.trackAction(PncPayEvent.repersoFailureEvent(null));
                                }
                            });
                }

            } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException |
                     UnrecoverableKeyException | VisaPaymentSDKException e) {
                Logger.tag(TAG).e(e.fillInStackTrace(), "TOKEN_MIGRATION_FLOW: #processRepersoTokenRes(): REPERSO PROCESS FAILED TO: %s", tokenKey.getTokenId());
                AnalyticsTracker.trackAction(PncPayEvent.repersoFailureEvent(null));
                deleteTokenAndUnenrollCard(context, tokenKey);
            }
        }
    }

    /**
     * Execute repesro token request.
     *
     * @param context                 the context
     * @param tokenKey                the token key
     * @param provisionedTokenId            the provisionedTokenId
     * @param devID                   the dev id
     * @param vNotificationID         the v notification id
     * @throws VisaPaymentSDKException the visa payment sdk exception
     */
    public static void executeRepersoTokenRequest(Context context, String provisionedTokenId, TokenKey tokenKey, String devID, String vNotificationID) throws SecurityCheckException, VisaPaymentSDKException {
        // Builds the reperso request from the device id and notification id, sends it under the
        // provisioned token id, and hands the SDK payload in the reply to
        // processRepersoTokenResponse. VisaPaymentSDKException from the builder reaches the
        // caller, where invokeTokenRepersoFlowRequest catches it.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            RepersoTokenRequest repersoTokenReq = visaPaymentSDK.constructRepersoTokenRequest(context, "", devID, "", vNotificationID, true);
            String jsonString = new Gson().toJson(repersoTokenReq);
            PncpayTokenRepersoRequest tokenRepersoRequest = new PncpayTokenRepersoRequest(jsonString);
            PncpayWalletServiceImpl walletService = new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance());
            walletService.tokenReperso(provisionedTokenId, tokenRepersoRequest).
                    subscribe(new PncpayBaseSubscriber<PncpayTokenRepersoResponse>() {
                        @Override
                        public void onSuccess(PncpayTokenRepersoResponse response) {
                            Logger.tag(TAG).w("TOKEN_MIGRATION_FLOW: #executeRepersoTokenRequest(): REPERSO SUCCESS TO: %s", tokenKey.getTokenId());
                            if (response != null) {
                                try {
                                    // The reply carries the SDK response as a JSON string, which
                                    // the shared gson turns back into the SDK's
                                    // RepersoTokenResponse type.
                                    RepersoTokenResponse repersoTokenResponse = gson.fromJson(response.getVtsRePersoResponse(), RepersoTokenResponse.class);
                                    processRepersoTokenResponse(context, tokenKey, provisionedTokenId, repersoTokenResponse, vNotificationID);
                                } catch (SecurityCheckException ex) {
                                    Logger.tag(TAG).d(ex.getExceptionMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed reperso request is treated like a failed migration: it is
                            // tracked, and the token is deleted and unenrolled.
                            Logger.tag(TAG).e(e.fillInStackTrace(), "TOKEN_MIGRATION_FLOW: #executeRepersoTokenRequest(): REPERSO FAILED TO: %s", tokenKey.getTokenId());
                            AnalyticsTracker.trackAction(PncPayEvent.repersoFailureEvent(null));
                            deleteTokenAndUnenrollCard(context, tokenKey);
                        }
                    });
        }
    }

    /**
     * Gets all token data.
     *
     * @param context the context
     * @return the all token data
     */
    public static List<TokenData> getAllTokenData(Context context) throws SecurityCheckException {
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            // Returns null, not an empty list, when the gates fail.
            return visaPaymentSDK.getAllTokenData(context);
        } else {
            return null;
        }
    }

    /**
     * Gets tvl log.
     *
     * @param context  the context
     * @param tokenKey the token key
     * @return the tvl log
     */
    public static List<TvlEntry> getTvlLog(Context context, TokenKey tokenKey) throws SecurityCheckException {
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            // Same null-on-failed-gates rule as getAllTokenData, for one token's TVL entries.
            return visaPaymentSDK.getTvlLog(context, tokenKey);
        } else {
            return null;
        }
    }

    /**
     * Repersotokens for user.
     *
     * @param context the context
     */
    public static void repersoAllTokens(Context context) throws SecurityCheckException {
        // Starts migration for each SDK token whose VisaRepersoUtil record is not set. Each call
        // only subscribes to a request, so the loop finishes at once and the flows for all tokens
        // run at the same time.
        if (isSdkInitialized() && PncpayDeviceSecurity.verifyDeviceIntegrity(context)) {
            List<TokenData> tokenDataList = visaPaymentSDK.getAllTokenData(context);
            for (TokenData t : tokenDataList) {
                if (!VisaRepersoUtil.isMigrated(context, t.getVProvisionedTokenID())) {
                    invokeTokenRepersoFlowRequest(context, t);
                }
            }
        }
    }

    /**
     * Delete token and unenroll card.
     *
     * @param context                 the context
     * @param tokenKey                the token key
     */
    public static void deleteTokenAndUnenrollCard(Context context, TokenKey tokenKey) {
        // Finds the enrolled card whose tokenId equals the provisioned id of this token, unenrolls
        // it from the wallet service and, on success, marks the SDK token DELETED. It has no gates
        // of its own and is called from several failure paths.
        Logger.tag(TAG).w("TOKEN_MIGRATION_FLOW: #deleteTokenStatus(): Deleting Token that can not migrate: %s", tokenKey.getTokenId());
        List<PncpayCard> enrolledCardDetailsList = PncpayEnrolledCardsRepository.getInstance(context).getAll();
        PncpayCard cardUnEnrollRepersoCardDetails = null;
        // Token data is fetched again for each card. If several cards match, the last one found
        // wins, and a SecurityCheckException only skips that one card.
        for (PncpayCard cardDetails : enrolledCardDetailsList) {
            try {
                if (cardDetails.tokenId.equals(getTokenData(context, tokenKey).getVProvisionedTokenID())) {
                    cardUnEnrollRepersoCardDetails = cardDetails;
                }
            } catch (SecurityCheckException ex) {
                Logger.tag(TAG).e(ex.fillInStackTrace(), "TOKEN_MIGRATION_FLOW: #deleteTokenStatus(): Failed to get TokenData from #getTokenDataForTokenKey(): %s", ex.getExceptionMessage());
            }
        }
        if (cardUnEnrollRepersoCardDetails != null) {
            Logger.tag(TAG).w("TOKEN_MIGRATION_FLOW: #deleteTokenStatus(): Enrolled Card details found: %s", cardUnEnrollRepersoCardDetails.cardId);
            List<PncpayCardUnEnrollPayload> cardDetailsRequestList = new ArrayList<>();
            cardDetailsRequestList.add(new PncpayCardUnEnrollPayload(cardUnEnrollRepersoCardDetails.cardId));
            PncpayCard finalCardUnEnrollRepersoCardDetails = cardUnEnrollRepersoCardDetails;

            // The unenroll request uses the SDK's current device id and a single card id, and is
            // sent without observeOn.
            PncpayNetworkModule.getNetworkModule().getPncpayEnrollmentInteractor().
                    unEnrollCard(PncpayHttpClient.getHttpClientInstance(), visaPaymentSDK.getDeviceId(context), cardDetailsRequestList).
                    subscribe(new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                        @Override
                        public void onSuccess(@NonNull PncpayBaseResponse<Void> response) {
                            try {
                                // Local data changes only if the SDK accepts the DELETED status.
                                // When the last enrolled card is removed, the default-card
                                // repository is cleared with delete(null).
                                if (updateTokenStatus(context, tokenKey, TokenStatus.DELETED)) {
                                    PncpayEnrolledCardsRepository.getInstance(context).delete(finalCardUnEnrollRepersoCardDetails);
                                    if (PncpayEnrolledCardsRepository.getInstance(context).getAll().size() == 0) {
                                        PncpayDefaultPaymentCardRepository.getInstance(context).delete(null);
                                    }
                                }
                            } catch (SecurityCheckException ex) {
                                Logger.tag(TAG).d(ex.getExceptionMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.tag(TAG).e(e.fillInStackTrace(), "TOKEN_MIGRATION_FLOW: #deleteTokenStatus(): Failed to UnEnroll the selected card.");
                        }
                    });
        } else {
            // When no card matches, only a log line is written. The SDK token keeps its status and
            // nothing is sent.
            Logger.tag(TAG).d("TOKEN_MIGRATION_FLOW: #deleteTokenStatus(): Enrolled Card details not found");
        }
    }

    /**
     * Enabling happens only on API 30 (Android R) and above, and only when
     * isOfflinePaymentSupported returns false. Disabling is unconditional and does not depend on
     * the API level. The login success in initVisaPaymentSDK(Context, VisaSdkListener) calls this
     * with true.
     */
    public static void enableOfflinePaymentMode(Context context, boolean offlinePaymentMode) {
        try {
            if (offlinePaymentMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!visaPaymentSDK.isOfflinePaymentSupported(context)) visaPaymentSDK.enableOfflinePayment(context);
                }
            } else {
                visaPaymentSDK.disableOfflinePayment(context);
            }
        } catch (VisaPaymentSDKException vise) {
            Logger.tag(TAG).e(vise.fillInStackTrace(), "OFFLINE_PAYMENT: #enableOfflinePaymentMode(): Failed to enable offline payment: %s", vise.getMessage());
        }
    }

    /**
     * After this, isSdkInitialized is false, so the gated methods return null or false, or throw,
     * until an initVisaPaymentSDK call builds a new instance.
     */
    public static void clearSdkInstance() {
        visaPaymentSDK = null;
    }
}
