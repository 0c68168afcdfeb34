package SelvoFen.startup3;

import androidx.annotation.NonNull;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.device4.DeviceSession;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay7.PncpayWalletServiceImpl;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayGTokenUpdateRequest;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

/**
 * Handles registration and updating of Firebase Cloud Messaging (FCM) device tokens.
 * This class implements the StartupTask interface to be initialized during application startup.
 *
 * The token is obtained from Firebase and registered with the backend.
 */
public class DeviceTokenUpdater implements StartupTask {
  /**
   * Read by UpdateSubscriber as its tag.
   */
  public final String className = DeviceTokenUpdater.class.getSimpleName();
  public static DeviceTokenUpdater instance;

  /**
   * Returns a singleton instance of DeviceTokenUpdater.
   *
   * @return StartupTask instance of DeviceTokenUpdater
   */
  public static StartupTask getInstance() {
    // Lazy singleton with no synchronization. It is returned as a StartupTask.
    if (instance == null) {
      instance = new DeviceTokenUpdater();
    }
    return instance;
  }

  /**
   * Initializes the DeviceTokenUpdater by registering the FCM device token
   *
   * @param context The Android context for accessing system services and preferences
   */
  @Override
  public void initialize(@NonNull Context context) {
    registerDeviceToken(context);
  }

  /**
   * Processes the FCM token once it's received from Firebase.
   * If successful and the user is logged in, it updates the token on the backend.
   *
   * @param context The Android context
   * @param deviceId The unique device identifier
   * @param task The Firebase task containing the FCM token result
   */
  public final void onTokenReceived(final Context context, final String deviceId, Task<String> task) {
    // A failed Firebase task is dropped without a log entry or a retry.
    if (task.isSuccessful()) {
      String token = task.getResult();
      // Two device values are sent: the RSA-encrypted identifier from DeviceSession, and deviceId,
      // which is either the stored DEVICE_ID or a fingerprint.
      String encryptedDeviceId = RsaEncryptor.encryptSafely(context, DeviceSession.getInstance().getDeviceIdentifier());
      boolean isLoggedIn = SessionManager.isLoggedIn();
      // All four must hold. If the user is logged out when the token arrives, no update is sent on
      // this run.
      if (token != null
          && encryptedDeviceId != null
          && deviceId != null
          && isLoggedIn) {
        // On success UpdateSubscriber clears the cached FCM_TOKEN preference.
        new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance())
            .updateGToken(encryptedDeviceId, deviceId, new PncpayGTokenUpdateRequest(token))
            .subscribe(new UpdateSubscriber(this, context));
      }
    }
  }

  /**
   * Registers the FCM token with the backend.
   * Retrieves the device ID from preferences or generates a new device fingerprint,
   * then obtains the current FCM token from Firebase and sends it to the backend.
   *
   * @param context The Android context
   */
  public void registerDeviceToken(@NonNull Context context) {
    String deviceId =
        PncpayPreferenceConfigRepository.getInstance(context).getString("DEVICE_ID");
    // Falls back to a new fingerprint when DEVICE_ID is not stored. The fingerprint is not saved
    // here.
    if (deviceId == null) {
      deviceId = PncpayDeviceSecurity.deviceFingerprint(context);
    }
    final String finalDeviceId = deviceId;
    // If both lookups give null, no token is requested.
    if (finalDeviceId != null) {
      // Only exceptions thrown while requesting the token are caught here. Task failures reach
      // onTokenReceived instead.
      try {
        FirebaseMessaging.getInstance()
            .getToken()
            .addOnCompleteListener(task -> onTokenReceived(context, finalDeviceId, task));
      } catch (Exception e) {
        UndeliverableErrorLogger.logUndeliverable(e);
      }
    }
  }
}
