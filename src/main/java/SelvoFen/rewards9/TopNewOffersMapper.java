/*
 * Unwraps the outer API's top-new-offers envelope into a TopNewOffersResponse for the repository's
 * getTopNewOffers, and records each top offer's card type and contract id in the shared
 * RewardsCache. The cache is filled before the response is built, so those lookups are already
 * stored when a subscriber receives the offers.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rewards.cache.RewardsCache;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.models.rewards.TopNewOffersResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsPurchasePaybackDetails;
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersOuter;

import io.reactivex.rxjava3.functions.Function;

@SourceDebugExtension({"SMAP\nRewardsRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$topNewRewards$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,343:1\n1855#2,2:344\n*S KotlinDebug\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$topNewRewards$1\n*L\n43#1:344,2\n*E\n"})
public final class TopNewOffersMapper<T, R> implements Function {

    public static final TopNewOffersMapper INSTANCE = new TopNewOffersMapper();

    public final TopNewOffersResponse toTopNewOffers(@NotNull ResponseDto<TopNewOffersOuter> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Read once here, although the loop below reads the same details from the envelope again
        // for each cached value.
        RewardsPurchasePaybackDetails rewardsPurchasePaybackDetails = responseDto.getData().getRewardsPurchasePaybackDetails();
        RewardsCache cache = RewardsCache.companion.getInstance();
        // Every top offer gets the same card type and contract, the ones on the details block; an
        // empty list stores nothing.
        for (RewardOfferResponse rewardOfferResponse : rewardsPurchasePaybackDetails.getTopOffersList()) {
            cache.putCardType(rewardOfferResponse.offerId(), responseDto.getData().getRewardsPurchasePaybackDetails().getCardType());
            cache.putContractId(rewardOfferResponse.offerId(), responseDto.getData().getRewardsPurchasePaybackDetails().getContractId());
        }
        // Six detail fields are passed in create's order, and the offers list is passed as the
        // details hold it, the same list the loop walked.
        return TopNewOffersResponse.create(rewardsPurchasePaybackDetails.getContractId(), rewardsPurchasePaybackDetails.getCardType(), rewardsPurchasePaybackDetails.getPrimaryPLK(), rewardsPurchasePaybackDetails.getTopOffersList(), rewardsPurchasePaybackDetails.getProductName(), rewardsPurchasePaybackDetails.getMaskedCardNumber());
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final TopNewOffersResponse apply(@NotNull Object obj) {
        return toTopNewOffers((ResponseDto) obj);
    }
}
