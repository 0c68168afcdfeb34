package SelvoFen.startup3;

import androidx.annotation.NonNull;
import SelvoFen.logging.Logger2;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay7.PncpayWalletServiceImpl;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.visa.VisaPaymentManager;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayPanReplenishAckRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayPanReplenishResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseCompletableSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.repository.PncpayExpiredTokensRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.pelvinex.cbp.external.aam.ReplenishResponse;
import com.pelvinex.cbp.sdk.facade.data.NotificationAction;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.exception.TokenInvalidException;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.util.HashSet;
import java.util.List;

/**
 * Handles the replenishment of Visa payment tokens.
 * This class implements the StartupTask interface to be initialized during application startup.
 *
 * For each stored expired token it asks the backend for replenishment data,
 * hands that data to the Visa SDK and reports the result.
 */
public class TokenReplenisher implements StartupTask {
  /**
   * Shared with ReplenishCallback through getTag.
   */
  public static final String TAG = "e";
  public static StartupTask instance;

  /**
   * Returns the log tag for this class.
   *
   * @return String tag for logging
   */
  public static String getTag() {
    return TAG;
  }

  /**
   * Returns a singleton instance of TokenReplenisher.
   *
   * @return StartupTask instance of TokenReplenisher
   */
  public static StartupTask getInstance() {
    if (instance == null) {
      instance = new TokenReplenisher();
    }
    return instance;
  }

  /**
   * Displays a toast message to the user.
   *
   * @param context The Android context
   * @param message The message to display
   */
  public static void showToast(Context context, String message) {
    // Toast needs a thread with a Looper, such as the main thread.
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }

  /**
   * Initializes the TokenReplenisher by checking for and replenishing expired tokens.
   *
   * @param context The Android context for accessing preferences and repositories
   */
  @Override
  public void initialize(@NonNull Context context) {
    List<TokenKey> expiredTokens =
        PncpayExpiredTokensRepository.getInstance(context).getAll();
    // A null list returns without replenishing anything. An empty list just runs the loop zero
    // times.
    if (expiredTokens == null) {
      return;
    }
    // The HashSet drops keys that are equal under TokenKey.equals, so each token is replenished at
    // most once per run. Iteration order is not the stored order.
    for (TokenKey tokenKey : new HashSet<>(expiredTokens)) {
      // Each key initializes the Visa SDK with its own callback. The loop does not wait for any
      // result.
      replenish(context, tokenKey);
    }
  }

  /**
   * Initiates the token replenishment process for a specific token.
   *
   * @param context The Android context
   * @param tokenKey The unique identifier of the token to replenish
   */
  public final void replenish(@NonNull Context context, TokenKey tokenKey) {
    // A null key is skipped without sending a notification.
    if (tokenKey != null) {
      try {
        VisaPaymentManager.initVisaPaymentSDKWithListener(
            context, new ReplenishCallback(this, context, tokenKey));
      } catch (SecurityCheckException e) {
        Logger2.tag(TAG).d(e.getExceptionMessage());
        notifyResult(context, false, tokenKey, e.getMessage());
      } catch (TokenInvalidException | NullPointerException e) {
        notifyResult(context, false, tokenKey, e.getMessage());
      }
    }
  }

  /**
   * Sends a replenishment acknowledgment to the backend.
   *
   * @param context The Android context
   * @param tokenKey The unique identifier of the token that was replenished
   */
  public final void sendReplenishAck2(@NonNull Context context, @NonNull TokenKey tokenKey) {
    // Runs only after the success notification has been sent. Ack failures never reach
    // notifyResult.
    try {
      String replenishAck =
          FormatUtils.toJson2(VisaPaymentManager.constructReplenishAck(context, tokenKey));
      PncpayPanReplenishAckRequest pncpayPanReplenishAckRequest =
          new PncpayPanReplenishAckRequest(replenishAck);
      String vProvisionedTokenId =
          VisaPaymentManager.getTokenData(context, tokenKey).getVProvisionedTokenID();
      String deviceId = PncpayPreferenceConfigRepository.getInstance(context).getString("DEVICE_ID");
      new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance())
              .sendReplenishAck(deviceId, vProvisionedTokenId, pncpayPanReplenishAckRequest)
              .subscribe(
                      new PncpayBaseCompletableSubscriber() {
                        // Both outcomes are ignored: the ack is sent once, with no retry and no
                        // log entry.
                        @Override
                        public void onFailure(Throwable t) {
                        }

                        @Override
                        public void onSuccess() {
                        }
                      });
    } catch (SecurityCheckException e) {
      Logger2.tag(TAG).d(e.getExceptionMessage());
    } catch (VisaPaymentSDKException e) {
      // ignored
    }
  }

  /**
   * Processes the response from the backend after a token replenishment request.
   *
   * @param response The response from the backend
   * @param context The Android context
   * @param tokenKey The unique identifier of the token that was under replenishment
   */
  public final void handleReplenishResponse(
      PncpayBaseResponse<PncpayPanReplenishResponse> response,
      Context context,
      TokenKey tokenKey) {
    try {
      // The match on "SUCCESS" is exact. A null status throws, and the catch below reports that as
      // a failure.
      if (!response.status.equals("SUCCESS")) {
        notifyResult(context, false, tokenKey, "Replenishment Failed..");
        return;
      }
      // The backend's JSON string is parsed into the Visa SDK's ReplenishResponse.
      ReplenishResponse vtsTokenReplenishmentResponse =
          (ReplenishResponse) FormatUtils.fromJson3(
              response.data.vtsTokenReplenishmentResponse, ReplenishResponse.class);
      boolean replenishmentSucceeded =
          VisaPaymentManager.processReplenishmentResponse(
              context, tokenKey, vtsTokenReplenishmentResponse);
      // The ack goes out only when the SDK accepted the response, and after the success
      // notification.
      if (!replenishmentSucceeded) {
        notifyResult(context, false, tokenKey, "Replenishment Failed..");
      } else {
        notifyResult(context, true, tokenKey, "Replenishment succeeded..");
        sendReplenishAck2(context, tokenKey);
      }
    } catch (SecurityCheckException e) {
      Logger2.tag(TAG).d(e.getExceptionMessage());
      // Reports the SecurityCheckException's own message as the status.
      notifyResult(context, false, tokenKey, e.getExceptionMessage());

    } catch (Exception e) {
      // Any other exception, including a parse failure or a null field, is reported as a failure
      // with that exception's message.
      notifyResult(context, false, tokenKey, e.getMessage());
    }
  }

  /**
   * Callback method that processes the response from the backend after a token replenishment request.
   *
   * @param context The Android context
   * @param tokenKey The unique identifier of the token that was under replenishment
   * @param response The response from the backend
   */
  public void onReplenishResponse(
      @NonNull Context context,
      @NonNull TokenKey tokenKey,
      PncpayBaseResponse<PncpayPanReplenishResponse> response) {
    // Starts a new plain thread per response, so SDK processing, notifyResult and the ack all run
    // off the subscriber's callback thread.
    new Thread(() -> handleReplenishResponse(response, context, tokenKey)).start();
  }

  /**
   * Starts the Visa SDK notification service with the result of the token replenishment process.
   *
   * @param context The Android context
   * @param success Whether the replenishment was successful
   * @param tokenKey The unique identifier of the token that was replenished
   * @param status The status message describing the result
   */
  public void notifyResult(
      @NonNull Context context,
      boolean success,
      @NonNull TokenKey tokenKey,
      @NonNull String status) {
    // The intent is limited to this app's package and sent with startService, so a service in this
    // app must handle this action.
    Intent broadcastIntent = new Intent("com.pelvinex.cbp.action.VISA_SDK_NOTIFICATION");
    broadcastIntent.putExtra("TOKEN_KEY", tokenKey);
    NotificationAction notificationAction;
    if (success) {
      showMessage(context, "Replenishment succeeded..");
      notificationAction = NotificationAction.ACTION_REPLENISH_SUCCESS;
    } else {
      showMessage(context, "Replenishment Failed..");
      notificationAction = NotificationAction.ACTION_REPLENISH_FAIL;
    }
    // The extra holds the action's code, not the enum itself.
    broadcastIntent.putExtra("com.pelvinex.cbp.action.VISA_SDK_NOTIFICATION_ACTION", notificationAction.getCode());
    broadcastIntent.putExtra("TOKEN_STATUS", status);
    broadcastIntent.setPackage(context.getPackageName());
    context.startService(broadcastIntent);
  }

  /**
   * Hook for user-facing messages; currently does nothing.
   *
   * @param context The Android context
   * @param message The message to display
   */
  public final void showMessage(@NonNull Context context, String message) {
  }
}
