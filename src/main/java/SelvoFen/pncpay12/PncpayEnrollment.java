/*
 * Drives card enrollment from its entry points to the first enrollment screen. enrollNow,
 * enrollFromCallback and enrollWithRationale (after an OTP step-up when that is enabled) go
 * through requestNotificationThenEnroll, which on Android 13 and above first asks for notification
 * permission; startEnrollment skips that step. Every path then asks for phone-state permission,
 * and when it is granted, enrollFlow checks the device requirements, then terms acceptance, and
 * only then opens the enrollment screen. Each failed device requirement shows its own dialog and
 * records an analytics state, and the permission and OTP steps continue through callbacks rather
 * than through return values.
 */
package SelvoFen.pncpay12;

import androidx.core.content.ContextCompat;
import SelvoFen.analytics.PncPayEvent;
import SelvoFen.routes.MobilePayRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.cardhub2.OtpStepUpHelper;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.pncpayEnrollment.EnrollmentProcessingFragment;
import SelvoFen.PncpayTerms.PncpayTermsFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.logging.Logger2;
import SelvoFen.security5.SecurityCheckException;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.PncpayTutorialProcessingPageController;

public abstract class PncpayEnrollment {
    public static final String TAG = "s";

    /**
     * Start PNCPay card enrollment
     */
    public static void startEnrollment(Activity activity, PaymentDialogs dialog, @Nullable PncpayPaymentCard pncpayPaymentCardToEnroll) {
        // Goes straight to the phone-state step; requestNotificationThenEnroll also ends up here
        // once the notification step is settled.
        enrollWithPermissions(activity, dialog, pncpayPaymentCardToEnroll);
    }

    /**
     * Launches the Enrollment process UI
     */
    public static void showEnrollmentScreen(@Nullable PncpayPaymentCard pncpayPaymentCardToEnroll) {
        PncpayFlowNavigator.FlowBuilder flowBuilder;

        // Without a card, the tutorial processing page opens without animation. With a card, the
        // enrollment processing page opens with payment details holding that card as flow data.
        if (pncpayPaymentCardToEnroll == null) {
            flowBuilder =
                    PncpayFlowNavigator.getInstance().newFlowBuilder()
                            .setPresenterClass(PncpayTutorialProcessingPageController.class)
                            .setAnimate(false);
        } else {
            PncpayPaymentDetails data = new PncpayPaymentDetails();
            data.setCardsToEnroll(pncpayPaymentCardToEnroll);
            flowBuilder =
                    PncpayFlowNavigator.getInstance().newFlowBuilder()
                    .setPresenterClass(EnrollmentProcessingFragment.class)
                    .setFlowData(data);
        }
        flowBuilder.show();
    }

    /**
     * Request the READ_PHONE_STATE permission to show enrollment screen
     */
    public static void enrollWithPermissions(Activity activity, PaymentDialogs dialog,
                                             @Nullable PncpayPaymentCard pncpayPaymentCardToEnroll) {
        // The enrollment flow runs only when phone-state permission is granted; a denial shows the
        // permission-required dialog instead.
        PncpayDeviceSecurity.requestPhoneStatePermission(activity, () -> enrollFlow(activity, dialog,
                pncpayPaymentCardToEnroll));
    }

    public static void enrollWithRationale(@NonNull Activity activity, @NonNull PaymentDialogs dialog,
                                           @Nullable PncpayPaymentCard pncpayPaymentCardToEnroll,  ProcessingView processingView) {
        // When push OTP step-up is on, the user must pass it first, and its completion callback
        // rejoins the normal path through the notification request.
        if (OtpStepUpHelper.isPushOtpStepUpEnabled()) {
            OtpStepUpHelper helper = new OtpStepUpHelper(processingView);
            helper.startOtpStepUp(() ->{
                enrollFromCallback(activity, dialog, pncpayPaymentCardToEnroll);
            });
        }else {
            requestNotificationThenEnroll(activity, dialog, pncpayPaymentCardToEnroll);
        }
    }

    /**
     * Requests the POST_NOTIFICATIONS permission (for devices >= API Level 33) if needed and
     * then proceeds to enrollment.
     */
    public static void enrollNow(@NonNull Activity activity, @NonNull PaymentDialogs dialog,
                                 @Nullable PncpayPaymentCard pncpayPaymentCardToEnroll) {
        requestNotificationThenEnroll(activity, dialog, pncpayPaymentCardToEnroll);
    }

    /**
     * Returns true when the stored terms flag is set. Otherwise it opens the tutorial page (no
     * card) or the terms page with the card's details and returns false, so enrollFlow does not
     * open the enrollment screen.
     */
    public static boolean hasAgreedToTerms(@NonNull Context context, @Nullable PncpayPaymentCard pncpayPaymentCardToEnroll) {
        boolean hasAgreedToTerms = PncpayPreferenceConfigRepository.getInstance(context).getBoolean("HAS_AGREED_TO_TERMS_AND_CONDITIONS");
        if (!hasAgreedToTerms) {
            PncpayFlowNavigator.FlowBuilder flowBuilder = PncpayFlowNavigator.getInstance().newFlowBuilder();
            if (pncpayPaymentCardToEnroll == null) {
                flowBuilder.setPresenterClass(PncpayTutorialProcessingPageController.class);
            } else {
                PncpayPaymentDetails data = new PncpayPaymentDetails();
                data.setCardsToEnroll(pncpayPaymentCardToEnroll);
                flowBuilder.setPresenterClass(PncpayTermsFragment.class).setFlowData(data);
            }
            flowBuilder.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Applies the device rules in order and stops at the first failure, showing a dialog and
     * recording a state. An emulator, a debuggable app or a bad signature gives the
     * unsupported-device dialog, and so do missing NFC, missing HCE or the service being
     * unavailable. Root gives the rooted-device dialog, and no secure lock gives the security
     * dialog. It returns true only when nothing failed. Unlike verifyDeviceIntegrity, it does not
     * check for hooking frameworks or the OS version.
     */
    public static boolean checkEnrollmentRequirements(@NonNull Context context, @NonNull PaymentDialogs dialog)
            throws SecurityCheckException {
        if (PncpayDeviceSecurity.isEmulator()
                || FormatUtils.isDebuggable(context)
                || FormatUtils.isSignatureInvalid(context)) {
            showSettingsDialog(context, dialog);
            trackEnrollmentDeclined();
            return false;
        }

        if (RootChecker.isDeviceRooted2()) {
            // Tapping the rooted-device dialog's button sends the enroll local broadcast; the
            // state recorded is the rooted route.
            dialog.showDialog(
                    PaymentDialogs.rootedDeviceDialog(context, (d, which) -> sendEnrollBroadcast(context, d, which)));
            trackEnrollmentSuccess();
            return false;
        }

        if (!PncpayDeviceSecurity.isNfcAvailable(context) || !PncpayDeviceSecurity.hasHceFeature(context) || !PncpayDeviceSecurity.isPncpayAvailable()) {
            showSettingsDialog(context, dialog);
            trackEnrollmentDeclined();
            return false;
        }

        if (PncpayDeviceSecurity.isDeviceUnsecured(context)) {
            dialog.showDialog(PaymentDialogs.securityDialog(context, onSettingsClickListener));
            trackEnrollmentBlocked();
            return false;
        }

        return true;
    }

    /**
     * On Android 13 (API 33) and above, when POST_NOTIFICATIONS is not yet granted, it asks for it
     * and returns at once. Whatever the answer, enrollment restarts through startEnrollment 300 ms
     * later on the main thread. On older versions, or when the permission is already granted, it
     * goes directly to the phone-state step.
     */
    public static void requestNotificationThenEnroll(Activity activity, PaymentDialogs dialog,
                                                     @Nullable PncpayPaymentCard pncpayPaymentCardToEnroll) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Uses the main looper so the delayed restart runs on the UI thread, whatever
                // thread delivers the permission callback.
                final Handler mainHandler = new Handler(Looper.getMainLooper());

                PncpayDeviceSecurity.requestNotificationPermission(activity, new Runnable() {
                    public final void enrollAfterPermission(Handler handler,
                                                            Activity activity,
                                                            PaymentDialogs dialog,
                                                            @Nullable PncpayPaymentCard pncpayPaymentCardToEnroll) {
                        handler.removeCallbacks(this);

                        PncpayEnrollment.startEnrollment(activity, dialog, pncpayPaymentCardToEnroll);
                    }

                    @Override
                    public void run() {
                        // start enrollment after a short delay on the main thread
                        mainHandler.postDelayed(() -> {
                            enrollAfterPermission(mainHandler, activity, dialog, pncpayPaymentCardToEnroll);
                        }, 300);
                    }
                });
                return;
            }
        }

        enrollWithPermissions(activity, dialog, pncpayPaymentCardToEnroll);
    }

    public static void enrollFlow(Activity activity, PaymentDialogs dialog, PncpayPaymentCard pncpayPaymentCardToEnroll) {
        try {
            // Terms are checked only after the device passes, so an unsupported device never
            // reaches the terms page.
            if (checkEnrollmentRequirements(activity, dialog)) {
                if (hasAgreedToTerms(activity, pncpayPaymentCardToEnroll)) {
                    showEnrollmentScreen(pncpayPaymentCardToEnroll);
                }
            }
        } catch (SecurityCheckException securityException) {
            // A SecurityCheckException from the checks is only logged, and the user sees nothing
            // further.
            Logger2.getLogger(TAG).log(securityException.getExceptionMessage());
        }
    }

    public static void enrollFromCallback(Activity activity, PaymentDialogs dialog,
                                          PncpayPaymentCard pncpayPaymentCardToEnroll) {
        requestNotificationThenEnroll(activity, dialog, pncpayPaymentCardToEnroll);
    }

    /**
     * Listener for the security dialog; any button only records the screen-lock settings event.
     */
    public static final DialogInterface.OnClickListener onSettingsClickListener = (dialog, which) -> {
        onDialogDismissed(dialog, which);
    };

    public static void onDialogDismissed(DialogInterface dialog, int which) {
        trackEnrollmentError();
    }

    public static void showSettingsDialog(Context context, PaymentDialogs dialog) {
        // The unsupported-device dialog's click sends the enroll local broadcast, so whatever
        // listens for that action can react.
        dialog.showDialog(PaymentDialogs.unsupportedDeviceDialog(context, ((dialog1, which) -> sendEnrollBroadcastOnRetry(context, dialog1, which))));
    }

    public static void sendEnrollBroadcast(Context context, DialogInterface dialog1, int which) {
        // Both broadcast methods send the same action through LocalBroadcastManager, so only
        // receivers registered in this process get it.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.app.pncpay.enroll"));
    }

    public static void sendEnrollBroadcastOnRetry(Context context, DialogInterface dialog1, int which) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.app.pncpay.enroll"));
    }

    /*****Analytics Methods*****/

    public static void trackEnrollmentDeclined() {
        // Recorded when the device, its build or the service availability fails the requirements.
        AdobeAnalytics.trackState(MobilePayRoute.ofDeviceOsNotSupported(null));
    }

    public static void trackEnrollmentError() {
        AdobeAnalytics.trackAction(PncPayEvent.enableScreenLockSettingsEvent(null));
    }

    public static void trackEnrollmentSuccess() {
        AdobeAnalytics.trackState(MobilePayRoute.ofRooted(null));
    }

    public static void trackEnrollmentBlocked() {
        AdobeAnalytics.trackState(MobilePayRoute.ofEnableScreenLock(null));
    }

}
