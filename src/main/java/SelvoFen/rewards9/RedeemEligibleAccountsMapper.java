/*
 * Converts the payback API's plain list of eligible account strings into EligibleRedeemAccounts
 * models, for the repository's redeem-accounts call when the outer API is off. Each string yields
 * one model, in the same order. The string fills two of the model's five fields, and the other
 * three are empty strings.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.module.models.rewards.RedeemRewardsEligibleAccountsResponse;
import com.sytarix.mbl.android.module.rewards.model.EligibleRedeemAccounts;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension({"SMAP\nRewardsRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$eligibleAccountsForRedeemRewards$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,343:1\n1549#2:344\n1620#2,3:345\n*S KotlinDebug\n*F\n+ 1 RewardsRepositoryImpl.kt\ncom/pnc/mbl/android/module/rewards/data/repository/RewardsRepositoryImpl$eligibleAccountsForRedeemRewards$2\n*L\n298#1:344\n298#1:345,3\n*E\n"})
public final class RedeemEligibleAccountsMapper<T, R> implements Function {

    public static final RedeemEligibleAccountsMapper INSTANCE = new RedeemEligibleAccountsMapper();

    public final List<EligibleRedeemAccounts> toEligibleRedeemAccounts(@NotNull RedeemRewardsEligibleAccountsResponse redeemRewardsEligibleAccountsResponse) {
        Intrinsics.checkNotNullParameter(redeemRewardsEligibleAccountsResponse, "it");
        // A null list in the response fails at the next check with a null-pointer error rather
        // than producing an empty result.
        Iterable<String> eligibleAccounts = redeemRewardsEligibleAccountsResponse.eligibleAccounts();
        Intrinsics.checkNotNullExpressionValue(eligibleAccounts, "eligibleAccounts(...)");
        Iterable<String> iterable = eligibleAccounts;
        // Capacity is the input's size when it is a Collection and 10 otherwise; for example, a
        // list of three strings reserves three slots.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            // A null element also throws here, so one bad entry fails the whole mapping and the
            // repository's Single.
            Intrinsics.checkNotNull(str);
            arrayList.add(new EligibleRedeemAccounts(str, "", str, "", ""));
        }
        return (List) arrayList;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final List<EligibleRedeemAccounts> apply(@NotNull Object obj) {
        return toEligibleRedeemAccounts((RedeemRewardsEligibleAccountsResponse) obj);
    }
}
