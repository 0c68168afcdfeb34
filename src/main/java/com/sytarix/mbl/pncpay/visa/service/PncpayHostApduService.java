/*
 * Answers NFC terminal commands for host card emulation by handing each command APDU to the
 * payment SDK, and tells the tap-and-pay screen what is happening by sending status strings as
 * local broadcasts. processCommandApdu returns null and replies later through sendResponseApdu,
 * after first starting a device session if the SDK is not yet initialized. The shared `status`
 * field holds the device and token verdict for the current tap. It is resolved only while null,
 * and only "NFC_PROGRESS" lets a command reach the SDK. onDeactivated reads it to decide whether
 * to report the transaction result, and in most paths clears it 100 ms later.
 */
package com.sytarix.mbl.pncpay.visa.service;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.RootChecker;
import SelvoFen.device4.DeviceSession;
import SelvoFen.security5.RootCheckPendingException;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.logging.Logger2;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.sessionTimeout.AppBootstrap;
import SelvoFen.sessionTimeout.TimeoutServiceFactory;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.visa.VisaSdkListener;

import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Handler;

import com.sytarix.mbl.pncpay.ui.tapandpay.PncpayTapAndPayActivity;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.ApduResponse;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.VerifyingEntity;
import com.pelvinex.cbp.sdk.facade.data.VerifyingType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * HostApduService between PAYMENT APP and the TERMINAL
 */
public class PncpayHostApduService extends HostApduService {

    public static final String TAG = PncpayHostApduService.class.getSimpleName();
    /**
     * Card key read from the SDK on every command processed in progress; onDeactivated passes it
     * to processTransactionComplete and the location service receives it.
     */
    public TokenKey token;
    /**
     * Null means not yet resolved for this tap; otherwise it holds one of the status strings that
     * broadcastStatus sends to the activity.
     */
    public String status = null;

    @Override
    public byte[] processCommandApdu(final byte[] apdu, final Bundle extras) {

        // When the tap screen is not running it is launched, and NFC_PROGRESS is broadcast 100 ms
        // after the launch request rather than together with it.
        if (!PncpayTapAndPayActivity.started) {
            launchTapAndPayActivity();
            new Handler().postDelayed(this::broadcastNfcProgress, 100L);
        }

        // An initialized SDK lets the command go straight on; otherwise a session is started
        // first, and a failure answers the terminal with an empty response.
        if (PinpointSessionState.INSTANCE.isSdkInitialized()) {
            processApdu(apdu, extras);
        } else {
            DeviceSession.INSTANCE.getInstance()
                    .startSession(getApplicationContext(), TAG + "#processCommandApdu",
                            new TasEventsListener() {
                                @Override
                                public void onComplete() {
                                    processApdu(apdu, extras);
                                }

                                @Override
                                public void onFailure() {
                                    sendResponseApdu(null);
                                }
                            });
        }
        // A null return tells the platform the response will come later through sendResponseApdu
        // from one of the callbacks.
        return null;
    }

    @Override
    public void onDeactivated(int reason) {

        try {
            // The SDK is reached again through the initializer, and which callback fires decides
            // how the deactivation is handled.
            VisaPaymentManager.initVisaPaymentSDKWithListener(getApplicationContext(),
                    new VisaSdkListener() {
                        @Override
                        public void onSdkInitialized(@NonNull final VisaPaymentSDK visaPaymentSDK) {

                            switch (reason) {
                                case DEACTIVATION_LINK_LOSS:
                                    Logger2.tag(TAG).debug("onDeactivated DEACTIVATION_LINK_LOSS");
                                    // A lost link while status is anything other than NFC_PROGRESS
                                    // means no payment was running; returning here also skips
                                    // clearStatusLater, so status keeps its value.
                                    if (!"NFC_PROGRESS".equals(status)) {
                                        return;
                                    }
                                    // Uses the token stored by the last processed command to ask
                                    // the SDK whether the transaction finished.
                                    boolean isPaymentComplete = visaPaymentSDK
                                            .processTransactionComplete(getApplicationContext(), token);
                                    if ("NFC_PROGRESS".equals(status)) {
                                        finishDeactivation(isPaymentComplete);
                                    }
                                    break;
                                // A deselect clears status, so a later APDU resolves it again.
                                case DEACTIVATION_DESELECTED:
                                    Logger2.tag(TAG).debug("onDeactivated DEACTIVATION_DESELECTED");
                                    break;
                                default:
                                    Logger2.tag(TAG).debug("onDeactivated: %s", reason);
                            }
                            // Reached for deselect, for other reasons, and for an in-progress link
                            // loss; status is reset 100 ms later.
                            clearStatusLater();
                        }

                        @Override
                        public void onReady() {
                            // If the SDK reports it is ready but not initialized, NFC_TAP_AGAIN is
                            // set; 100 ms later finishDeactivatedProcessing broadcasts it, resets
                            // status and sends an empty response.
                            status = "NFC_TAP_AGAIN";
                            new Handler().postDelayed(this::finishDeactivatedProcessing, 100);
                        }

                        @Override
                        public void onMigrationResult(@NonNull final String sessionId,
                                final boolean migrationRequired) {
                            clearStatusLater();
                        }

                        public final void finishDeactivatedProcessing() {
                            broadcastStatus(status);
                            if (!"NFC_PROGRESS".equals(status)) {
                                status = null;
                                sendResponseApdu(null);
                            }
                        }
                    });

        } catch (SecurityCheckException e) {
            // A failed security check clears status and broadcasts ROOTED_DEVICE, each after its
            // own 100 ms delay.
            clearStatusLater();
            new Handler().postDelayed(this::broadcastRootedDeviceOnDeactivate, 100L);
            Logger2.tag(TAG).info(e.getExceptionMessage());
        }
    }

    /**
     * Status is resolved on the first command of a tap, and each command is then answered through
     * the SDK or with an empty response; callers rely on status staying NFC_PROGRESS across the
     * commands of one tap.
     */
    public final void processApdu(final byte[] apdu, final Bundle extras) {
        try {

            VisaPaymentManager.initVisaPaymentSDKWithListener(getApplicationContext(),
                    new VisaSdkListener() {
                        @Override
                        public void onSdkInitialized(@NonNull final VisaPaymentSDK visaPaymentSDK) {
                            Logger2.tag(TAG).warn(
                                    "TAP_AND_PAY: #afterTalratiaInitialization(): VISA Initialization success with session");

                            // The verdict is computed synchronously, so if it is NFC_PROGRESS this
                            // same command is processed below at once, and the 100 ms delayed call
                            // only broadcasts it; any other verdict is broadcast, cleared and
                            // answered empty after the delay.
                            if (status == null) {
                                status = determineStatus(getApplicationContext());
                                new Handler().postDelayed(
                                        this::finishProcessingAfterSession, 100);
                            }
                            if ("NFC_PROGRESS".equals(status)) {
                                ApduResponse apduResponse = null;
                                try {

                                    // Marks the holder as verified by the mobile device before
                                    // every command, so isCvmSuccess reflects that setting when
                                    // passed to processCommandApdu.
                                    visaPaymentSDK.setCvmVerified(getApplicationContext(), true);
                                    visaPaymentSDK.setCvmVerificationMode(getApplicationContext(),
                                            new CvmMode(VerifyingEntity.VERIFIED_MOBILE_DEVICE,
                                                    VerifyingType.MOBILE_DEVICE));

                                    // The selected card is read again and selected for each
                                    // command, and the result is kept in `token` for
                                    // onDeactivated.
                                    token = visaPaymentSDK.getSelectedCard(getApplicationContext());
                                    visaPaymentSDK.selectCard(getApplicationContext(), token);
                                    boolean isCvmSuccess = visaPaymentSDK.isCvmVerified(
                                            getApplicationContext());
                                    apduResponse = visaPaymentSDK.processCommandApdu(
                                            getApplicationContext(), apdu, extras, isCvmSuccess);

                                } catch (Exception e) {
                                    // Any SDK failure leaves apduResponse null, so the terminal
                                    // receives an empty response instead of an exception leaving
                                    // the service.
                                    Logger2.tag(TAG).error(e.fillInStackTrace(),
                                            "A Exception has occurred:  %s", e.getMessage());
                                }
                                byte[] response =
                                        apduResponse != null ? apduResponse.getApduData() : null;
                                sendResponseApdu(response);
                            }
                        }

                        @Override
                        public void onReady() {
                            Logger2.tag(TAG).warn("TAP_AND_PAY: #afterTalratiaInitialization(): VISA Initialization Login required");
                            // In this flow onReady means sign-in is needed; after 100 ms the
                            // status is broadcast, reset to null and an empty response is sent.
                            status = "SIGN_IN_REQUIRED";
                            new Handler().postDelayed(this::finishProcessing, 100);
                        }

                        @Override
                        public void onMigrationResult(@NonNull final String sessionId,
                                final boolean migrationRequired) {
                            Logger2.tag(TAG).info(
                                    "TAP_AND_PAY: #afterTalratiaInitialization(): VISA Initialization Session: %s",
                                    sessionId);
                            // The terminal gets an empty response at once; 100 ms later
                            // UNSUPPORTED_DEVICE is broadcast if migration is required, otherwise
                            // NFC_TAP_AGAIN, and `status` itself is left unchanged.
                            sendResponseApdu(null);
                            new Handler().postDelayed(
                                    () -> setStatusFromMigration(migrationRequired), 100);
                        }

                        public final void setStatusFromMigration(boolean migrationRequired) {
                            broadcastStatus(
                                    migrationRequired ? "UNSUPPORTED_DEVICE" : "NFC_TAP_AGAIN");
                        }

                        private void finishProcessing() {
                            broadcastStatus(status);
                            if (!"NFC_PROGRESS".equals(status)) {
                                status = null;
                                sendResponseApdu(null);
                            }
                        }

                        public final void finishProcessingAfterSession() {
                            broadcastStatus(status);
                            if (!"NFC_PROGRESS".equals(status)) {
                                status = null;
                                sendResponseApdu(null);
                            }
                        }

                    });
        } catch (SecurityCheckException e) {
            // A failed security check answers the terminal empty and broadcasts ROOTED_DEVICE 100
            // ms later, without touching status.
            sendResponseApdu(null);
            new Handler().postDelayed(this::broadcastRootedDevice, 100L);
            Logger2.tag(TAG).info("TAP_AND_PAY: #afterTalratiaInitialization(): VISA Initialization: %s",
                    e.getExceptionMessage());
        }
    }



    public final void broadcastStatus(String status) {
        // LocalBroadcastManager delivers only inside this app process; receivers match on this
        // action and read the status under the PNCPAY_NFC_STATUS extra.
        Intent intent = new Intent("com.app.tap.and.pay.event");
        intent.putExtra("PNCPAY_NFC_STATUS", status);
        LocalBroadcastManager.getInstance(PncpayHostApduService.this)
                .sendBroadcast(intent);
    }

    public String determineStatus(@NonNull final Context context) {
        // All four checks must pass (not an emulator, not debuggable, valid signature, HCE
        // supported) before the deeper checks in resolveStatus run; failing any gives
        // UNSECURED_DEVICE.
        boolean isSecuredDevice =
                !PncpayDeviceSecurity.isEmulator() && !FormatUtils.isDebuggable(context)
                        && !FormatUtils.isSignatureInvalid(context)
                        && PncpayDeviceSecurity.hasHceFeature(context);

        if (isSecuredDevice) {
            return resolveStatus(context, "NFC_PROGRESS");
        } else {
            return "UNSECURED_DEVICE";
        }
    }

    public final void finishDeactivation(final boolean isPaymentComplete) {
        Logger2.tag(TAG).debug("OnDeactivate isPaymentComplete: %s", isPaymentComplete);
        // A finished payment broadcasts NFC_COMPLETE and starts the location service on an IO
        // scheduler thread; subscribe() has no observer, so the caller does not wait for it.
        if (isPaymentComplete) {
            broadcastStatus("NFC_COMPLETE");
            Completable.fromRunnable(this::startLocationService)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            broadcastStatus("NFC_TAP_AGAIN");
        }
    }

    public final void broadcastRootedDevice() {
        broadcastStatus("ROOTED_DEVICE");
    }

    public final void broadcastRootedDeviceOnDeactivate() {
        broadcastStatus("ROOTED_DEVICE");
    }

    public final void broadcastNfcProgress() {
        broadcastStatus("NFC_PROGRESS");
    }

    public final void clearStatus() {
        status = null;
    }

    public final void launchTapAndPayActivity() {
        Intent intent = new Intent(getApplicationContext(), PncpayTapAndPayActivity.class);
        // NEW_TASK is needed to start an activity from a service context, and SINGLE_TOP reuses an
        // activity already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // On a locked keyguard, CLEAR_TASK is added so the activity starts in a fresh task.
        if (PncpayDeviceSecurity.isKeyguardLocked(getApplicationContext())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @WorkerThread
    public void startLocationService() {
        // The bootstrap is started and its network set up before the location service starts, and
        // the service is given the card key under the "Token" extra.
        AppBootstrap configBootstrap = TimeoutServiceFactory.create();
        configBootstrap.onStartup();
        configBootstrap.setUpNetwork(this);
        Intent intent = new Intent(getApplicationContext(), PncpayAtcLocationService.class);
        intent.putExtra("Token", token);
        startService(intent);
    }

    public final void clearStatusLater() {
        // `new Handler()` binds to the calling thread's Looper, so this and the other delayed
        // posts need a looper thread to run on.
        new Handler().postDelayed(this::clearStatus, 100L);
    }

    /* Determines the transaction status, indicating whether it is allowed or not by code */
    public final String resolveStatus(final Context context, final String notAlteredStatus) {
        String codeStatus;
        try {
            // Check order sets precedence: for example, a rooted device with no selected card
            // gives ROOTED_DEVICE, not TOKEN_NOT_AVAILABLE.
            if (RootChecker.isDeviceRooted2() || FormatUtils.isSignatureInvalid(context)
                    || PncpayDeviceSecurity.isHookingFrameworkPresent(context)) {
                codeStatus = "ROOTED_DEVICE";
            } else if (PncpayDeviceSecurity.isDeviceUnsecured(context)) {
                codeStatus = "UNSECURED_DEVICE";
            } else if (VisaPaymentManager.getSelectedCard(context) == null) {
                codeStatus = "TOKEN_NOT_AVAILABLE";
            } else if (PncpayDeviceSecurity.isKeyguardLocked(context)) {
                // A locked keyguard gives NFC_TAP_AGAIN even when a card is selected.
                codeStatus = "NFC_TAP_AGAIN";
            } else {
                // The caller's value comes back unchanged only when every check passes;
                // determineStatus passes NFC_PROGRESS.
                codeStatus = notAlteredStatus;
            }
        } catch (RootCheckPendingException e) {
            Logger2.tag(TAG).info(e.getExceptionMessage());
            codeStatus = "NFC_TAP_AGAIN";
        } catch (SecurityCheckException e) {
            Logger2.tag(TAG).info(e.getExceptionMessage());
            codeStatus = "ROOTED_DEVICE";
        }
        return codeStatus;
    }
}
