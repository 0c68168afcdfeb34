/*
 * Flattens an outer-API location response into a RewardsLocationResponse for the repository's
 * getRewardsLocations. The repository creates an empty list on each call and passes it in. Each
 * offer location is appended to that list as a new RewardOfferResponse, and the result wraps the
 * same list.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardOffers;
import com.sytarix.mbl.android.module.rewards.model.RewardsLocationOuterResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsLocationResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

@SourceDebugExtension({"SMAP\nRewardsRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$rewardNearLocationPaybackOffers$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,343:1\n1855#2,2:344\n*S KotlinDebug\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$rewardNearLocationPaybackOffers$1\n*L\n244#1:344,2\n*E\n"})
public final class RewardsLocationOffersMapper<T, R> implements Function {
    // Accumulator owned by the repository call that built this mapper; the mapper appends to it
    // and never clears it.
    final /* synthetic */ ArrayList<RewardOfferResponse> $offers;

    public RewardsLocationOffersMapper(ArrayList<RewardOfferResponse> arrayList) {
        this.$offers = arrayList;
    }

    public final RewardsLocationResponse toLocationResponse(@NotNull ResponseDto<RewardsLocationOuterResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        ArrayList<RewardOfferResponse> arrayList = this.$offers;
        // Each entry's merchant locations come from the entry itself, not from its nested offer,
        // so the nested offer's own location list is not carried over.
        for (RewardOffers rewardOffers : responseDto.getData().getOfferLocations()) {
            arrayList.add(RewardOfferResponse.create(rewardOffers.getOffer().offerId(), rewardOffers.getOffer().offerDetailId(), rewardOffers.getOffer().contractId(), rewardOffers.getOffer().cardType(), rewardOffers.getOffer().imageId(), rewardOffers.getOffer().merchantName(), rewardOffers.getOffer().offerDescription(), rewardOffers.getOffer().expirationDate(), rewardOffers.getOffer().offerDate(), rewardOffers.getOffer().offerStatus(), rewardOffers.getOffer().offerCategory(), rewardOffers.getOffer().preMessageImpression(), rewardOffers.getOffer().postMessageImpression(), rewardOffers.getMerchantLocations()));
        }
        // The response holds the accumulator itself, so it contains whatever was appended;
        // starting from empty, two offer locations give two offers.
        return new RewardsLocationResponse(this.$offers);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final RewardsLocationResponse apply(@NotNull Object obj) {
        return toLocationResponse((ResponseDto) obj);
    }
}
