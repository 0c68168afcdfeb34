/*
 * Contract for submitting the two kinds of rewards redemption, points-based rewards and cash back.
 * Results come back through callbacks instead of a return value: onSuccess carries no data, and
 * onError receives the Throwable.
 */
package SelvoFen.rewards10;

import androidx.annotation.NonNull;
import SelvoFen.Common.Consumer2;

import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest;
import com.sytarix.mbl.android.module.rewards.model.SubmitRedeemRewardsRequest;

public interface RewardsRedemptionService {

    void submitRedeemRewards(@NonNull SubmitRedeemRewardsRequest request, @NonNull Runnable onSuccess, @NonNull Consumer2<Throwable> onError);

    void submitCashBackRedemption(@NonNull SubmitCashBackRedemptionRequest submitCashBackRedemptionRequest,
                                  @NonNull Runnable onSuccess, @NonNull Consumer2<Throwable> onError);
}
