package SelvoFen.startup3;

import androidx.annotation.NonNull;
import SelvoFen.pncpay7.PncpayWalletServiceImpl;

import android.content.Context;
import android.util.Log;

import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTransactionLocation;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayTransactionLocationRepository;

import java.util.List;
import java.util.Map;

/**
 * Uploads transaction location data to the backend.
 * This class implements the StartupTask interface to be initialized during application startup.
 *
 * This class retrieves transaction location data stored on the device and sends it
 * to the backend, removing uploaded entries on success.
 */
public class TransactionLocationUploader implements StartupTask {
  public final String className = TransactionLocationUploader.class.getSimpleName();
  public static TransactionLocationUploader instance;

  /**
   * Returns a singleton instance of TransactionLocationUploader.
   *
   * @return StartupTask instance of TransactionLocationUploader
   */
  public static TransactionLocationUploader getInstance() {
    if (instance == null) {
      instance = new TransactionLocationUploader();
    }
    return instance;
  }

  /**
   * Initializes the TransactionLocationUploader by uploading any stored transaction locations.
   *
   * @param context The Android context for accessing repositories
   */
  @Override
  public void initialize(@NonNull Context context) {
    uploadTransactionLocations(context);
  }

  /**
   * Retrieves stored transaction location data and uploads it to the backend.
   * Each set of locations is associated with a specific transaction ID.
   *
   * @param context The Android context for accessing repositories and preferences
   */
  public final void uploadTransactionLocations(Context context) {
    // Read once and used for every upload, even when it is null.
    String deviceId =
        PncpayPreferenceConfigRepository.getInstance(context).getString("DEVICE_ID");
    // Used directly, so a null map throws before any upload starts.
    Map<String, List<PncpayTransactionLocation>> transactionLocationMap =
        PncpayTransactionLocationRepository.getInstance(context).getTransactionLocationMap();
    // One request per transaction ID. Requests are started without waiting, so callbacks may run
    // after the loop ends.
    for (final String transactionId : transactionLocationMap.keySet()) {
      List<PncpayTransactionLocation> transactionLocations =
          transactionLocationMap.get(transactionId);
      // A NullPointerException while starting one upload is logged, and the loop moves on to
      // the next ID.
      try {
        // Null or empty lists are skipped and left in the repository.
        if (transactionLocations != null && transactionLocations.size() > 0) {
          new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance())
              .updateTransactionDetails(deviceId, transactionId, transactionLocations)
              .subscribe(
                  new PncpayBaseSubscriber<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> stringStringMap) {
                      // Deletion happens only on success, keyed by transactionId, with the
                      // backend's returned map. A failed upload is left stored for a later run.
                      PncpayTransactionLocationRepository.getInstance(context)
                          .delete(transactionId, stringStringMap);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                      // update failed
                    }
                  });
        }
      } catch (NullPointerException e) {
        Log.e(className, "Failed to start transaction location upload for " + transactionId, e);
      }
    }
  }
}
