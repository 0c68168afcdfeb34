/*
 * Sets up the payment-card enrollment module and starts its enrollment flow, and after login it
 * prepares the VisaPaymentManager SDK and the device's push token. initPncpaySdk registers images,
 * controllers, the DAO module and a module config. launchEnrollment and launchEnrollmentWithData
 * build a PncpayFlowNavigator flow, but only while SessionManager reports a login. Stored
 * preference flags decide which screens, start index and presenter the flow gets. doAfterLogin2
 * starts the SDK by one of two routes, and both end in initVisaDevice for token migration; it then
 * either fetches an FCM token or starts DeviceTokenUpdater.
 */
package SelvoFen.pncpayenrollment;

import SelvoFen.module.ModuleRegistry.ModuleConfig;
import SelvoFen.module.ModuleRegistry;
import javax.annotation.Nonnull;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.image.ImageLoader;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.navitems.ControllerRegistry;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.pncpay.util.TutorialPageLoader;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.startup3.DeviceTokenUpdater;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.visa.ReplersoService;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.visa.VisaRepersoUtil;
import SelvoFen.visa.VisaSdkListener;
import SelvoFen.logging.Logger2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sytarix.mbl.pncpay.dao.module.DefaultPncpayAppModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncPayNavigationFlowData;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentCompletePageController;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.PncpayCardTutorialPageController;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;

import java.util.Arrays;

/**
 * This class provides helper methods for launching the PNC Pay enrollment flow.
 */
public abstract class PncpayEnrollmentHelper extends BaseFlowHelper {

    /**
     * Log tag used both through getTag() and directly in the catch blocks below.
     */
    public static final String TAG = "d";

    public static String getTag() {
        return TAG;
    }

    /**
     * Reached from the SDK listener's onSdkInitialized callback in doAfterLogin2, so the migration
     * check in initVisaDevice runs only after the SDK reports success on that path.
     */
    public static void onLoginComplete(Activity activity) {
        initVisaDevice(activity);
    }

    /**
     * This helper can be used to initialize pnc pay sdk
     *
     * @param context The context which has to be passed
     */
    public static void initPncpaySdk(@Nonnull Context context) {
        // Initialize Pncpay images
        ImageLoader.initialize(context);

        ControllerRegistry.registerControllers();

        // Initialize DAO repository and set application context
        DefaultPncpayAppModule.getInstance().initialize(context);

        // The module config is built from the context alone and registered last, after the DAO
        // module has received the context.
        ModuleConfig pncpayModuleConfig = new ModuleConfig
                .ModuleConfigBuilder(context)
                .build();

        ModuleRegistry.getInstance().register(
                pncpayModuleConfig
        );

    }

    /**
     * This helper can be used to launch enrollment flow for pnc pay
     *
     * @param context The context which has to be passed
     */
    public static void launchEnrollment(@Nonnull Context context) {
        // When no user is logged in the call does nothing and shows nothing.
        if (PncpayEnrollmentHelper.isSessionActive()) {
            // The second screen type is PncpayCardTutorialPageController only when
            // HAS_SKIPPED_OR_COMPLETED_ENROLLMENT is set; otherwise the list's second element is
            // null. Start index and presenter follow shouldShowFrontDoorTutorial: true gives
            // CardHubFragment, false gives the tutorial controller.
            PncpayFlowNavigator.getInstance().newFlowBuilder()
                    .setScreenTypes(Arrays.asList(
                            PncpayEnrollmentCompletePageController.class,
                            hasSkippedOrCompletedEnrollment(context) ?
                                    PncpayCardTutorialPageController.class : null))
                    .setAnimate(true)
                    .setStartIndex(shouldShowFrontDoorTutorial(context) ? 102 : 101)
                    .setPresenterClass(shouldShowFrontDoorTutorial(context) ? CardHubFragment.class : PncpayCardTutorialPageController.class)
                    .show();
        }
    }

    /**
     * Precondition: enrollPageData must actually be a NavigationContext, or the cast below throws
     * ClassCastException. The cast runs before the session check, so it happens even when the flow
     * is not shown.
     */
    public static void launchEnrollmentWithData(@Nonnull Context context, PageData enrollPageData) {
        PncPayNavigationFlowData flowData = new PncPayNavigationFlowData();
        flowData.setNavigationContextData(NavigationContext.create(
                ((NavigationContext) enrollPageData).getNavigationData())
        );
        // Same flow as launchEnrollment, plus the flow data that carries the copied navigation
        // context.
        if (PncpayEnrollmentHelper.isSessionActive()) {
            PncpayFlowNavigator.getInstance()
                    .newFlowBuilder()
                    .setScreenTypes(Arrays.asList(
                            PncpayEnrollmentCompletePageController.class,
                            hasSkippedOrCompletedEnrollment(context) ?
                                    PncpayCardTutorialPageController.class : null))
                    .setFlowData(flowData)
                    .setAnimate(true)
                    .setStartIndex(shouldShowFrontDoorTutorial(context) ? 102 : 101)
                    .setPresenterClass(shouldShowFrontDoorTutorial(context) ? CardHubFragment.class : PncpayCardTutorialPageController.class)
                    .show();
        }
    }

    /**
     * @return boolean value indicating whether or not session is active
     */
    public static boolean isSessionActive() {
        return SessionManager.isLoggedIn();
    }

    /**
     * Requests the FCM token and hands it to {@link #onFcmTokenComplete(Task)}.
     */
    public static void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onFcmTokenComplete(task));
    }

    /**
     * Does nothing at all on an emulator. On a device it picks an SDK start path from
     * DAS_DEVICE_ENROLLED and then always sets up push tokens, even if SDK setup threw
     * SecurityCheckException.
     */
    public static void doAfterLogin2(@Nonnull Activity activity2) {

        if (!PncpayDeviceSecurity.isEmulator()) {

            try {

                if (!PncpayPreferenceConfigRepository.getInstance(activity2).getBoolean("DAS_DEVICE_ENROLLED")) {

                    VisaPaymentManager.initVisaPaymentSDK2(activity2);

                    // Only when the device is already flagged HAS_DEVICE_ENROLLED and tokens exist
                    // does it go on to the permission chain: checkVisaState, then retryVisaInit,
                    // then initVisaDevice.
                    boolean hasEnrolledDevice = PncpayPreferenceConfigRepository.getInstance(activity2).getBoolean("HAS_DEVICE_ENROLLED");
                    if (hasEnrolledDevice && VisaPaymentManager.tokensExist(activity2)) {
                        PncpayDeviceSecurity.requestPhoneStatePermission(activity2, () -> PncpayEnrollmentHelper.checkVisaState(activity2));
                    }
                } else {
                    // For a device flagged DAS_DEVICE_ENROLLED, migration waits for
                    // onSdkInitialized; a migration failure is only logged.
                    VisaPaymentManager.initVisaPaymentSDKWithListener(activity2, new VisaSdkListener() {
                        @Override
                        public void onReady() {

                        }

                        @Override
                        public void onSdkInitialized(@Nonnull VisaPaymentSDK sdkInstance) {
                            Logger2.tag(PncpayEnrollmentHelper.getTag()).w("VISA_SDK_INIT: #doAfterLogin(): SDK Init Success.");
                            PncpayEnrollmentHelper.onLoginComplete(activity2);
                        }

                        @Override
                        public void onMigrationResult(@Nonnull String message, boolean success) {
                            Logger2.tag(PncpayEnrollmentHelper.getTag()).d("VISA_SDK_INIT: #doAfterLogin(): SDK Init Failed: %s", message);
                        }
                    });
                }
            } catch (SecurityCheckException e) {
                // Catches a security check failure from either branch; execution continues to the
                // token step below.
                Logger2.tag(TAG).d("VISA_SDK_INIT: #doAfterLogin(): SDK Init Failed: %s", e.getExceptionMessage());
            }
            // With FCM enabled the token comes asynchronously through onFcmTokenComplete;
            // otherwise DeviceTokenUpdater is initialized with the activity.
            if (SessionStorageKt.getSessionStorage().isFcmEnabled()) {
                fetchFcmToken();
            } else {
                DeviceTokenUpdater.getInstance().initialize(activity2);
            }
        }
    }

    /**
     * Callback end of checkVisaState; a denied permission ends the chain with no further action.
     */
    public static void retryVisaInit(Activity activity2, boolean permissionGranted) {
        if (permissionGranted) {
            initVisaDevice(activity2);
        }
    }

    public static void checkVisaState(Activity activity2) {
        VisaPaymentManager.requestPhoneStatePermission(activity2, isGranted -> retryVisaInit(activity2, isGranted));
    }

    public static void initVisaDevice(@Nonnull Activity activity) {
        // Skipped silently until the SDK is initialized, which is why callers first start the SDK.
        if (VisaPaymentManager.isSdkInitialized()) {
            try {
                // Migration is set up first, with the activity passed as both arguments, and
                // tokens are then repersoed; when every token is already migrated, neither step
                // runs.
                if (!VisaRepersoUtil.isAllMigrated(activity)) {
                    ReplersoService replersoService = ReplersoService.Companion.getInstance();
                    VisaPaymentManager.initTokenMigration(activity, replersoService, activity);
                    VisaPaymentManager.repersoAllTokens(activity);
                }
            }  catch (SecurityCheckException e) {
                Logger2.tag(TAG).d(e.getExceptionMessage());
            }
        }
    }

    /**
     * Service call back of fcm token
     *
     * @param task for fcm token
     */
    public static void onFcmTokenComplete(Task task) {
        // On success the result is cast to String and stored in session storage; on failure only
        // the exception is logged and no token is stored.
        if (task.isSuccessful()) {
            String fcmAppToken = (String) task.getResult();
            SessionStorageKt.getSessionStorage().setFcmToken(fcmAppToken);
        } else {
            Logger2.tag(TAG).error(task.getException(), "getInstanceId failed");
        }
    }

    /**
     * Returns false unless the tutorial was visited, or enrollment was completed or skipped and a
     * tutorial version is stored. Example: visited, app version "5.2", stored "5.1" gives the
     * versions differing, so it returns true only when TutorialPageLoader has no pages. Stored
     * "5.2" gives true.
     */
    public static boolean shouldShowFrontDoorTutorial(Context context) {
        boolean hasVisitedTutorial =
                PncpayPreferenceConfigRepository.getInstance(context).getBoolean(
                        "HAS_COMPLETED_FRONT_DOOR_TUTORIAL");
        boolean enrollCompletedOrSkipped =
                PncpayPreferenceConfigRepository.getInstance(context).getBoolean("HAS_SKIPPED_OR_COMPLETED_ENROLLMENT");
        String lastUpdatedTutorial = PncpayPreferenceConfigRepository.getInstance(context).getString("LATEST_DYNAMIC_TUTORIAL_VERSION");
        boolean isFrontDoorTutorialEnabled = false;

        if ((enrollCompletedOrSkipped && lastUpdatedTutorial != null) || hasVisitedTutorial) {
            try {
                // A null stored version never equals the app version, so a visited tutorial with
                // no stored version also takes the hasTutorialPages branch.
                if (!context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.equals(lastUpdatedTutorial)) {
                    return !TutorialPageLoader.hasTutorialPages(context);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, control falls through and the method returns true.
                e.printStackTrace();
            }
            isFrontDoorTutorialEnabled = true;
        }
        return isFrontDoorTutorialEnabled;
    }

    /**
     * Reads the same preference key used inside shouldShowFrontDoorTutorial.
     */
    public static boolean hasSkippedOrCompletedEnrollment(Context context) {
        return PncpayPreferenceConfigRepository.getInstance(context).getBoolean("HAS_SKIPPED_OR_COMPLETED_ENROLLMENT");
    }
}
