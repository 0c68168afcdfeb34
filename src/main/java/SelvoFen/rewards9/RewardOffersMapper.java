/*
 * Maps an outer-API offers response into a list of RewardOfferResponse values for the repository's
 * getRewardOffers, and records each offer's card type and contract in the shared RewardsCache
 * along the way. Unlike the singleton mappers, it is built per request with the card type and
 * contract id the caller asked for, and those two values are what the cache stores. The returned
 * offers take contract and card type from the response's outer payload instead.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.rewards.cache.RewardsCache;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardOfferOuter;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension({"SMAP\nRewardsRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$getRewardsOffers$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,343:1\n1549#2:344\n1620#2,3:345\n*S KotlinDebug\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$getRewardsOffers$1\n*L\n185#1:344\n185#1:345,3\n*E\n"})
public final class RewardOffersMapper<T, R> implements Function {
    // Card type from the request, stored in the cache under each offer id.
    final /* synthetic */ String $cardType;
    // Contract id from the request, cached under each offer id in the same way.
    final /* synthetic */ String $contractId;

    public RewardOffersMapper(String str, String str2) {
        this.$cardType = str;
        this.$contractId = str2;
    }

    public final List<RewardOfferResponse> mapOffers(@NotNull ResponseDto<RewardOfferOuter> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // The outer payload's offer list; each element produces exactly one mapped offer, in the
        // same order.
        Iterable<RewardOfferResponse> offerList = responseDto.getData().getOfferList();
        String str = this.$cardType;
        String str2 = this.$contractId;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(offerList, 10));
        for (RewardOfferResponse rewardOfferResponse : offerList) {
            // Cache writes happen for each offer before it is mapped, so they persist even if a
            // later element throws partway through the list.
            RewardsCache cache = RewardsCache.companion.getInstance();
            cache.putCardType(rewardOfferResponse.offerId(), str);
            cache.putContractId(rewardOfferResponse.offerId(), str2);
            long offerId = rewardOfferResponse.offerId();
            long offerDetailId = rewardOfferResponse.offerDetailId();
            // These two values come from the response payload, not from the constructor fields, so
            // the cached values and the returned ones differ whenever the payload carries
            // different values from the request.
            String contractId = responseDto.getData().getContractId();
            String cardType = responseDto.getData().getCardType();
            String imageId = rewardOfferResponse.imageId();
            String merchantName = rewardOfferResponse.merchantName();
            String offerDescription = rewardOfferResponse.offerDescription();
            String expirationDate = rewardOfferResponse.expirationDate();
            String offerDate = rewardOfferResponse.offerDate();
            String offerStatus = rewardOfferResponse.offerStatus();
            String offerCategory = rewardOfferResponse.offerCategory();
            String preMessageImpression = rewardOfferResponse.preMessageImpression();
            String postMessageImpression = rewardOfferResponse.postMessageImpression();
            // create hands its arguments, in order, to AutoValue's constructor (offerId, offerDetailId, contractId,
            // cardType, imageId, ...), as the other mappers call it
            RewardOfferResponse create = RewardOfferResponse.create(offerId, offerDetailId, contractId, cardType, imageId, merchantName, offerDescription, expirationDate, offerDate, offerStatus, offerCategory, preMessageImpression, postMessageImpression, rewardOfferResponse.merchantLocations());
            arrayList.add(create);
        }
        return (List) arrayList;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final List<RewardOfferResponse> apply(@NotNull Object obj) {
        return mapOffers((ResponseDto) obj);
    }
}
