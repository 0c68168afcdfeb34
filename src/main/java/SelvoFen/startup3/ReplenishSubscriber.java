package SelvoFen.startup3;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayPanReplenishResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.repository.PncpayExpiredTokensRepository;

/**
 * A {@link PncpayBaseSubscriber} that handles the response from the token replenishment API call.
 * This subscriber is responsible for processing the backend's response and handling
 * any subsequent steps in the token replenishment flow.
 */
public class ReplenishSubscriber
    extends PncpayBaseSubscriber<PncpayBaseResponse<PncpayPanReplenishResponse>> {
  /**
   * Supplies the context, the key and the replenisher.
   */
  public final ReplenishCallback replenishCallback;

  /**
   * Constructor for ReplenishSubscriber.
   *
   * @param replenishCallback The callback that created this subscriber
   */
  public ReplenishSubscriber(ReplenishCallback replenishCallback) {
    this.replenishCallback = replenishCallback;
  }

  /**
   * Called when the token replenishment API call succeeds.
   * Removes the token from the expired tokens list and processes the response.
   *
   * @param baseResponse The response from the backend
   */
  @Override
  public void onSuccess(PncpayBaseResponse<PncpayPanReplenishResponse> baseResponse) {
    // The key is deleted as soon as the backend answers, before the status or SDK processing is
    // checked. A replenish that then fails is not retried from the store.
    PncpayExpiredTokensRepository.getInstance(replenishCallback.context)
            .delete(replenishCallback.key);
    replenishCallback.tokenReplenisher.onReplenishResponse(
            replenishCallback.context, replenishCallback.key, baseResponse);
  }

  /**
   * Called when the token replenishment API call fails.
   * Notifies the result with a failure status and the error message.
   *
   * @param throwable The error that occurred during the API call
   */
  @Override
  public void onError(Throwable throwable) {
    // On error the key stays in the expired-token store, so the next initialize tries it again.
    replenishCallback.tokenReplenisher.notifyResult(
            replenishCallback.context, false, replenishCallback.key, throwable.getMessage());
  }

}
