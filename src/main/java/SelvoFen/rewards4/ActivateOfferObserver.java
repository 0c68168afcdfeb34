/*
 * Receives the single RewardOfferResponse from a one-shot RxJava request and hands it, or the
 * failure, to optional callbacks supplied by the caller. On error the throwable is first passed to
 * UndeliverableErrorLogger.logUndeliverable and then forwarded.
 */
package SelvoFen.rewards4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import SelvoFen.rxobserver.LoggingSingleObserver;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;

public final class ActivateOfferObserver extends LoggingSingleObserver<RewardOfferResponse> {

    /**
     * May be null; then failures are only logged and go nowhere else.
     */
    public final Consumer2<Throwable> errorConsumer;

    /**
     * May be null, in which case a successful response is discarded.
     */
    public final Consumer2<RewardOfferResponse> successConsumer;

    public ActivateOfferObserver(Consumer2<RewardOfferResponse> successConsumer, Consumer2<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(@NotNull RewardOfferResponse rewardOfferResponse) {
        Intrinsics.checkNotNullParameter(rewardOfferResponse, "response");
        if (this.successConsumer != null) {
            this.successConsumer.accept(rewardOfferResponse);
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        UndeliverableErrorLogger.logUndeliverable(error);
        if (this.errorConsumer != null) {
            this.errorConsumer.accept(error);
        }
    }
}
