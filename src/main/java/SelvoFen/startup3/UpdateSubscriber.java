package SelvoFen.startup3;

import android.content.Context;

import com.sytarix.mbl.pncpay.dao.client.PncpayBaseCompletableSubscriber;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

/**
 * A {@link PncpayBaseCompletableSubscriber} that handles the completion of device token updates.
 * This subscriber is responsible for processing the result of the API call to update the device token.
 * It clears the local FCM token cache upon successful completion.
 */
public class UpdateSubscriber extends PncpayBaseCompletableSubscriber {

  /**
   * Reference to the parent DeviceTokenUpdater class.
   */
  public final DeviceTokenUpdater deviceTokenUpdater;

  /**
   * Context used for accessing Android resources and preferences.
   */
  public final Context context;

  /**
   * Constructor for UpdateSubscriber.
   *
   * @param deviceTokenUpdater The DeviceTokenUpdater instance that created this subscriber
   * @param context The Android context for accessing preferences
   */
  public UpdateSubscriber(DeviceTokenUpdater deviceTokenUpdater, final Context context) {
    // The updater is kept only for its className.
    this.deviceTokenUpdater = deviceTokenUpdater;
    this.context = context;
  }

  /**
   * Called when the token update operation completes successfully.
   * Clears the cached FCM token from preferences.
   */
  @Override
  public void onSuccess() {
    // Runs only after updateGToken completes. A failed update therefore leaves FCM_TOKEN stored.
    PncpayPreferenceConfigRepository.getInstance(context).putString("FCM_TOKEN", null);
  }

  /**
   * Called when the token update operation fails.
   * The failure message is built but not used.
   *
   * @param ex The exception that caused the failure
   */
  @Override
  public void onFailure(Throwable ex) {
    // Nothing is logged or stored on failure, and the cached FCM_TOKEN stays in place.
    String tag = deviceTokenUpdater.className;
    new  StringBuilder().append("Device Token failed to update.").append(ex.toString());
  }
}
