/*
 * Rebuilds the activated offer from an outer-API response envelope into a new RewardOfferResponse,
 * for the repository's activate-offer call when the outer API is enabled and both contract and
 * card type are present.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;

import io.reactivex.rxjava3.functions.Function;

public final class RewardOfferMapper<T, R> implements Function {

    public static final RewardOfferMapper INSTANCE = new RewardOfferMapper();

    public final RewardOfferResponse toRewardOffer(@NotNull ResponseDto<RewardOfferResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // All fourteen fields are copied from the payload in create's argument order, so a field
        // added to the model must be added to this call as well.
        return RewardOfferResponse.create(responseDto.getData().offerId(), responseDto.getData().offerDetailId(), responseDto.getData().contractId(), responseDto.getData().cardType(), responseDto.getData().imageId(), responseDto.getData().merchantName(), responseDto.getData().offerDescription(), responseDto.getData().expirationDate(), responseDto.getData().offerDate(), responseDto.getData().offerStatus(), responseDto.getData().offerCategory(), responseDto.getData().preMessageImpression(), responseDto.getData().postMessageImpression(), responseDto.getData().merchantLocations());
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final RewardOfferResponse apply(@NotNull Object obj) {
        return toRewardOffer((ResponseDto) obj);
    }
}
