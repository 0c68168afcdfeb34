/*
 * Converts the payback API's list of raw rewards responses into RewardsSummaryModel values, one
 * per response in the same order, for the repository's getRewardsSummaries when the outer API is
 * off. The optional opt-in flag is defaulted, the required fields are null-checked, and the model
 * fields the payback response lacks get fixed values.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.module.models.rewards.CashRewardInfo;
import com.sytarix.mbl.android.module.models.rewards.Reward;
import com.sytarix.mbl.android.module.models.rewards.RewardsResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension({"SMAP\nRewardsRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$getRewardsSummary$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,343:1\n1549#2:344\n1620#2,3:345\n*S KotlinDebug\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$getRewardsSummary$2\n*L\n151#1:344\n151#1:345,3\n*E\n"})
public final class RewardsSummaryMapper<T, R> implements Function {

    public static final RewardsSummaryMapper INSTANCE = new RewardsSummaryMapper();

    public final List<RewardsSummaryModel> toRewardsSummaries(@NotNull List<? extends RewardsResponse> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Iterable<? extends RewardsResponse> iterable = list;
        // Capacity equals the input list's size; for example, two responses reserve two slots.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RewardsResponse rewardsResponse : iterable) {
            String accountId = rewardsResponse.accountId();
            String primaryPLK = rewardsResponse.primaryPLK();
            String creditCardCategory = rewardsResponse.creditCardCategory();
            Boolean purchasePaybackOptedIn = rewardsResponse.purchasePaybackOptedIn();
            // A missing opt-in flag is read as not opted in rather than failing.
            if (purchasePaybackOptedIn == null) {
                purchasePaybackOptedIn = Boolean.FALSE;
            }
            String rewardsSummaryType = rewardsResponse.rewardsSummaryType();
            Integer newOffers = rewardsResponse.newOffers();
            List<Reward> rewards = rewardsResponse.rewards();
            // primaryPLK and cashRewardsInfo may stay null; they are passed on without a check.
            CashRewardInfo cashRewardsInfo = rewardsResponse.cashRewardsInfo();
            // A null in any of these six fields throws a null-pointer error, which ends the whole
            // mapping and so fails the repository's Single.
            Intrinsics.checkNotNull(accountId);
            Intrinsics.checkNotNull(purchasePaybackOptedIn);
            Intrinsics.checkNotNull(creditCardCategory);
            Intrinsics.checkNotNull(rewardsSummaryType);
            Intrinsics.checkNotNull(newOffers);
            Intrinsics.checkNotNull(rewards);
            // The payback summary's card category is also its card type, which the rewards page
            // reads to show the card; image path, masked number and display name at their
            // defaults (""), both eligibility flags at theirs (true)
            RewardsSummaryModel rewardsSummaryModel = new RewardsSummaryModel(accountId, purchasePaybackOptedIn.booleanValue(), primaryPLK, creditCardCategory, rewardsSummaryType, newOffers.intValue(), "", creditCardCategory, cashRewardsInfo, rewards, null, "", "", true, true);
            arrayList.add(rewardsSummaryModel);
        }
        return (List) arrayList;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final List<RewardsSummaryModel> apply(@NotNull Object obj) {
        // The payback Single emits a plain list, not a wrapped envelope, so the cast here is to
        // List.
        return toRewardsSummaries((List) obj);
    }
}
