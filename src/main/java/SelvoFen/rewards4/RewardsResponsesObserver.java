/*
 * Passes the raw rewards-summary list returned by RewardsServiceHandler.fetchRewards to an
 * optional success callback, and any failure to an optional error callback; null callbacks drop
 * the corresponding outcome.
 */
package SelvoFen.rewards4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import SelvoFen.rxobserver.LoggingSingleObserver;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.rewards.RewardsResponse;

import java.util.List;

public final class RewardsResponsesObserver extends LoggingSingleObserver<List<? extends RewardsResponse>> {

    public final Consumer2<Throwable> errorConsumer;

    public final Consumer2<List<RewardsResponse>> successConsumer;

    public RewardsResponsesObserver(Consumer2<List<RewardsResponse>> successConsumer, Consumer2<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(@NotNull List<? extends RewardsResponse> list) {
        Intrinsics.checkNotNullParameter(list, "rewardsResponses");
        if (this.successConsumer != null) {
            // The cast only narrows the wildcard generic type; the consumer gets the same list
            // object the request emitted.
            this.successConsumer.accept((List<RewardsResponse>) list);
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
