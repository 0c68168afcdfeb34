/*
 * Delivers the combined RewardsCardInfo list built by RewardsServiceHandler.fetchRewardsList to an
 * optional success callback, or the first failure among the zipped requests to an optional error
 * callback; a null callback drops that outcome.
 */
package SelvoFen.rewards4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import SelvoFen.rxobserver.LoggingSingleObserver;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rewards7.RewardsCardInfo;

import java.util.List;

public final class RewardsPairObserver extends LoggingSingleObserver<List<? extends RewardsCardInfo>> {

    public final Consumer2<Throwable> errorConsumer;

    public final Consumer2<List<RewardsCardInfo>> successConsumer;

    public RewardsPairObserver(Consumer2<List<RewardsCardInfo>> successConsumer, Consumer2<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(@NotNull List<? extends RewardsCardInfo> list) {
        Intrinsics.checkNotNullParameter(list, "rewardsPair");
        if (this.successConsumer != null) {
            // Unchecked cast of the same list instance from the wildcard type; no copy is made, so
            // the consumer receives exactly the list the zip function built.
            this.successConsumer.accept((List<RewardsCardInfo>) list);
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
