/*
 * Splits a list of reward offers into those whose status is exactly "NEW" and all the rest, then
 * passes both lists as a Pair to an optional success callback; failures go to an optional error
 * callback. Within each list the offers keep the order of the incoming list.
 */
package SelvoFen.rewards4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Common.Consumer2;
import SelvoFen.rxobserver.LoggingSingleObserver;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nRewardsServiceHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RewardsServiceHandler.kt\ncom/pnc/mbl/functionality/ux/rewards/service/RewardsServiceHandler$getRewardOffers$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,718:1\n3190#2,10:719\n*S KotlinDebug\n*F\n+ 1 RewardsServiceHandler.kt\ncom/pnc/mbl/functionality/ux/rewards/service/RewardsServiceHandler$getRewardOffers$2\n*L\n91#1:719,10\n*E\n"})
public final class RewardOffersObserver extends LoggingSingleObserver<List<? extends RewardOfferResponse>> {

    public final Consumer2<Throwable> errorConsumer;

    // The Pair's first list holds the "NEW" offers, the second holds every other offer.
    public final Consumer2<Pair<List<RewardOfferResponse>, List<RewardOfferResponse>>> successConsumer;

    public RewardOffersObserver(Consumer2<Pair<List<RewardOfferResponse>, List<RewardOfferResponse>>> successConsumer, Consumer2<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(@NotNull List<? extends RewardOfferResponse> list) {
        Intrinsics.checkNotNullParameter(list, "rewardsResponse");
        Iterable<RewardOfferResponse> iterable = (Iterable) list;
        // Splits the offers into new ones and all others
        ArrayList newOffers = new ArrayList();
        ArrayList otherOffers = new ArrayList();
        for (RewardOfferResponse offer : iterable) {
            // Case-sensitive, null-safe comparison: with statuses NEW, ACTIVE, null, NEW the first
            // list gets the two NEW offers and the second gets the ACTIVE and null ones.
            if (Intrinsics.areEqual(offer.offerStatus(), "NEW")) {
                newOffers.add(offer);
            } else {
                otherOffers.add(offer);
            }
        }
        // An empty input still produces a Pair of two empty lists, which is delivered as a
        // success.
        Pair pair = new Pair<>(newOffers, otherOffers);
        if (this.successConsumer != null) {
            this.successConsumer.accept(pair);
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        if (this.errorConsumer != null) {
            this.errorConsumer.accept(error);
        }
    }
}
