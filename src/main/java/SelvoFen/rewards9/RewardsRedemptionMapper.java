/*
 * Unwraps the redemption result from the outer API's response envelope, as the mapping step of the
 * repository's redeemRewards.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.rewards.model.RewardsRedemptionResponse;

import io.reactivex.rxjava3.functions.Function;

public final class RewardsRedemptionMapper<T, R> implements Function {

    public static final RewardsRedemptionMapper INSTANCE = new RewardsRedemptionMapper();

    public final RewardsRedemptionResponse toRedemptionResponse(@NotNull ResponseDto<RewardsRedemptionResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Returns the payload itself, without looking at the envelope's failure or error state,
        // unlike the SSO token mapping.
        return responseDto.getData();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final RewardsRedemptionResponse apply(@NotNull Object obj) {
        return toRedemptionResponse((ResponseDto) obj);
    }
}
